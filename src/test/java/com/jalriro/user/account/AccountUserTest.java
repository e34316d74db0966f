package com.jalriro.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.jalriro.user.AccountTestBase;

import java.util.Arrays;

import org.junit.Test;

import unnamed.AppResources.IdRes;
import unnamed.AppResources.StringRes;
import unnamed.PlayerRecord;

/** The account menu of a logged-in user and the user screen it opens, filled from the user info call. */
public class AccountUserTest extends AccountTestBase {

	@Test
	public void theUserScreenShowsTheUsersInfo() {
		String user = newUser("acct");
		register(user, "secret6");
		login(user, "secret6");
		AccountActivity menu = account();
		assertTrue(rows(menu).containsAll(Arrays.asList(app().getString(StringRes.profile_name), app().getString(StringRes.profile_password),
				app().getString(StringRes.profile_signature), app().getString(StringRes.profile_email), app().getString(StringRes.badges))));

		Intent sent = clickRow(menu, app().getString(StringRes.profile));
		UserActivity screen = start(UserActivity.class, sent);
		PlayerRecord passed = (PlayerRecord) sent.getSerializableExtra("userX");
		// The screen starts out with the record passed in "userX". Once it holds a different
		// object, the info call's answer has arrived, so the asserts below read server data.
		waitFor("the user info call", () -> screen.user != passed);
		assertEquals(user, screen.user.getProfile().getUserId());
		assertEquals(user, ((TextView) screen.findViewById(unnamed.R.id.titlebarTitle)).getText().toString());
		assertEquals(user + "@example.com", ((TextView) screen.findViewById(IdRes.userEmail)).getText().toString());
		assertEquals("Newcomer", ((TextView) screen.findViewById(IdRes.userLevel)).getText().toString());
		assertEquals("10", ((TextView) screen.findViewById(IdRes.userPoints)).getText().toString());
		assertTrue(((TextView) screen.findViewById(IdRes.userSince)).getText().length() > 0);
		assertTrue(rows(screen).contains(app().getString(StringRes.activities)));
	}
}
