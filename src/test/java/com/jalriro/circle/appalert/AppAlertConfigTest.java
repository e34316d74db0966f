/*
 * Checks that alert limits typed on an app item's alert settings screen and saved through its
 * title bar menu show again when the screen is opened anew. The test opens the screen through
 * open(), which waits for the first load so that load can't answer the save. It then saves and
 * waits for the success dialog, reopens the screen and waits for the saved values to come back.
 */
package com.jalriro.circle.appalert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalriro.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppResources;
import unnamed.ItemRefExtra;

/** Alert settings of an app item: limits saved through the title bar menu are read back from the backend stand-in. */
public class AppAlertConfigTest extends AppTestBase {

	@Test
	public void savedAlertLimitsComeBackOnReopening() {
		waitForTheDevice();
		AppAlertConfigActivity config = open();
		((EditText) config.findViewById(AppResources.IdRes.high)).setText("10");
		((EditText) config.findViewById(AppResources.IdRes.low)).setText("2");
		config.findViewById(AppResources.IdRes.titlebarRightButton).performClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(menu).clickOnItem(1); // {alert on/off, set alert}
		String success = app().getString(AppResources.StringRes.app_alert_config_success);
		// The menu is still the latest dialog until the save's answer opens a new one, so the wait
		// also requires a dialog other than menu before it reads a title.
		waitFor("the saved alert", () -> ShadowAlertDialog.getLatestAlertDialog() != menu
				&& success.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));

		AppAlertConfigActivity reopened = open();
		TextView high = (TextView) reopened.findViewById(AppResources.IdRes.high);
		// Only high is waited for; low and enabled are asserted right after, on the premise that
		// high showing 10 means the load has filled the screen.
		waitFor("the limits from the backend", () -> "10".equals(high.getText().toString()));
		assertEquals("2", ((TextView) reopened.findViewById(AppResources.IdRes.low)).getText().toString());
		assertEquals(app().getString(AppResources.StringRes.app_alert_config_alert_enabled),
				((TextView) reopened.findViewById(AppResources.IdRes.enabled)).getText().toString());
	}

	/** Opens the screen and waits for its first load (its answer would reach a request sent meanwhile instead). */
	private static AppAlertConfigActivity open() {
		Intent intent = new Intent(app(), AppAlertConfigActivity.class)
				.putExtra("appObjectX", new ItemRefExtra("chess", "Chess", "default", "app"));
		AppAlertConfigActivity screen = Robolectric.buildActivity(AppAlertConfigActivity.class, intent).setup().get();
		TextView enabled = (TextView) screen.findViewById(AppResources.IdRes.enabled);
		// An empty enabled label means the load hasn't answered yet; any text, enabled or not,
		// ends the wait.
		waitFor("the alert settings loaded", () -> enabled.getText().length() > 0);
		return screen;
	}
}
