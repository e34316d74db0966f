/*
 * Registers a fresh user and checks that the account menu offers the profile row after login. A
 * second test fills the form with two different passwords and expects the
 * register_password_mismatch message in a dialog.
 */
package com.jalriro.user.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalriro.user.AccountTestBase;

import org.junit.Test;

import unnamed.AppResources.IdRes;
import unnamed.AppResources.StringRes;

/** A new user is created on the stand-in and can then log in; mismatched passwords are refused. */
public class RegisterTest extends AccountTestBase {

	@Test
	public void aRegisteredUserCanLogIn() {
		String user = newUser("reg");
		register(user, "secret2");
		login(user, "secret2");
		assertTrue(rows(account()).contains(app().getString(StringRes.profile)));
	}

	@Test
	public void mismatchedPasswordsAreRefused() {
		RegisterActivity screen = start(RegisterActivity.class, intent(RegisterActivity.class));
		type(screen, IdRes.userId, newUser("mismatch"));
		type(screen, IdRes.email, "mismatch@example.com");
		type(screen, IdRes.passwd, "secret2");
		// The confirmation differs from the password while every other field is valid, so the
		// mismatch is the only reason for the refusal.
		type(screen, IdRes.confirmPasswd, "secret3");
		assertEquals(screen.getString(StringRes.register_password_mismatch), message(clickDoneForDialog(screen)));
	}
}
