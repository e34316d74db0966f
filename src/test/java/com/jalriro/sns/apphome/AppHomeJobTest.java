/*
 * Shows the app home as a logged-in user who has one buddy and waits for its list of the chess
 * room and that buddy. It then reads the same two rows back from the controller's stored history
 * and opens a second home to see them at once. Finally it clicks each row and checks the chat
 * intent and title that row produces.
 */
package com.jalriro.sns.apphome;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.jalriro.Started;
import com.jalriro.chess.R;
import com.jalriro.circle.BuddyTestBase;
import com.jalriro.circle.appchat.AppchatActivityX;

import org.junit.Test;
import org.robolectric.Robolectric;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

import unnamed.ItemList2;
import unnamed.ItemRefExtra;
import unnamed.ItemViewHolder2;

/** The app home lists the backend's rooms and the user's buddies, keeps them in the database for the next time, and opens a row's chat. */
public class AppHomeJobTest extends BuddyTestBase {

	@Test
	public void appHomeListsTheRoomsAndBuddiesKeepsThemAndOpensTheTappedChat() {
		register("ah_amy");
		register("ah_bob");
		// Befriending before login ensures the home's buddies section has exactly one entry,
		// ah_bob.
		befriend("ah_bob", "ah_amy");
		login("ah_amy");
		AppHomeActivity home = show(AppHomeActivity.class, new Intent(app(), AppHomeActivity.class));
		ExpandableStickyListHeadersListView list = home.findViewById(R.id.list);
		// Two rows means one room plus one buddy, so the wait ends when both loads have answered.
		waitFor("the rooms and the buddies", () -> ((ListAdapter) list.getAdapter()).getCount() == 2);
		// The wrapped ListView is passed as the parent, matching the view the adapter normally
		// renders into.
		ItemViewHolder2 row = (ItemViewHolder2) ((ListAdapter) list.getAdapter()).getView(0, null, list.getWrappedList()).getTag();
		assertEquals("Chess", row.title.getText().toString());
		// The room has no posts yet, so its subtitle reads a zero count.
		assertEquals("0 talks", row.subtitle.getText().toString());
		row = (ItemViewHolder2) ((ListAdapter) list.getAdapter()).getView(1, null, list.getWrappedList()).getTag();
		assertEquals("ah_bob", row.title.getText().toString());

		// kept in the database: the next app home shows them before its own load answers
		ItemList2 history = ((AppHomeController) home.controller).appHomeBo.loadHistory();
		assertEquals("Chess", history.findItem("Rooms").getWrapper().getAppName());
		assertEquals("ah_bob", history.findItem("Buddies").getWrapper().getAppName());
		AppHomeActivity next = Robolectric.buildActivity(AppHomeActivity.class, new Intent(app(), AppHomeActivity.class)).setup().get();
		// No waiting here: the new home has two rows straight after setup, before any load of its
		// own has answered.
		assertEquals(2, ((ListAdapter) ((ExpandableStickyListHeadersListView) next.findViewById(R.id.list)).getAdapter()).getCount());

		// a room's row and a buddy's row open their chat
		home.onItemClick(null, null, 0, 0);
		Intent chat = Started.screen(AppchatActivityX.class);
		assertEquals("chess", ((ItemRefExtra) chat.getSerializableExtra("appObjectX")).getIdentifier());
		assertEquals("Chess", title(Robolectric.buildActivity(AppchatActivityX.class, chat).setup().get()));
		home.onItemClick(null, null, 1, 0);
		chat = Started.screen(AppchatActivityX.class);
		// A buddy chat's identifier joins both user names with a plus, e.g. "ah_amy+ah_bob".
		assertEquals("ah_amy+ah_bob", ((ItemRefExtra) chat.getSerializableExtra("appObjectX")).getIdentifier());
		assertEquals("ah_bob", title(Robolectric.buildActivity(AppchatActivityX.class, chat).setup().get()));
	}

	/**
	 * Reads the titlebar title, which for each chat is the room or buddy name.
	 */
	private static String title(Activity screen) {
		return ((TextView) screen.findViewById(R.id.titlebarTitle)).getText().toString();
	}
}
