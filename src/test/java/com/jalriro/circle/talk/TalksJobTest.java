package com.jalriro.circle.talk;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.jalriro.chess.chat.ChessChatActivity;
import com.jalriro.chess.chat.ChessChatsActivity;
import com.jalriro.circle.BuddyTestBase;
import com.jalriro.circle.buddychat.BuddyChatActivityX;
import com.jalriro.circle.chat.ChatTestBase;

import java.util.List;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.junit.Test;

import github.ankushsachdeva.emojicon.EmojiconEditText;

import unnamed.AppResources;
import unnamed.BuddyChatHolder;
import unnamed.Entity;
import unnamed.ItemRefExtra;
import unnamed.LabeledValue;

/** Talks: the chats tab lists the user's buddy conversations by partner, also after a room chat, and one opens the chat with the partner. */
public class TalksJobTest extends BuddyTestBase {

	@Test
	public void conversationsAreListedAndOpenTheirChat() throws Exception {
		register("tk_ann");
		register("tk_ben");
		befriend("tk_ben", "tk_ann");
		chat(session("tk_ben"), "tk_ann", "Hello ann");
		chat(session("tk_ann"), "tk_ben", "Hello ben"); // her own message is the latest: the row still shows ben
		login("tk_ann");
		// ann has entered a room before: its post reaches the room after prosody has greeted her
		List<Message> cidInbox = ChatTestBase.inbox();
		XMPPConnection cid = ChatTestBase.otherUser("tk_cid", cidInbox);
		Presence join = new Presence(Presence.Type.available);
		// cid joins the room under the nickname "tk_cid@" plus the domain, so the room has a
		// member whose inbox can show that ann's post arrived.
		join.setTo("appchat-chess@conference." + XMPP_DOMAIN + "/tk_cid@" + XMPP_DOMAIN);
		cid.sendPacket(join);
		ChessChatActivity room = show(ChessChatActivity.class, new Intent(app(), ChessChatActivity.class)
				.putExtra("buddyX", new LabeledValue("chess", "Chess")).putExtra("appObjectX", new ItemRefExtra("chess", "Chess", "default", "app")));
		((EmojiconEditText) room.findViewById(AppResources.IdRes.emojicon_edit_text)).setText("hi room");
		room.findViewById(AppResources.IdRes.action_btn).performClick();
		// Waiting on cid's inbox, not on the screen, confirms the post reached the room before the
		// talks list is loaded.
		waitFor("the room gets ann's post", () -> ChatTestBase.received(cidInbox, "hi room"));
		back();
		cid.disconnect();

		ChessChatsActivity talks = show(ChessChatsActivity.class, new Intent(app(), ChessChatsActivity.class));
		ListView rows = talks.getListView();
		// The scan below has no bound, so it waits until a buddy row exists.
		waitFor("ben's chat", () -> talks.items.hasBuddies());
		int row = 0; // the room's row, once its post has reached the backend, comes first
		while (!(rows.getAdapter().getView(row, null, rows).getTag() instanceof BuddyChatHolder)) row++;
		// Rows are told apart by their view holder: only a buddy chat row is tagged with a
		// BuddyChatHolder.
		BuddyChatHolder ben = (BuddyChatHolder) rows.getAdapter().getView(row, null, rows).getTag();
		assertEquals("tk_ben", ben.text.getText().toString());
		// The detail is the latest message, prefixed "You : " because ann sent it.
		assertEquals("You : Hello ben", ben.detailText.getText().toString());

		// The position is the one found by the scan, so the room row ahead of it does not shift
		// the click.
		rows.performItemClick(null, row, 0);
		Intent chat = started();
		assertEquals(BuddyChatActivityX.class.getName(), chat.getComponent().getClassName());
		assertEquals("tk_ben", ((Entity) chat.getSerializableExtra("buddyX")).getKey());
	}
}
