package com.jalriro.circle.groups;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.jalriro.chess.chat.ChessChatActivity;
import com.jalriro.chess.group.ChessBuddiesActivity;
import com.jalriro.chess.group.ChessGroupsActivity;
import com.jalriro.circle.BuddyTestBase;

import org.junit.Test;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

import unnamed.AppResources;
import unnamed.ChatHeaderViews;
import unnamed.Entity;
import unnamed.ItemRefExtra;

/** Groups: the buddies tab's first row opens the chess groups, and a group opens its chat. */
public class GroupsJobTest extends BuddyTestBase {

	@Test
	public void groupsListTheRoomsAndAGroupOpensItsChat() {
		register("gr_ann");
		login("gr_ann");
		ChessBuddiesActivity tab = show(ChessBuddiesActivity.class, new Intent(app(), ChessBuddiesActivity.class));
		ExpandableStickyListHeadersListView list = (ExpandableStickyListHeadersListView) tab.findViewById(AppResources.IdRes.list);
		waitFor("the buddies answer", () -> list.getCount() == 2); // groups, no-buddies prompt
		list.getWrappedList().performItemClick(null, 0, 0);
		Intent groupsIntent = started();
		assertEquals(ChessGroupsActivity.class.getName(), groupsIntent.getComponent().getClassName());

		ChessGroupsActivity groups = show(ChessGroupsActivity.class, groupsIntent);
		ListView rows = (ListView) groups.findViewById(android.R.id.list);
		waitFor("the rooms", () -> rows.getAdapter().getCount() == 2);
		assertEquals("Chess", ((ChatHeaderViews) rows.getAdapter().getView(0, null, rows).getTag()).getSenderAndTimeView().getText().toString());
		rows.performItemClick(null, 0, 0);
		Intent chat = started();
		assertEquals(ChessChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals("chess", ((ItemRefExtra) chat.getSerializableExtra("appObjectX")).getIdentifier());
		assertEquals("default-chess", ((Entity) chat.getSerializableExtra("buddyX")).getKey());
	}
}
