package com.jalriro.user.resend;

import static org.junit.Assert.assertEquals;

import com.jalriro.user.AccountTestBase;

import org.junit.Test;

import unnamed.AppResources.IdRes;

/** Issue 9, job 4: resend the activation; the stand-in's accounts are active from registration, and the screen shows that answer. */
public class ResendTest extends AccountTestBase {

	@Test
	public void resendShowsTheServersAnswer() {
		String user = newUser("resend");
		register(user, "secret5");
		ResendActivity screen = start(ResendActivity.class, intent(ResendActivity.class));
		type(screen, IdRes.userId, user);
		type(screen, IdRes.email, user + "@example.com");
		assertEquals(text("E_RESEND_ACTIVATED"), message(clickDoneForDialog(screen)));
	}
}
