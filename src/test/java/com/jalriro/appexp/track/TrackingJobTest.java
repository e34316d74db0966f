package com.jalriro.appexp.track;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import backend.BackendServer;

import com.jalriro.AppTestBase;
import com.jalriro.appexp.aboutus.AboutUsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The tracker sends the app's events (start, pages, leaving the app) to the backend in batches. */
public class TrackingJobTest extends AppTestBase {

	@Test
	public void startPagesAndLeavingReachTheBackend() {
		SharedPreferences prefs = app().getSharedPreferences("JalriroPref", Context.MODE_PRIVATE);
		waitFor("the device registered by the start", () -> prefs.getString("UIDevice.JalriroId", null) != null);
		String device = prefs.getString("UIDevice.JalriroId", null);
		// Events are matched as strings such as "Initialize//" among what the server recorded for
		// this device id.
		waitFor("the start's batch", () -> BackendServer.receivedEvents(device).contains("Initialize//"));

		// a page shown, then the app left: the tracker finishes and sends what is pending
		Robolectric.buildActivity(AboutUsActivity.class, new Intent().setClass(app(), AboutUsActivity.class)).setup().pause().stop().destroy();
		waitFor("the page and the finish", () -> BackendServer.receivedEvents(device).contains("Finish//"));
		// Checked only after Finish arrives, because the page event comes in the same batch or an
		// earlier one. The message lists everything received.
		assertTrue(BackendServer.receivedEvents(device).toString(), BackendServer.receivedEvents(device).contains("Enter/AboutUs"));
	}
}
