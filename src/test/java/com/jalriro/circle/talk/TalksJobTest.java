package com.jalriro.circle.talk;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.jalriro.chess.chat.ChessChatsActivity;
import com.jalriro.circle.BuddyTestBase;
import com.jalriro.circle.buddychat.BuddyChatActivityX;

import org.junit.Test;

import unnamed.BuddyChatHolder;
import unnamed.Entity;

/** Talks: the chats tab lists the user's buddy conversations by partner, and one opens the chat with the partner. */
public class TalksJobTest extends BuddyTestBase {

	@Test
	public void conversationsAreListedAndOpenTheirChat() throws Exception {
		register("tk_ann");
		register("tk_ben");
		befriend("tk_ben", "tk_ann");
		chat(session("tk_ben"), "tk_ann", "Hello ann");
		chat(session("tk_ann"), "tk_ben", "Hello ben"); // her own message is the latest: the row still shows ben
		login("tk_ann");

		ChessChatsActivity talks = show(ChessChatsActivity.class, new Intent(app(), ChessChatsActivity.class));
		ListView rows = talks.getListView();
		waitFor("ben's chat", () -> talks.items.hasBuddies());
		BuddyChatHolder ben = (BuddyChatHolder) rows.getAdapter().getView(0, null, rows).getTag();
		assertEquals("tk_ben", ben.text.getText().toString());
		assertEquals("You : Hello ben", ben.detailText.getText().toString());

		rows.performItemClick(null, 0, 0);
		Intent chat = started();
		assertEquals(BuddyChatActivityX.class.getName(), chat.getComponent().getClassName());
		assertEquals("tk_ben", ((Entity) chat.getSerializableExtra("buddyX")).getKey());
	}
}
