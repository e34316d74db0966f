package com.jalriro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalriro.appexp.app.AppActivity;
import com.jalriro.appexp.menu.AppMenu;
import com.jalriro.chess.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The README's start command (bash run-app): the app as Android starts it, under Robolectric — the
 * Application App from the manifest, the launcher AppActivity and the menu it opens — with the
 * backend stand-in in-process and prosody; prints what the launcher screen shows, tab by tab.
 */
@Config(shadows = { RealTabs.Activity.class, RealTabs.Host.class, RealTabs.Spec.class, RealTabs.NoSandbox.class })
public class StartApp extends AppTestBase {

	@Test
	public void start() {
		// setup() runs create, start, resume and visible, and that is where the launcher queues
		// its screens.
		AppActivity launcher = Robolectric.buildActivity(AppActivity.class).setup().get();
		Intent menuIntent;
		// Skips the start chain's screens, which are queued before the menu.
		do {
			menuIntent = shadowOf(launcher).getNextStartedActivity();
		} while (!AppMenu.class.getName().equals(menuIntent.getComponent().getClassName()));
		AppMenu menu = Robolectric.buildActivity(AppMenu.class, menuIntent).setup().get();

		TabHost tabs = menu.getTabHost();
		System.out.println("\nLauncher screen: " + tabs.getTabWidget().getTabCount() + " tabs");
		// Tabs are clicked in order, so each current activity read below belongs to the tab just
		// clicked.
		for (int i = 0; i < tabs.getTabWidget().getTabCount(); i++) {
			tabs.getTabWidget().getChildTabViewAt(i).performClick();
			// The decor view is taken right after the click and before settle(). Later loads
			// change what is in it, not which view is read.
			View content = menu.getLocalActivityManager().getCurrentActivity().getWindow().getDecorView();
			settle();
			System.out.println("tab " + (i + 1) + ": " + tabs.getCurrentTabTag()
					+ "    title bar: [" + button(menu, R.id.titlebarLeftButton) + "] "
					+ ((TextView) menu.findViewById(R.id.titlebarTitle)).getText()
					+ " [" + button(menu, R.id.titlebarRightButton) + "]");
			System.out.println("    shows: " + String.join(" | ", shown(content)));
		}
		System.out.println("device id from the backend: " + app().getSharedPreferences("JalriroPref", Context.MODE_PRIVATE).getString("UIDevice.JalriroId", null));
	}

	/** The texts of the visible text views, and the page of each web view. */
	private static List<String> shown(View view) {
		List<String> texts = new ArrayList<>();
		// A hidden view hides its whole subtree, so its children are not visited.
		if (view.getVisibility() != View.VISIBLE) return texts;
		if (view instanceof WebView) {
			String url = shadowOf((WebView) view).getLastLoadedUrl();
			// The query is cut to keep the printout short: "a?b=1" prints as "page a?...".
			texts.add(url == null ? "(no page loaded)" : "page " + (url.contains("?") ? url.substring(0, url.indexOf('?')) + "?..." : url));
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(shown(((ViewGroup) view).getChildAt(i)));
		}
		return texts;
	}

	private static String button(Activity activity, int id) {
		TextView button = (TextView) activity.findViewById(id);
		// A hidden button prints as empty brackets.
		return button.getVisibility() == View.VISIBLE ? button.getText().toString() : "";
	}

	/** Lets the tab's loads from the backend stand-in come in. */
	private static void settle() {
		// The condition depends only on the clock, so waitFor idles the looper for the full 3 s
		// and stays well inside its 20 s limit.
		long end = System.currentTimeMillis() + 3000;
		waitFor("a moment", () -> System.currentTimeMillis() > end);
	}
}
