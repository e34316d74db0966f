/*
 * Logs in a fresh user and walks through the name, signature, email, password and security screens
 * in that order, each opened from the account menu and saved with Done. Each change is read back
 * in its own way: the name and signature through the extras that the menu rows send, the email
 * through the SSO controller's user info, the new password by logging in with it, and the security
 * flag by reopening its screen.
 */
package com.jalriro.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.jalriro.user.AccountTestBase;

import org.junit.Test;

import unnamed.AppResources.IdRes;
import unnamed.AppResources.StringRes;

/** Each of the five profile screens, opened from the account menu, saves its change on the stand-in; each is read back. */
public class ProfileTest extends AccountTestBase {

	@Test
	public void eachProfileChangeIsSavedAndReadBack() {
		String user = newUser("prof");
		register(user, "secret7");
		login(user, "secret7");

		ProfileNameActivity name = open(ProfileNameActivity.class, StringRes.profile_name);
		type(name, IdRes.passwd, "secret7");
		type(name, IdRes.name, "Ann Example");
		save(name);
		assertEquals("Ann Example", clickRow(account(), app().getString(StringRes.profile_name)).getStringExtra("oldName"));

		ProfileSignatureActivity signature = open(ProfileSignatureActivity.class, StringRes.profile_signature);
		type(signature, IdRes.passwd, "secret7");
		type(signature, IdRes.signature, "Plays the Sicilian");
		save(signature);
		assertEquals("Plays the Sicilian", clickRow(account(), app().getString(StringRes.profile_signature)).getStringExtra("oldSignature"));

		ProfileEmailActivity email = open(ProfileEmailActivity.class, StringRes.profile_email);
		type(email, IdRes.passwd, "secret7");
		type(email, IdRes.newEmail, user + "@example.org");
		type(email, IdRes.confirmEmail, user + "@example.org");
		save(email);
		assertEquals(user + "@example.org", email.ssoController.getUserInfo().getProfile().getEmail());

		ProfilePasswordActivity password = open(ProfilePasswordActivity.class, StringRes.profile_password);
		type(password, IdRes.passwd, "secret7");
		type(password, IdRes.newPasswd, "secret8");
		type(password, IdRes.confirmPasswd, "secret8");
		save(password);
		login(user, "secret8");

		ProfileSecurityActivity security = open(ProfileSecurityActivity.class, StringRes.profile_security);
		type(security, IdRes.passwd, "secret8");
		((CheckBox) security.findViewById(IdRes.enforceLogin)).setChecked(true);
		save(security);
		assertTrue(((CheckBox) open(ProfileSecurityActivity.class, StringRes.profile_security).findViewById(IdRes.enforceLogin)).isChecked());
	}

	private static <T extends Activity> T open(Class<T> type, int row) {
		return start(type, clickRow(account(), app().getString(row)));
	}

	/**
	 * Waiting for the screen to finish keeps the next step from reading the menu before the save
	 * has been answered.
	 */
	private static void save(Activity screen) {
		clickDone(screen);
		waitFor(screen.getClass().getSimpleName() + " to save and close", screen::isFinishing);
	}
}
