package com.jalriro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.jalriro.AppTestBase;
import com.jalriro.user.account.AccountActivity;
import com.jalriro.user.login.LoginActivity;
import com.jalriro.user.register.RegisterActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppResources.IdRes;
import unnamed.AppResources.StringRes;
import unnamed.ShareOption;

/** Steps of the account screens that the account job tests share: typing, the titlebar's done button, dialogs, menu rows. */
public abstract class AccountTestBase extends AppTestBase {

	/** A user id that no other test of this run has registered. */
	protected static String newUser(String prefix) {
		// The time in base 36 keeps ids short; 1234567890 ns gives "kf12oi", so "acct" becomes
		// "acctkf12oi".
		return prefix + Long.toString(System.nanoTime(), 36);
	}

	/** The screen in front, which the system pauses when the next one starts. */
	private static ActivityController<?> front;

	/** The user comes to the account screens after the start chain has loaded the app's settings and registered the device. */
	@Before
	public void noScreenYet() {
		// front is static, so it is cleared before each test so that the previous test's screen is
		// not paused.
		front = null;
		waitForTheDevice();
	}

	protected static <T extends Activity> T start(Class<T> type, Intent intent) {
		// Read before front is replaced, since the first screen also has to wait for the start
		// chain.
		boolean first = front == null;
		// The system pauses the screen in front when another starts; here that is done by hand.
		if (front != null)
			front.pause();
		// setup runs the screen up to resumed and visible.
		ActivityController<T> next = Robolectric.buildActivity(type, intent).setup();
		front = next;
		// the chain that ended in the background runs again with the first screen
		if (first)
			waitForTheStart();
		return next.get();
	}

	protected static Intent intent(Class<? extends Activity> type) {
		return new Intent(app(), type);
	}

	/** Types into a field that the screen shows. */
	protected static void type(Activity screen, int id, String text) {
		EditText field = (EditText) screen.findViewById(id);
		// The message names the field's resource, and a hidden field fails here instead of being
		// typed into.
		assertTrue(screen.getResources().getResourceEntryName(id) + " is shown", field.isShown());
		field.setText(text);
	}

	/** The titlebar's right ("done") button, through its own click listener. */
	protected static void clickDone(Activity screen) {
		screen.findViewById(IdRes.titlebarRightButton).performClick();
	}

	/** Clicks the titlebar's done button and waits for the message dialog that the screen then shows. */
	protected static AlertDialog clickDoneForDialog(Activity screen) {
		// Remembered before the click, so an older dialog is never taken for the answer.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		clickDone(screen);
		return waitForDialog(before);
	}

	/** Waits for a message dialog shown after the given one and returns it. */
	protected static AlertDialog waitForDialog(AlertDialog before) {
		// The latest dialog must also be showing, since a dismissed one stays the latest.
		waitFor("a dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	protected static String message(AlertDialog dialog) {
		// String.valueOf gives "null" for a dialog with no message instead of throwing.
		return String.valueOf(shadowOf(dialog).getMessage());
	}

	/** The text of the app's string resource of that name (the app shows a server error code so). */
	protected static String text(String name) {
		// An unknown name gives id 0, and getString then throws.
		return app().getString(app().getResources().getIdentifier(name, "string", app().getPackageName()));
	}

	/** The item at that position of a screen's list, or null while the list does not hold it. */
	protected static Object item(Activity screen, int position) {
		ListView list = (ListView) screen.findViewById(android.R.id.list);
		try {
			// A list-backed adapter throws past its end; null lets callers poll until the item
			// loads.
			return list.getAdapter().getItem(position);
		} catch (IndexOutOfBoundsException e) {
			return null;
		}
	}

	/** The captions of the menu rows of an account or user screen. */
	protected static List<String> rows(Activity screen) {
		ListView list = (ListView) screen.findViewById(android.R.id.list);
		List<String> names = new ArrayList<>();
		// Only ShareOption items are menu rows; other items are skipped.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (list.getAdapter().getItem(i) instanceof ShareOption)
				names.add(((ShareOption) list.getAdapter().getItem(i)).getName());
		return names;
	}

	/** Clicks the menu row with that caption and returns the intent the screen then sent. */
	protected static Intent clickRow(Activity screen, String caption) {
		ListView list = (ListView) screen.findViewById(android.R.id.list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			if (item instanceof ShareOption && ((ShareOption) item).getName().equals(caption)) {
				// Position and id are both i; no row view is passed.
				list.performItemClick(null, i, i);
				// null when the row started no screen.
				return shadowOf(screen).getNextStartedActivity();
			}
		}
		// The failure lists the captions there are.
		throw new AssertionError("no row " + caption + " in " + rows(screen));
	}

	/** The account menu, opened the way the app opens it. */
	protected static AccountActivity account() {
		return start(AccountActivity.class, intent(AccountActivity.class));
	}

	protected static void register(String user, String password) {
		RegisterActivity screen = start(RegisterActivity.class, intent(RegisterActivity.class));
		type(screen, IdRes.userId, user);
		type(screen, IdRes.email, user + "@example.com");
		type(screen, IdRes.passwd, password);
		type(screen, IdRes.confirmPasswd, password);
		AlertDialog done = clickDoneForDialog(screen);
		// The dialog's message is the assertion message, so a failed registration shows the
		// server's reason.
		assertEquals(message(done), screen.getString(StringRes.register_success), String.valueOf(shadowOf(done).getTitle()));
		// OK closes the register screen.
		done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor("the register screen to close", screen::isFinishing);
	}

	protected static void login(String user, String password) {
		LoginActivity screen = start(LoginActivity.class, intent(LoginActivity.class));
		type(screen, IdRes.userId, user);
		type(screen, IdRes.passwd, password);
		clickDone(screen);
		waitFor("the login screen to close", screen::isFinishing);
	}
}
