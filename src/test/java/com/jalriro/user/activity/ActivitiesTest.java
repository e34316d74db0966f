package com.jalriro.user.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.jalriro.user.AccountTestBase;
import com.jalriro.user.account.UserActivity;

import org.junit.Test;

import unnamed.AppResources.StringRes;
import unnamed.LinkInfo;

/** The activities row of the user screen lists the user's activities (registering earns the first). */
public class ActivitiesTest extends AccountTestBase {

	@Test
	public void theUsersActivitiesAreListed() {
		String user = newUser("act");
		register(user, "secret10");
		login(user, "secret10");
		UserActivity profile = start(UserActivity.class, clickRow(account(), app().getString(StringRes.profile)));
		ActivitiesActivity screen = start(ActivitiesActivity.class, clickRow(profile, app().getString(StringRes.activities)));
		// Waits until the list's first item is a LinkInfo, that is, until the activities answer
		// has been loaded into the list.
		waitFor("the activities", () -> item(screen, 0) instanceof LinkInfo);
		ListView list = (ListView) screen.findViewById(android.R.id.list);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Registered", ((LinkInfo) list.getAdapter().getItem(0)).getUrl());
	}
}
