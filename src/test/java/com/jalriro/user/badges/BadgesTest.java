package com.jalriro.user.badges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.jalriro.user.AccountTestBase;

import org.junit.Test;

import unnamed.AppResources.StringRes;
import unnamed.GameSettings;

/** The badges row of the account menu lists the user's badges, the first one unlocked. */
public class BadgesTest extends AccountTestBase {

	@Test
	public void theUsersBadgesAreListed() {
		String user = newUser("badge");
		register(user, "secret9");
		login(user, "secret9");
		BadgesActivity screen = start(BadgesActivity.class, clickRow(account(), app().getString(StringRes.badges)));
		waitFor("the badges", () -> item(screen, 0) instanceof GameSettings);
		ListView list = (ListView) screen.findViewById(android.R.id.list);
		assertEquals(4, list.getAdapter().getCount());
		// The first level needs 0 points and registering gives 10, so the first badge is expected
		// to be unlocked.
		assertTrue(((GameSettings) list.getAdapter().getItem(0)).isNotifications());
	}
}
