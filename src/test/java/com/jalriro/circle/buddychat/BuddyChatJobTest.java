/*
 * Runs the buddy chat screen against a live XMPP server. The first test sends from the screen to a
 * second connection for bob, injects bob's reply, and checks that the reply is shown, stored, and
 * shown again after the screen is reopened. The second test sends two chats, pauses and resumes
 * the screen, and checks that the second chat is shown exactly once. The helpers build the screen
 * with bob as the Opponent extra, count list items by exact text, and read the store's rows for
 * bob.
 */
package com.jalriro.circle.buddychat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.jalriro.appexp.bo.ChatMessageBOImpl;
import com.jalriro.appexp.dao.ChatMessageXDao;
import com.jalriro.circle.chat.ChatTestBase;

import java.util.List;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import github.ankushsachdeva.emojicon.EmojiconEditText;

import unnamed.AppResources;
import unnamed.BuddyChatsController;
import unnamed.ChatMessage;
import unnamed.ChatMessageEntity;
import unnamed.Opponent;

/** The buddy chat, opened as the buddy page opens it: messages go both ways through prosody. */
public class BuddyChatJobTest extends ChatTestBase {

	@Test
	public void twoUsersExchangeMessagesStoredAndShownOnReopening() throws Exception {
		register("bob", "secret-b");
		signIn("alice", "secret-a");
		List<Message> bobInbox = inbox();
		XMPPConnection bob = otherUser("bob", bobInbox);

		BuddyChatActivityX chat = open();
		EmojiconEditText input = (EmojiconEditText) chat.findViewById(AppResources.IdRes.emojicon_edit_text);
		// A whitespace-only message is sent first so that the later check can confirm it never
		// reaches bob's inbox.
		input.setText("   ");
		chat.findViewById(AppResources.IdRes.action_btn).performClick();
		input.setText("hello bob");
		chat.findViewById(AppResources.IdRes.action_btn).performClick();
		// Waiting for the later message before the blank check gives the earlier blank send time
		// to arrive, if it was sent at all.
		waitFor("bob gets alice's message", () -> received(bobInbox, "hello bob"));
		assertFalse("a blank message is not sent", received(bobInbox, "   "));
		assertTrue("the field is cleared", input.getText().toString().isEmpty());

		Message reply = new Message("alice@" + XMPP_DOMAIN, Message.Type.chat);
		// The body is wrapped by payload with the type "Chat" and alice's app track id rather than
		// sent as plain text.
		reply.setBody(payload("Chat", "hello alice", chat.app.getApp().getTrackId()));
		bob.sendPacket(reply);
		waitFor("alice's screen shows bob's reply", () -> shows(chat, "hello alice"));
		waitFor("the reply kept in the message store", () -> stored(chat, "hello alice"));
		chat.finish();

		BuddyChatActivityX reopened = open();
		waitFor("the reopened chat shows the stored reply and the sent message from the backend",
				() -> shows(reopened, "hello alice") && shows(reopened, "hello bob"));
		bob.disconnect();
	}

	/** The answer to the first chat waits on the main looper, so the second stays queued while the screen pauses and resumes. */
	@Test
	public void chatQueuedWhileTheScreenPausesIsSentOnce() throws Exception {
		register("bob", "secret-b");
		signIn("alice", "secret-a");
		ActivityController<BuddyChatActivityX> screen = build().setup();
		BuddyChatActivityX chat = screen.get();
		EmojiconEditText input = (EmojiconEditText) chat.findViewById(AppResources.IdRes.emojicon_edit_text);
		input.setText("one");
		chat.findViewById(AppResources.IdRes.action_btn).performClick();
		input.setText("two");
		chat.findViewById(AppResources.IdRes.action_btn).performClick();
		screen.pause().resume();
		// Fifty rounds of 20 ms give about one second, and the main looper is idled each round so
		// that posted answers run.
		for (int i = 0; i < 50; i++) { // time for a second send of "two"
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		BuddyChatActivityX reopened = open();
		waitFor("the reopened chat shows the sent chats", () -> count(reopened, "two") > 0);
		// A count of exactly 1 shows that the queued chat was not sent a second time after the
		// pause and resume.
		assertEquals(1, count(reopened, "two"));
	}

	private static BuddyChatActivityX open() {
		return build().setup().get();
	}

	private static ActivityController<BuddyChatActivityX> build() {
		Opponent buddy = new Opponent("bob");
		// The handle is bob's full address on the test domain, and the intent passes the opponent
		// under the "buddyX" key.
		buddy.getProfile().getPlayer().setHandle("bob@" + XMPP_DOMAIN);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuddyChatActivityX.class).putExtra("buddyX", buddy);
		return Robolectric.buildActivity(BuddyChatActivityX.class, intent);
	}

	private static int count(BuddyChatActivityX chat, String text) {
		ListView list = (ListView) chat.findViewById(AppResources.IdRes.list);
		int n = 0;
		// Only messages equal to the whole text are counted, so a longer message that contains it
		// is not.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (text.equals(((ChatMessage) list.getAdapter().getItem(i)).getMessage())) n++;
		return n;
	}

	private static boolean shows(BuddyChatActivityX chat, String text) {
		return count(chat, text) > 0;
	}

	/** The store's rows for bob (its history lists only rows with a backend chat id; an XMPP reply has none). */
	private static boolean stored(BuddyChatActivityX chat, String text) {
		// The casts assume the screen holds a BuddyChatsController whose chatStore is a
		// ChatMessageBOImpl.
		ChatMessageBOImpl store = (ChatMessageBOImpl) ((BuddyChatsController) chat.buddyChats).chatStore;
		for (ChatMessageEntity row : store.daoProvider.getDaoSession().getChatMessageDao().queryBuilder()
				.where(ChatMessageXDao.Properties.ChatId.eq("bob")).list())
			if (row.getLocalPath().contains(text)) return true;
		return false;
	}
}
