package com.jalriro.appexp.aboutus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListAdapter;

import backend.BackendServer;

import com.jalriro.AppTestBase;
import com.jalriro.chess.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

import unnamed.ItemViewHolder2;

/** The about tab (AppMenu's fourth tab) lists the company, the account, the app, more apps and news from the backend. */
public class AboutUsJobTest extends AppTestBase {

	@Test
	public void aboutTabListsWhatTheBackendTellsAboutUs() throws Exception {
		BackendServer.stop(); // the first load finds the backend unreachable: the load-error dialog, no rows
		AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, new Intent().setClass(app(), AboutUsActivity.class)).setup().get();
		ExpandableStickyListHeadersListView list = about.findViewById(R.id.list);
		// Taken from the activity's resources, so the check follows the app's own text for a
		// failed load.
		String failed = about.getString(R.string.Load_Fail);
		waitFor("the load-error dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& failed.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		// No rows after the failed load. The list stays empty until the retry.
		assertEquals(0, ((ListAdapter) list.getAdapter()).getCount());
		// A new server on a new free port, with backend.url updated before OK is pressed, so the
		// retry can reach it.
		System.setProperty("backend.url", "http://127.0.0.1:" + BackendServer.start(0));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // OK loads again
		// company, account, this app, one more app, one news entry
		waitFor("the about list", () -> ((ListAdapter) list.getAdapter()).getCount() == 5);
		assertEquals("Jalriro", title(list, 0));
		assertEquals("Checkers", title(list, 3));
		assertEquals("Welcome", title(list, 4));
	}

	/**
	 * Builds the row's view anew and reads its holder's title. A row whose tag is not an
	 * ItemViewHolder2 throws ClassCastException.
	 */
	static String title(ExpandableStickyListHeadersListView list, int row) {
		return ((ItemViewHolder2) ((ListAdapter) list.getAdapter()).getView(row, null, list.getWrappedList()).getTag()).title.getText().toString();
	}
}
