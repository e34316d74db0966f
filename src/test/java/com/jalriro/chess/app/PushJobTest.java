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

import com.jalriro.circle.chat.ChatTestBase;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The push service: logged in to prosody as the app's user, it turns a message to that user into a notification. */
public class PushJobTest extends ChatTestBase {

	@Test
	public void messageToTheUserBecomesANotification() throws Exception {
		signIn("gina", "secret-g");
		XMPPConnection hank = otherUser("hank", inbox());
		Robolectric.buildService(AppPnsService.class, new Intent(app(), AppPnsService.class)).create().startCommand(0, 1);

		long[] next = { 0 };
		waitFor("a notification of hank's message", () -> {
			if (System.currentTimeMillis() > next[0]) { // sent again until the service is online
				next[0] = System.currentTimeMillis() + 1000;
				Message message = new Message("gina@" + XMPP_DOMAIN, Message.Type.chat);
				message.setBody("{\"Payload\":\"Chat\",\"Subject\":\"Hank\",\"Message\":\"your move\"}");
				hank.sendPacket(message);
			}
			return notified("Hank");
		});
		assertTrue("the launcher shortcut to the menu", !app().getSystemService(ShortcutManager.class).getDynamicShortcuts().isEmpty());
		hank.disconnect();
	}

	@Test
	public void bootStartsTheServiceAndItsEndCallsTheRestarter() {
		app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app()).getNextStartedService();
		assertEquals(AppPnsService.class.getName(), started.getComponent().getClassName());

		Robolectric.buildService(AppPnsService.class, started).create().destroy();
		Intent restart = shadowOf(app()).getBroadcastIntents().get(shadowOf(app()).getBroadcastIntents().size() - 1);
		assertEquals(AppPnsRestarter.class.getName(), restart.getComponent().getClassName());
		shadowOf(Looper.getMainLooper()).idle();
		// as written, the restarter starts nothing from Android 12 on (this runs on 15)
		assertNull(shadowOf(app()).getNextStartedService());
	}

	private static boolean notified(String title) {
		for (Notification n : shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications())
			if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))
					&& "your move".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) return true;
		return false;
	}
}
