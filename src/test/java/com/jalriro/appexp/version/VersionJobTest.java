package com.jalriro.appexp.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import backend.BackendServer;

import com.jalriro.AppTestBase;
import com.jalriro.Started;
import com.jalriro.appexp.app.AppActivity;
import com.jalriro.chess.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The version check the start makes once the app is shown, against the versions the backend gives (the app is 1.0.1). */
public class VersionJobTest extends AppTestBase {

	@After
	public void sameVersionsAgain() {
		// Versions set by a test outlive it, and every later start checks them, so matching
		// versions are put back.
		BackendServer.setVersions("1.0", "1.0");
	}

	@Test
	public void upToDateClosesTheCheckAtOnce() {
		// The app is 1.0.1, so a minimum and latest of 1.0 leave nothing to offer.
		VersionActivity check = versionCheck("1.0", "1.0");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(check.isFinishing());
	}

	@Test
	public void optionalUpdateMayBeSkipped() {
		// 1.0.1 meets the 1.0 minimum but is below 1.1, so the update is offered and not forced.
		VersionActivity check = versionCheck("1.0", "1.1");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app().getString(R.string.UPDATE_AVAILABLE_MSG), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // Skip
		waitFor("the check closed", check::isFinishing);
	}

	@Test
	public void requiredUpdateOpensTheAppsPage() {
		// 1.0.1 is below the 2.0 minimum, so the update is required.
		VersionActivity check = versionCheck("2.0", "2.0");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app().getString(R.string.UPDATE_REQUIRED_MSG), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // Update
		Started.view("https://www.example.com/chess");
	}

	/**
	 * The backend gives these versions; the launcher shows the app, whose start opens the version check. The start
	 * run when the app was made (in the background) registers the device first and opens nothing.
	 */
	private static VersionActivity versionCheck(String minimum, String latest) {
		SharedPreferences prefs = app().getSharedPreferences("JalriroPref", Context.MODE_PRIVATE);
		// The stored device id shows the background start has finished, so the versions set next
		// are read only by the start below.
		waitFor("the start in the background", () -> prefs.getString("UIDevice.JalriroId", null) != null);
		BackendServer.setVersions(minimum, latest);
		Robolectric.buildActivity(AppActivity.class).setup();
		// The check is built from the intent the app's start sent, not a fresh one.
		return Robolectric.buildActivity(VersionActivity.class, Started.screen(VersionActivity.class)).setup().get();
	}
}
