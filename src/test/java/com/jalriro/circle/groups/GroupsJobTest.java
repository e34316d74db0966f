/*
 * Walks from the buddies tab into the chess groups list and on into a group's chat as one
 * logged-in user. A second user connects straight to the XMPP server outside the app and joins the
 * same multi-user room. The test then checks posts in both directions, so the screen's chat and
 * the room that outside clients use must be one and the same.
 */
package com.jalriro.circle.groups;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.jalriro.chess.chat.ChessChatActivity;
import com.jalriro.chess.group.ChessBuddiesActivity;
import com.jalriro.chess.group.ChessGroupsActivity;
import com.jalriro.circle.BuddyTestBase;
import com.jalriro.circle.chat.ChatTestBase;

import java.util.List;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.json.JSONObject;
import org.junit.Test;

import github.ankushsachdeva.emojicon.EmojiconEditText;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

import unnamed.AppResources;
import unnamed.ChatHeaderViews;
import unnamed.ChatMessage;
import unnamed.Entity;
import unnamed.ItemRefExtra;

/** Groups: the buddies tab's first row opens the chess groups, and a group opens its chat, the room the chats tab opens. */
public class GroupsJobTest extends BuddyTestBase {

	@Test
	public void groupsListTheRoomsAndAGroupOpensItsChat() throws Exception {
		register("gr_ann");
		login("gr_ann");
		ChessBuddiesActivity tab = show(ChessBuddiesActivity.class, new Intent(app(), ChessBuddiesActivity.class));
		ExpandableStickyListHeadersListView list = (ExpandableStickyListHeadersListView) tab.findViewById(AppResources.IdRes.list);
		// With no buddies the list holds exactly two rows: the groups entry and the prompt shown
		// when there are no buddies.
		waitFor("the buddies answer", () -> list.getCount() == 2); // groups, no-buddies prompt
		// The sticky-headers view wraps a plain ListView, so the click goes to the wrapped list to
		// reach the item listener.
		list.getWrappedList().performItemClick(null, 0, 0);
		Intent groupsIntent = started();
		assertEquals(ChessGroupsActivity.class.getName(), groupsIntent.getComponent().getClassName());

		ChessGroupsActivity groups = show(ChessGroupsActivity.class, groupsIntent);
		ListView rows = (ListView) groups.findViewById(android.R.id.list);
		// The groups screen is ready once its adapter holds the two room rows.
		waitFor("the rooms", () -> rows.getAdapter().getCount() == 2);
		// A room row is tagged with ChatHeaderViews, and its display name sits in the
		// sender-and-time view.
		assertEquals("Chess", ((ChatHeaderViews) rows.getAdapter().getView(0, null, rows).getTag()).getSenderAndTimeView().getText().toString());
		rows.performItemClick(null, 0, 0);
		Intent chat = started();
		assertEquals(ChessChatActivity.class.getName(), chat.getComponent().getClassName());
		// The chat screen gets the room both as an ItemRefExtra and as an Entity, each keyed
		// "chess".
		assertEquals("chess", ((ItemRefExtra) chat.getSerializableExtra("appObjectX")).getIdentifier());
		assertEquals("chess", ((Entity) chat.getSerializableExtra("buddyX")).getKey());

		// the room is the one the chats tab and the app chats list join: their user and ann see each other's posts
		List<Message> bobInbox = ChatTestBase.inbox();
		// bob's inbox is a copy-on-write list because Smack's listener thread appends to it while
		// the test thread reads it.
		XMPPConnection bob = ChatTestBase.otherUser("gr_bob", bobInbox);
		Presence join = new Presence(Presence.Type.available);
		// Under XMPP multi-user chat, presence sent to room@conference-host/nickname joins the
		// room, here with bob's full address as his nickname.
		join.setTo("appchat-chess@conference." + XMPP_DOMAIN + "/gr_bob@" + XMPP_DOMAIN);
		bob.sendPacket(join);
		// The room screen is shown only after bob has joined, so ann's post below can reach him.
		ChessChatActivity room = show(ChessChatActivity.class, chat);
		((EmojiconEditText) room.findViewById(AppResources.IdRes.emojicon_edit_text)).setText("hi from the groups");
		room.findViewById(AppResources.IdRes.action_btn).performClick();
		waitFor("bob gets ann's post", () -> ChatTestBase.received(bobInbox, "hi from the groups"));
		Message post = new Message("appchat-chess@conference." + XMPP_DOMAIN, Message.Type.groupchat);
		// The body follows the app's chat JSON: a Payload type, and the text under "M" inside a
		// JSON string stored as "Message".
		post.setBody(new JSONObject().put("Payload", "Appchat").put("Message", new JSONObject().put("M", "hi from the chats").toString()).toString());
		bob.sendPacket(post);
		ListView posts = (ListView) room.findViewById(AppResources.IdRes.list);
		// Scans every adapter item because bob's post may land anywhere among earlier room
		// messages.
		waitFor("ann sees bob's post", () -> {
			for (int i = 0; i < posts.getAdapter().getCount(); i++)
				if ("hi from the chats".equals(((ChatMessage) posts.getAdapter().getItem(i)).getMessage())) return true;
			return false;
		});
		// Closes bob's connection so it does not outlast the test.
		bob.disconnect();
	}
}
