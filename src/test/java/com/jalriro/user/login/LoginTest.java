package com.jalriro.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.jalriro.user.AccountTestBase;
import com.jalriro.user.account.AccountActivity;

import org.junit.Test;

import unnamed.AppResources.IdRes;
import unnamed.AppResources.StringRes;
import unnamed.LoginResult;

/** Log in, a wrong password, blank fields, and log out. */
public class LoginTest extends AccountTestBase {

	@Test
	public void loginSavesTheSessionAndTheAccountMenuSeesIt() {
		String user = newUser("login");
		register(user, "secret1");
		LoginActivity screen = start(LoginActivity.class, intent(LoginActivity.class));
		type(screen, IdRes.userId, user);
		type(screen, IdRes.passwd, "secret1");
		clickDone(screen);
		waitFor("the login screen to close", screen::isFinishing);

		assertTrue(screen.loginController.isLoggedIn());
		LoginResult saved = new LoginResult();
		// Reading the state back into a new LoginResult checks that the prefs hold the session,
		// not only the controller.
		assertTrue(screen.prefs.restoreLoginState(saved));
		assertEquals(user, saved.getUser().getPlayer().getUserId());
		assertTrue(rows(account()).contains(app().getString(StringRes.logout)));
	}

	@Test
	public void aWrongPasswordShowsTheServersError() {
		String user = newUser("wrong");
		register(user, "secret1");
		LoginActivity screen = start(LoginActivity.class, intent(LoginActivity.class));
		type(screen, IdRes.userId, user);
		type(screen, IdRes.passwd, "not-it");
		AlertDialog failed = clickDoneForDialog(screen);
		assertEquals(screen.getString(StringRes.login_failed), String.valueOf(shadowOf(failed).getTitle()));
		assertEquals(text("E_LOGIN_ERROR"), message(failed));
		assertFalse(screen.loginController.isLoggedIn());
	}

	@Test
	public void blankFieldsAreRefusedByTheScreen() {
		LoginActivity screen = start(LoginActivity.class, intent(LoginActivity.class));
		// Only the user id is filled in, so the empty password field is what makes the screen
		// answer with login_invalid and stay open.
		type(screen, IdRes.userId, "someone");
		assertEquals(screen.getString(StringRes.login_invalid), message(clickDoneForDialog(screen)));
		assertFalse(screen.isFinishing());
	}

	@Test
	public void logoutFromTheAccountMenuClearsTheSession() {
		String user = newUser("logout");
		register(user, "secret1");
		login(user, "secret1");
		AccountActivity menu = account();
		clickRow(menu, app().getString(StringRes.logout));
		// The menu changes only after the logout call, so the test first waits for the login row
		// and then checks that the logout row is gone.
		waitFor("the logged-out menu", () -> rows(menu).contains(app().getString(StringRes.login)));
		assertFalse(rows(menu).contains(app().getString(StringRes.logout)));
	}
}
