package com.jalriro.chess.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import com.jalriro.chess.chat.ChessChatsActivity;
import com.jalriro.circle.chat.ChatTestBase;
import com.jalriro.circle.xmpp.XmppController;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The push service: logged in to prosody as the app's user beside the app's chat connection, it turns each message to that user into a notification. */
public class PushJobTest extends ChatTestBase {

	@Test
	public void messageToTheUserBecomesANotification() throws Exception {
		signIn("gina", "secret-g");
		XMPPConnection hank = otherUser("hank", inbox());
		// the app running: a screen in front, its chat connection logged in as gina
		Robolectric.buildActivity(ChessChatsActivity.class).setup();
		// The app's own chat connection, which must be logged in before the push service starts
		// beside it.
		XmppController chat = (XmppController) field("xmppController");
		waitFor("the app's chat connection", chat::isLoggedIn);
		Robolectric.buildService(AppPnsService.class, new Intent(app(), AppPnsService.class)).create().startCommand(0, 1);

		Message first = toGina("your move");
		// next[0] is the earliest time of the next resend; an array lets the lambda change it.
		long[] next = { 0 };
		waitFor("a notification of hank's message", () -> {
			// Resends at most once every 1000 ms, since a message sent before the service is
			// online does not notify.
			if (System.currentTimeMillis() > next[0]) { // sent again until the service is online
				next[0] = System.currentTimeMillis() + 1000;
				hank.sendPacket(first);
			}
			return notified("Hank", "your move");
		});
		// the chat connection still online, a second message in the app's chat form is sent once
		waitFor("the app's chat connection", chat::isLoggedIn);
		// The app's chat form wraps the text as JSON under "M"; the notification shows only that
		// text.
		hank.sendPacket(toGina(new JSONObject().put("M", "Your turn, Uma").toString()));
		waitFor("a notification of hank's second message", () -> notified("Hank", "Your turn, Uma"));
		assertTrue("the launcher shortcut to the menu", !app().getSystemService(ShortcutManager.class).getDynamicShortcuts().isEmpty());
		hank.disconnect();
	}

	private static Message toGina(String text) throws Exception {
		Message message = new Message("gina@" + XMPP_DOMAIN, Message.Type.chat);
		// Subject becomes the notification title and Message its text.
		message.setBody(new JSONObject().put("Payload", "Chat").put("Subject", "Hank").put("Message", text).toString());
		return message;
	}

	@Test
	public void bootStartsTheServiceAndItsEndCallsTheRestarter() {
		app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The looper runs so the boot receiver handles the broadcast and starts the service.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app()).getNextStartedService();
		assertEquals(AppPnsService.class.getName(), started.getComponent().getClassName());

		Robolectric.buildService(AppPnsService.class, started).create().destroy();
		// Destroying the service sends the restarter broadcast last.
		Intent restart = shadowOf(app()).getBroadcastIntents().get(shadowOf(app()).getBroadcastIntents().size() - 1);
		assertEquals(AppPnsRestarter.class.getName(), restart.getComponent().getClassName());
		shadowOf(Looper.getMainLooper()).idle();
		// as written, the restarter starts nothing from Android 12 on (this runs on 15)
		assertNull(shadowOf(app()).getNextStartedService());
	}

	private static boolean notified(String title, String text) {
		// Both title and text must match in one notification.
		for (Notification n : shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications())
			if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))
					&& text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) return true;
		return false;
	}
}
