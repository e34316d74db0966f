package com.jalriro.circle.buddyconfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalriro.chess.group.ChessBuddiesActivity;
import com.jalriro.circle.BuddyTestBase;
import com.jalriro.circle.buddy.BuddyActivity;
import com.jalriro.circle.buddychat.BuddyChatActivityX;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

import unnamed.AppResources;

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
		waitFor("ben in the list", () -> list.getCount() == 2);
		list.getWrappedList().performItemClick(null, 1, 1);
		BuddyActivity ben = show(BuddyActivity.class, started());
		pickAction(ben, text(AppResources.StringRes.chat));
		Intent chatIntent = started();
		assertEquals(BuddyChatActivityX.class.getName(), chatIntent.getComponent().getClassName());
		BuddyChatActivityX chat = show(BuddyChatActivityX.class, chatIntent);

		switchPush(chat, AppResources.StringRes.chat_settings_pnsoff, AppResources.StringRes.chat_settings_pnsoff_success);
		switchPush(chat, AppResources.StringRes.chat_settings_pnson, AppResources.StringRes.chat_settings_pnson_success);
	}

	private static void switchPush(BuddyChatActivityX chat, int action, int result) {
		pickAction(chat, text(action));
		waitFor("the switch", () -> text(result).equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		ok();
	}
}
