package com.jalriro.user.reminder;

import com.jalriro.user.AccountTestBase;

import org.junit.Test;

import unnamed.AppResources.IdRes;

/** A password reminder for a registered user is accepted and the screen closes. */
public class ReminderTest extends AccountTestBase {

	@Test
	public void aReminderForARegisteredUserIsSent() {
		String user = newUser("remind");
		// The reminder is only accepted for an account that exists, so the user is registered
		// first.
		register(user, "secret4");
		ReminderActivity screen = start(ReminderActivity.class, intent(ReminderActivity.class));
		type(screen, IdRes.userId, user);
		type(screen, IdRes.email, user + "@example.com");
		clickDone(screen);
		// The screen closing itself is the only sign of success checked here.
		waitFor("the reminder screen to close", screen::isFinishing);
	}
}
