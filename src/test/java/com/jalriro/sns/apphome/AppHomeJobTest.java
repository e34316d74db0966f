package com.jalriro.sns.apphome;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListAdapter;

import com.jalriro.AppTestBase;
import com.jalriro.Started;
import com.jalriro.chess.R;
import com.jalriro.circle.appchat.AppchatActivityX;

import org.junit.Test;
import org.robolectric.Robolectric;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

import unnamed.ItemList2;
import unnamed.ItemRefExtra;
import unnamed.ItemViewHolder2;

/** The app home lists the backend's items, keeps them in the database for the next time, and opens a room's chat. */
public class AppHomeJobTest extends AppTestBase {

	@Test
	public void appHomeListsTheRoomsKeepsThemAndOpensTheTappedRoomsChat() {
		AppHomeActivity home = Robolectric.buildActivity(AppHomeActivity.class, new Intent(app(), AppHomeActivity.class)).setup().get();
		ExpandableStickyListHeadersListView list = home.findViewById(R.id.list);
		waitFor("the rooms", () -> ((ListAdapter) list.getAdapter()).getCount() == 1);
		ItemViewHolder2 row = (ItemViewHolder2) ((ListAdapter) list.getAdapter()).getView(0, null, list.getWrappedList()).getTag();
		assertEquals("Chess", row.title.getText().toString());
		assertEquals("0 talks", row.subtitle.getText().toString());

		// kept in the database: the next app home shows them before its own load answers
		ItemList2 history = ((AppHomeController) home.controller).appHomeBo.loadHistory();
		assertEquals("Rooms", history.getItem(0).getLabel());
		assertEquals("Chess", history.getItem(0).getWrapper().getAppName());
		AppHomeActivity next = Robolectric.buildActivity(AppHomeActivity.class, new Intent(app(), AppHomeActivity.class)).setup().get();
		assertEquals(1, ((ListAdapter) ((ExpandableStickyListHeadersListView) next.findViewById(R.id.list)).getAdapter()).getCount());

		home.onItemClick(null, null, 0, 0);
		Intent chat = Started.screen(AppchatActivityX.class);
		assertEquals("chess", ((ItemRefExtra) chat.getSerializableExtra("appObjectX")).getIdentifier());
	}
}
