/*
 * Drives the about screen's ad area against the test backend: one test lets the backend serve its
 * house ad, clicks the button found in the ads layout and expects a view intent for the ad's link.
 * The other switches house ads off and expects an AdWhirl layout with no children. Both wait until
 * the background start has stored a device id before building the screen, then poll the ads
 * layout, since the ad views appear later. The @After hook switches house ads back on for later
 * tests.
 */
package com.jalriro.appexp.adsx;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import backend.BackendServer;

import com.adwhirl.AdWhirlLayout;
import com.jalriro.AppTestBase;
import com.jalriro.Started;
import com.jalriro.appexp.aboutus.AboutUsActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The ads of a screen with ads (the about tab): the backend's house ad, and AdWhirl (which gives none) when there is none. */
public class AdsJobTest extends AppTestBase {

	@After
	public void houseAdsAgain() {
		// Runs after every test, including a failed one, so a test that turned house ads off
		// cannot leak that setting.
		BackendServer.setHouseAdsServed(true);
	}

	@Test
	public void houseAdIsShownAndItsButtonOpensItsLink() {
		AboutUsActivity screen = screenWithAds();
		AtomicReference<Button> open = new AtomicReference<>();
		// updateAndGet keeps the first button found, so later polls skip the search and the click
		// hits the view that ended the wait.
		waitFor("the house ad", () -> open.updateAndGet(b -> b != null ? b : find(screen.getAdsLayout(), Button.class)) != null);
		open.get().performClick();
		Started.view("https://www.example.com/");
	}

	@Test
	public void withoutAHouseAdAdWhirlIsAskedAndGivesNone() {
		BackendServer.setHouseAdsServed(false);
		AboutUsActivity screen = screenWithAds();
		AtomicReference<AdWhirlLayout> adWhirl = new AtomicReference<>();
		waitFor("the AdWhirl view", () -> adWhirl.updateAndGet(a -> a != null ? a : find(screen.getAdsLayout(), AdWhirlLayout.class)) != null);
		assertEquals(0, adWhirl.get().getChildCount());
	}

	/** The about tab shown once the start in the background is done, so the start then runs with the app shown. */
	private static AboutUsActivity screenWithAds() {
		SharedPreferences prefs = app().getSharedPreferences("JalriroPref", Context.MODE_PRIVATE);
		waitFor("the start in the background", () -> prefs.getString("UIDevice.JalriroId", null) != null);
		return Robolectric.buildActivity(AboutUsActivity.class, new Intent().setClass(app(), AboutUsActivity.class)).setup().get();
	}

	/**
	 * Depth-first search: the view itself if it matches, else the first match among its children
	 * in child order, else null; a layout wrapping a frame that holds a Button returns that
	 * Button.
	 */
	private static <V extends View> V find(View view, Class<V> type) {
		if (type.isInstance(view)) return type.cast(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				V found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) return found;
			}
		return null;
	}
}
