/*
 * Robolectric tests that open the about-app screen and the about list, follow a row into an app's
 * view and its store links, and check that the app index gets filled. Each step waits with
 * waitFor, because the loads answer asynchronously and arrive through the main looper.
 */
package com.jalriro.appexp.aboutapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListAdapter;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalriro.AppTestBase;
import com.jalriro.Started;
import com.jalriro.appexp.aboutus.AboutUsActivity;
import com.jalriro.appexp.jalriro.JalriroApp;
import com.jalriro.chess.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

import unnamed.AccountViewHolder;
import unnamed.AppIndex;

/** The about-app screen, an app's view opened from the about tab, and the app list the start loads. */
public class AboutAppJobTest extends AppTestBase {

	@Test
	public void aboutAppShowsTheBackendsAppWithTheInstalledVersion() {
		AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class, new Intent(app(), AboutAppActivity.class)).setup().get();
		// The about text is read from the first child of the content frame, which is the screen's
		// root view.
		TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		// Waits until the text begins with the app name, since the text arrives with the load.
		waitFor("the app's about text", () -> text.getText().toString().startsWith("Chess"));
		// The name and the version are separated by a newline followed by a carriage return, in
		// that order.
		assertEquals("Chess\n\r1.0.1", text.getText().toString());
	}

	@Test
	public void aboutTabOpensAnAppsViewWhichOpensItsPageAndTheStartIndexesTheApps() throws Exception {
		AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, new Intent().setClass(app(), AboutUsActivity.class)).setup().get();
		ExpandableStickyListHeadersListView list = aboutUs.findViewById(R.id.list);
		waitFor("the about list", () -> ((ListAdapter) list.getAdapter()).getCount() == 5);
		aboutUs.onItemClick(null, null, 3, 0); // the more-apps row: Checkers
		// Started.screen waits for the intent that starts AppViewActivity, passing over other
		// started screens, and the view is built from that intent.
		AppViewActivity appView = Robolectric.buildActivity(AppViewActivity.class, Started.screen(AppViewActivity.class)).setup().get();
		assertEquals("Checkers", appView.getTitle().toString());
		// a row for each of its stores, which opens the app there
		ExpandableStickyListHeadersListView stores = appView.findViewById(R.id.list);
		assertEquals(3, ((ListAdapter) stores.getAdapter()).getCount());
		// getTag on a row view returns its view holder; row 2 is the web store row.
		AccountViewHolder web = (AccountViewHolder) ((ListAdapter) stores.getAdapter()).getView(2, null, stores.getWrappedList()).getTag();
		assertEquals("Get it on the web", web.title.getText().toString());
		// Rows 1 and 2 each start a VIEW intent for their store's address, and Started.view waits
		// for each one.
		appView.onItemClick(null, null, 1, 0);
		Started.view("https://play.google.com/store/apps/details?id=com.jalriro.checkers");
		appView.onItemClick(null, null, 2, 0);
		Started.view("https://www.example.com/checkers");

		// the start, once a screen is shown, loads the app list (about/apps) into the app's index
		Field field = JalriroApp.class.getDeclaredField("aboutApps");
		field.setAccessible(true);
		AppIndex apps = (AppIndex) field.get(app());
		// The lookup uses the lower-case id and the platform; the wait is needed because the start
		// chain, not this test, loads the list.
		waitFor("the indexed app list", () -> apps.find("checkers", "Android") != null);
		assertEquals("Checkers", apps.find("checkers", "Android").getName());
	}
}
