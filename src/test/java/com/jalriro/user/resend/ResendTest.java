package com.jalriro.user.resend;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalriro.user.AccountTestBase;

import org.junit.Test;

import unnamed.AppResources.IdRes;
import unnamed.AppResources.StringRes;

/** Resend the activation, offered by the account menu; a new account's resend is sent, a logged-in-once account's is refused. */
public class ResendTest extends AccountTestBase {

	@Test
	public void resendIsSentForANewAccountAndRefusedOnceItWasUsed() {
		String user = newUser("resend");
		register(user, "secret5");
		ResendActivity screen = resend(user, clickRow(account(), app().getString(StringRes.resend)));
		clickDone(screen);
		waitFor("the resend screen to close", screen::isFinishing);

		// The first login activates the account, so the second resend below must be refused.
		login(user, "secret5");
		// The refusal's dialog must show the app's text for the E_RESEND_ACTIVATED code.
		assertEquals(text("E_RESEND_ACTIVATED"), message(clickDoneForDialog(resend(user, intent(ResendActivity.class)))));
	}

	private static ResendActivity resend(String user, Intent intent) {
		ResendActivity screen = start(ResendActivity.class, intent);
		type(screen, IdRes.userId, user);
		type(screen, IdRes.email, user + "@example.com");
		return screen;
	}
}
