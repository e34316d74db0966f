package com.jalriro.appexp.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;

import com.jalriro.AppTestBase;
import com.jalriro.Started;
import com.jalriro.appexp.app.AppActivity;
import com.jalriro.chess.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The location check the start opens: location off, the permission missing, or both fine. */
public class GeoLocJobTest extends AppTestBase {

	@Test
	public void locationOffAsksToOpenTheLocationSettings() {
		GeoLocActivity check = fromTheStart();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app().getString(R.string.geo_loc_message), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // yes
		waitFor("the check closed", check::isFinishing);
		Started.screen(i -> Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(i.getAction()));
	}

	@Test
	public void missingPermissionIsAskedFor() {
		GeoLocActivity check = geoLoc(true, false);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app().getString(R.string.perm_geo_loc_message), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // yes
		waitFor("the permission asked for", () -> shadowOf(check).getLastRequestedPermission() != null);
		assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(check).getLastRequestedPermission().requestedPermissions[0]);
		shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		check.onRequestPermissionsResult(0, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, new int[] { PackageManager.PERMISSION_GRANTED });
		assertTrue(check.isFinishing());
	}

	@Test
	public void locationOnAndPermittedClosesAtOnce() {
		assertTrue(geoLoc(true, true).isFinishing());
	}

	/** The app's tracker listens for fixes while a screen is in front and stops when the app goes to the background, with the location turned off by then. */
	@Test
	public void backgroundStopsTheLocationUpdatesAfterTheLocationIsTurnedOff() {
		waitForTheDevice();
		set(true, true);
		Robolectric.buildActivity(AppActivity.class).setup().pause().stop().destroy(); // a background and a new start
		ActivityController<AppActivity> screen = Robolectric.buildActivity(AppActivity.class).setup();
		LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
		waitFor("the tracker listening", () -> !shadowOf(locations).getRequestLocationUpdateListeners().isEmpty());
		set(false, true);
		screen.pause().stop().destroy();
		waitFor("the tracker stopped", () -> shadowOf(locations).getRequestLocationUpdateListeners().isEmpty());
	}

	/**
	 * With the location off and the permission missing, the launcher shows the app, whose start opens one check (the
	 * start run when the app was made, in the background, opens nothing).
	 */
	private static GeoLocActivity fromTheStart() {
		waitForTheDevice(); // the start in the background
		set(false, false);
		Robolectric.buildActivity(AppActivity.class).setup();
		Intent intent = Started.screen(GeoLocActivity.class);
		for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; )
			assertNotEquals("a second check", intent.getComponent(), i.getComponent());
		return Robolectric.buildActivity(GeoLocActivity.class, intent).setup().get();
	}

	/** Shows the check as the app's start opens it, with the device's location and the app's permission as given. */
	private static GeoLocActivity geoLoc(boolean locationOn, boolean permitted) {
		set(locationOn, permitted);
		Intent intent = new Intent(app(), GeoLocActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return Robolectric.buildActivity(GeoLocActivity.class, intent).setup().get();
	}

	private static void set(boolean locationOn, boolean permitted) {
		LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, locationOn);
		shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, locationOn);
		if (permitted) shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		else shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
	}
}
