/*
 * Opens a web page screen with nobody logged in, and shares the page through the first entry of
 * its titlebar menu. It answers the system chooser as if the mail app had finished, then waits for
 * the reply dialog. That dialog must invite a login and name the points earned.
 */
package com.jalriro.sns.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.jalriro.AppTestBase;
import com.jalriro.appexp.browser.CordovaWebviewActivityX;
import com.jalriro.chess.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.LinkItem;

/** Sharing a web page by email (its titlebar menu) reports the share; nobody logged in, the app offers to log in to keep the points. */
public class ShareJobTest extends AppTestBase {

	@Test
	public void sharedPageIsReportedAndThePointsAreOfferedForALogin() {
		LinkItem page = new LinkItem("page", "Page", "https://www.appserver.example/page", true);
		// The page's domain is given as a relative page path with a query string.
		page.setDomain("error/index.html?lang=en");
		Intent intent = new Intent(app(), CordovaWebviewActivityX.class).putExtra("browserObj", page);
		CordovaWebviewActivityX screen = Robolectric.buildActivity(CordovaWebviewActivityX.class, intent).setup().get();

		// The titlebar's right button opens a list dialog, and its first entry must be the share
		// action.
		screen.onRightButtonClick(0);
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(screen.getString(R.string.share), menu.getListView().getAdapter().getItem(0).toString());
		shadowOf(menu).clickOnItem(0);
		// Sharing goes through a system chooser started for a result, not straight to a mail app.
		Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// An OK result is what makes the screen report the share.
		shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, null); // the mail app is done

		// Any dialog newer than the menu is taken to be the share's answer.
		waitFor("the share's answer", () -> ShadowAlertDialog.getLatestAlertDialog() != menu);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(screen.getString(R.string.login_prompt), shadowOf(prompt).getTitle().toString());
		// The message joins the thanks, a newline, the points label, " - 10", the unit and a
		// trailing " \n ".
		assertEquals(screen.getString(R.string.thanks_share) + "\n" + screen.getString(R.string.achievement_points_earned) + " - 10"
				+ screen.getString(R.string.achievement_points_unit) + " \n ", shadowOf(prompt).getMessage().toString());
	}
}
