package com.jalriro.appexp.aboutus;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListAdapter;

import com.jalriro.AppTestBase;
import com.jalriro.chess.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

import unnamed.ItemViewHolder2;

/** The about tab (AppMenu's fourth tab) lists the company, the account, the app, more apps and news from the backend. */
public class AboutUsJobTest extends AppTestBase {

	@Test
	public void aboutTabListsWhatTheBackendTellsAboutUs() {
		AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, new Intent().setClass(app(), AboutUsActivity.class)).setup().get();
		ExpandableStickyListHeadersListView list = about.findViewById(R.id.list);
		// company, account, this app, one more app, one news entry
		waitFor("the about list", () -> ((ListAdapter) list.getAdapter()).getCount() == 5);
		assertEquals("Jalriro", title(list, 0));
		assertEquals("Checkers", title(list, 3));
		assertEquals("Welcome", title(list, 4));
	}

	static String title(ExpandableStickyListHeadersListView list, int row) {
		return ((ItemViewHolder2) ((ListAdapter) list.getAdapter()).getView(row, null, list.getWrappedList()).getTag()).title.getText().toString();
	}
}
