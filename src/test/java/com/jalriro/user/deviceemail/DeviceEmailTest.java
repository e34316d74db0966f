package com.jalriro.user.deviceemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.jalriro.user.AccountTestBase;

import org.junit.Test;

import unnamed.AppResources.IdRes;
import unnamed.AppResources.StringRes;

/** The start chain registers the device; its email is saved, OK on the message closes the screen, and the account menu then offers it. */
public class DeviceEmailTest extends AccountTestBase {

	@Test
	public void theDeviceEmailIsSavedAndOfferedByTheAccountMenu() {
		// No login: the device was registered by the start chain before the test.
		DeviceEmailActivity screen = start(DeviceEmailActivity.class, intent(DeviceEmailActivity.class));
		// newUser only makes the address unique.
		String email = newUser("device") + "@example.com";
		type(screen, IdRes.newEmail, email);
		type(screen, IdRes.confirmEmail, email);
		AlertDialog saved = clickDoneForDialog(screen);
		assertEquals(screen.getString(StringRes.device_email_success), message(saved));
		assertTrue(screen.controller.isVerified());
		saved.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // OK
		waitFor("the screen to close", screen::isFinishing);
		// The account menu's row passes the saved email as the extra "email".
		assertEquals(email, clickRow(account(), app().getString(StringRes.device_email)).getStringExtra("email"));
	}
}
