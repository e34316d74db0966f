/*
 * Launches the app's launcher activity, follows its started intents to the menu, and checks the
 * menu's four tabs and the title each shows. It also checks the chess tab's action dialog, that
 * the launcher finishes when it is resumed, and that the start chain stores a device id. The
 * shadows named in @Config are installed for this class only.
 */
package com.jalriro.appexp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalriro.AppTestBase;
import com.jalriro.RealTabs;
import com.jalriro.appexp.menu.AppMenu;
import com.jalriro.chess.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app's start: App's start chain against the backend stand-in, the launcher, and the menu it opens. */
@Config(shadows = { RealTabs.Activity.class, RealTabs.Host.class, RealTabs.Spec.class, RealTabs.NoSandbox.class })
public class AppStartTest extends AppTestBase {

	@Test
	public void launcherOpensTheFourTabMenuAndTheStartRegistersTheDevice() {
		ActivityController<AppActivity> launcher = Robolectric.buildActivity(AppActivity.class).setup();
		// Started intents come off a queue in order, and each call consumes one.
		Intent menuIntent = shadowOf(launcher.get()).getNextStartedActivity();
		// Skips intents for other screens and ends with null when the queue runs out, which the
		// assertion below reports.
		while (menuIntent != null && !AppMenu.class.getName().equals(menuIntent.getComponent().getClassName()))
			menuIntent = shadowOf(launcher.get()).getNextStartedActivity(); // the start chain's screens come first
		assertNotNull("the launcher opens the menu", menuIntent);
		AppMenu menu = Robolectric.buildActivity(AppMenu.class, menuIntent).setup().get();

		TabHost tabs = menu.getTabHost();
		TextView title = (TextView) menu.findViewById(R.id.titlebarTitle);
		assertEquals(4, tabs.getTabWidget().getTabCount());
		String[] tags = { "Chess", "Chats", "Buddies", "About us" };
		String[] titles = { "Chess", "Chats", "Buddies", "More" };
		// Clicks from the last tab down to the first, so the test ends on the chess tab at index
		// 0, whose right title-bar button is clicked next. Tag and title differ only at index 3,
		// where the About us tab shows More.
		for (int i = 3; i >= 0; i--) {
			tabs.getTabWidget().getChildTabViewAt(i).performClick();
			assertEquals(tags[i], tabs.getCurrentTabTag());
			assertEquals(titles[i], title.getText().toString());
		}

		// the chess tab's right title-bar button opens that tab's action menu
		menu.findViewById(R.id.titlebarRightButton).performClick();
		assertEquals("Action", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

		// the launcher finishes when it comes back
		launcher.pause().resume();
		// Pausing and resuming the launcher after it opened the menu makes it finish.
		assertTrue(launcher.get().isFinishing());

		SharedPreferences prefs = app().getSharedPreferences("JalriroPref", Context.MODE_PRIVATE);
		// Registration runs in the background, so the id is polled for rather than read once.
		waitFor("the device registered by the start chain", () -> prefs.getString("UIDevice.JalriroId", null) != null);
	}
}
