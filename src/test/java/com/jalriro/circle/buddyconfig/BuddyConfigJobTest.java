/*
 * Drives the buddy chat's push switch from the app's screens, after registering two users and
 * making them buddies with the BuddyTestBase steps. The first test reaches the chat through the
 * buddies tab, the buddy's profile and its Chat entry, then turns push off and on. The second
 * opens the chat directly while the backend URL points elsewhere, so the settings load fails. It
 * then checks that OK on the error loads the settings again before switching. switchPush picks a
 * menu entry and waits for its result message.
 */
package com.jalriro.circle.buddyconfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.jalriro.chess.group.ChessBuddiesActivity;
import com.jalriro.circle.BuddyTestBase;
import com.jalriro.circle.buddy.BuddyActivity;
import com.jalriro.circle.buddychat.BuddyChatActivityX;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

import unnamed.AppResources;
import unnamed.Opponent;

/** Buddy chat push: the buddy chat's action menu turns the push of the chat off and on again. */
public class BuddyConfigJobTest extends BuddyTestBase {

	@Test
	public void chatPushTurnsOffAndOn() {
		register("cf_ann");
		register("cf_ben");
		befriend("cf_ben", "cf_ann");
		login("cf_ann");

		// buddies tab, ben's profile, "Chat"
		ChessBuddiesActivity tab = show(ChessBuddiesActivity.class, new Intent(app(), ChessBuddiesActivity.class));
		ExpandableStickyListHeadersListView list = (ExpandableStickyListHeadersListView) tab.findViewById(AppResources.IdRes.list);
		// Two rows: the groups row, then ben, so position 1 opens his profile.
		waitFor("ben in the list", () -> list.getCount() == 2);
		list.getWrappedList().performItemClick(null, 1, 1);
		BuddyActivity ben = show(BuddyActivity.class, started());
		pickAction(ben, text(AppResources.StringRes.chat));
		Intent chatIntent = started();
		assertEquals(BuddyChatActivityX.class.getName(), chatIntent.getComponent().getClassName());
		BuddyChatActivityX chat = show(BuddyChatActivityX.class, chatIntent);

		// Off first, then on; each switch waits for its own success message and its OK, so the
		// second starts only after the first is answered.
		switchPush(chat, AppResources.StringRes.chat_settings_pnsoff, AppResources.StringRes.chat_settings_pnsoff_success);
		switchPush(chat, AppResources.StringRes.chat_settings_pnson, AppResources.StringRes.chat_settings_pnson_success);
	}

	/** A buddy chat opened while the backend can't be reached shows the settings error; its OK loads the settings again. */
	@Test
	public void okOnTheSettingsErrorLoadsThemAgain() {
		register("cf_cid");
		register("cf_dan");
		befriend("cf_dan", "cf_cid");
		login("cf_cid");
		Opponent dan = new Opponent("cf_dan");
		// The old value is kept so it can be put back once the error shows, before OK starts the
		// new load.
		String backend = System.getProperty("backend.url");
		System.setProperty("backend.url", "http://127.0.0.1:1");
		BuddyChatActivityX chat = show(BuddyChatActivityX.class, new Intent(app(), BuddyChatActivityX.class).putExtra("buddyX", dan));
		String failed = text(AppResources.StringRes.chat_settings_fail);
		AtomicReference<AlertDialog> error = new AtomicReference<>();
		waitFor("the settings error", () -> {
			// Every shown dialog is searched, not just the latest, so the error is found even when
			// it isn't the newest.
			for (Dialog shown : ShadowAlertDialog.getShownDialogs())
				if (shown.isShowing() && failed.equals(String.valueOf(shadowOf((AlertDialog) shown).getTitle()))) error.set((AlertDialog) shown);
			return error.get() != null;
		});
		System.setProperty("backend.url", backend);
		error.get().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		switchPush(chat, AppResources.StringRes.chat_settings_pnsoff, AppResources.StringRes.chat_settings_pnsoff_success);
	}

	private static void switchPush(BuddyChatActivityX chat, int action, int result) {
		pickAction(chat, text(action));
		// The result is read as the latest dialog's message; the wait ends when it equals the
		// expected string.
		waitFor("the switch", () -> text(result).equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		ok();
	}
}
