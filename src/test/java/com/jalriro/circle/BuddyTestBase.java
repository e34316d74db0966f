package com.jalriro.circle;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.jalriro.AppTestBase;
import com.jalriro.appexp.track.Trackable;
import com.jalriro.user.login.LoginActivity;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ApiHttpRequest;
import unnamed.AppConstants;
import unnamed.AppResources;
import unnamed.BuddyListParams;
import unnamed.BuddyListRequest;
import unnamed.BuddyReqRequest;
import unnamed.BuddyReqTask;
import unnamed.BuddyRespRequest;
import unnamed.BuddyRespTask;
import unnamed.ChatCategories;
import unnamed.ChatQuery;
import unnamed.ChatRequest;
import unnamed.FlaggedRequestConfig;
import unnamed.LoadResponse;
import unnamed.LoginRequest;
import unnamed.LoginResult;
import unnamed.LoginTask;
import unnamed.NetworkStatus;
import unnamed.RegisterRequest;
import unnamed.RewardParser;

/**
 * Steps of the buddy job tests. Users are registered on the backend stand-in, and the other user's
 * side (his requests, answers and chats) is sent with the app's own loaders, as his app sends them;
 * the user under test logs in through the app's login screen and works through its screens.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public abstract class BuddyTestBase extends AppTestBase {
	protected static final String PASSWORD = "secret";
	// Controllers of the screens shown, top first. It is static, so it is cleared before each
	// test.
	private static final Deque<ActivityController<? extends Activity>> shown = new ArrayDeque<>();

	/** Registers a user as the app's register screen does. */
	protected static void register(String name) {
		RewardParser loader = online(new RewardParser());
		RegisterRequest request = new RegisterRequest(name, name + "@example.com", PASSWORD, PASSWORD);
		request.setTrackable(new Trackable());
		assertSuccess(send(loader, () -> loader.execute(config("Register", "https://api.appservice.example/user/register", false), request)));
	}

	/** Logs another user in as his app does; his later calls carry the returned session. */
	protected static Trackable session(String name) {
		Trackable session = new Trackable();
		LoginTask loader = online(new LoginTask());
		LoginRequest request = new LoginRequest(name, null, PASSWORD);
		request.setTrackable(session);
		LoadResponse login = send(loader, () -> loader.start(config("Login", "https://api.appservice.example/user/login", false), request));
		assertSuccess(login);
		// Later calls carry this user id and the token from the login answer.
		session.setUserId(name);
		session.setToken(((LoginResult) login.getData()).getToken());
		return session;
	}

	/** The other user asks the given user to be his buddy. */
	protected static void ask(Trackable from, String to) {
		BuddyReqTask loader = online(new BuddyReqTask());
		BuddyReqRequest request = new BuddyReqRequest();
		request.setTrackable(from);
		request.setUserId(to);
		request.setMessage("Hi");
		assertSuccess(send(loader, () -> loader.execute(config("BuddyReq", "https://api.chatapp.example/user/buddyreq", true), request)));
	}

	/** The other user answers a request of the given user (accept, reject). */
	protected static void answer(Trackable me, String from, String action) {
		BuddyRespTask loader = online(new BuddyRespTask());
		BuddyRespRequest request = new BuddyRespRequest();
		request.setTrackable(me);
		request.setUserId(from);
		request.setAction(action);
		assertSuccess(send(loader, () -> loader.execute(config("BuddyResp", "https://api.chatapp.example/user/buddyresp", true), request)));
	}

	/** The buddies and requests of another user, as his app loads them. */
	protected static ChatCategories buddiesOf(Trackable me) {
		BuddyListRequest loader = online(new BuddyListRequest());
		BuddyListParams params = new BuddyListParams();
		params.setTrackable(me);
		params.setUserId(me.getUserId());
		LoadResponse buddies = send(loader, () -> loader.execute(config("Buddies", "http://api.buddyapp.example/talk/buddies", true), params));
		assertSuccess(buddies);
		return (ChatCategories) buddies.getData();
	}

	/** Makes two registered users buddies: the first asks, the second accepts. */
	protected static void befriend(String asker, String asked) {
		// Each side logs in with its own fresh session.
		ask(session(asker), asked);
		answer(session(asked), asker, "accept");
	}

	/** The other user sends a buddy chat message (its text under "M", as the chat screen sends it). */
	protected static void chat(Trackable from, String to, String message) throws JSONException {
		ChatRequest loader = online(new ChatRequest());
		String text = new JSONObject().put("M", message).toString();
		ChatQuery query = new ChatQuery(from.getUserId(), to, to, "Chat", text, new Date(), 1L, null, null, null);
		query.setTrackable(from);
		assertSuccess(send(loader, () -> loader.send(config("Chat", "https://api.appvendor.example/msg/buddychat", true), query)));
	}

	/** Logs the app in through its login screen, opened over the screen shown (if any). */
	protected static void login(String name) {
		LoginActivity login = show(LoginActivity.class, new Intent(app(), LoginActivity.class));
		((EditText) login.findViewById(AppResources.IdRes.userId)).setText(name);
		((EditText) login.findViewById(AppResources.IdRes.passwd)).setText(PASSWORD);
		login.onRightButtonClick(0);
		waitFor("login of " + name, login::isFinishing);
		// With a screen under the login, the finished login is closed and that screen resumed.
		// Alone, the login stays on the stack.
		if (shown.size() > 1) back();
	}

	/**
	 * Shows a screen as the system does when one is started: the screen shown before is paused,
	 * and closed if it has finished.
	 */
	protected static <A extends Activity> A show(Class<A> type, Intent intent) {
		ActivityController<? extends Activity> below = shown.peek();
		// The screen below is paused before the new one is set up, as the system orders it.
		if (below != null) below.pause();
		shown.push(Robolectric.buildActivity(type, intent).setup());
		if (below != null && below.get().isFinishing()) {
			// A finished screen below leaves the stack before it is stopped and destroyed, so it
			// is never resumed.
			shown.remove(below);
			below.stop().destroy();
		}
		return type.cast(shown.peek().get());
	}

	/** Closes the screen on top (it finished): the screen under it comes back. */
	protected static void back() {
		// The top screen goes through pause, stop and destroy before the one under it resumes.
		shown.pop().pause().stop().destroy();
		if (!shown.isEmpty()) shown.peek().resume();
	}

	@Before
	public void noScreenYet() {
		// Controllers left from an earlier test would otherwise be paused under this test's first
		// screen.
		shown.clear();
	}

	/** Presses the titlebar's right button until its menu offers the entry (it may wait for a load), then picks it. */
	protected static void pickAction(Activity screen, String entry) {
		waitFor("the menu entry " + entry, () -> {
			screen.findViewById(AppResources.IdRes.titlebarRightButton).performClick();
			boolean offered = entry(entry) >= 0;
			// Without the entry the menu is dismissed, so the next press opens a fresh one with
			// the loaded entries.
			if (!offered) ShadowAlertDialog.getLatestAlertDialog().dismiss();
			return offered;
		});
		pick(entry);
	}

	/** Picks the entry with the given text in the select dialog on screen. */
	protected static void pick(String entry) {
		waitFor("the menu entry " + entry, () -> entry(entry) >= 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(entry(entry));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int entry(String entry) {
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		// -1 when no list dialog is showing.
		if (menu == null || !menu.isShowing() || menu.getListView() == null) return -1;
		for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++)
			if (entry.equals(String.valueOf(menu.getListView().getAdapter().getItem(i)))) return i;
		return -1;
	}

	/** Presses OK in the dialog on screen. */
	protected static void ok() {
		waitFor("a dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The next screen a screen started, waiting for it (the app's own new-task screens are skipped). */
	protected static Intent started() {
		AtomicReference<Intent> next = new AtomicReference<>();
		// Once found, the intent is kept; until then each poll drains the started screens again.
		waitFor("a started screen", () -> next.updateAndGet(i -> i != null ? i : startedNow()) != null);
		return next.get();
	}

	/** The screen a screen has started by now, or null (the app's own new-task screens are skipped). */
	protected static Intent startedNow() {
		// The looper runs first so posted starts are recorded.
		shadowOf(Looper.getMainLooper()).idle();
		for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;)
			if ((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) return next;
		return null;
	}

	protected static String text(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	private static FlaggedRequestConfig config(String name, String url, boolean flag) {
		// Every request uses the app's network timeout.
		return new FlaggedRequestConfig(name, url, AppConstants.NETWORK_TIMEOUT, flag);
	}

	public static <L extends ApiHttpRequest> L online(L loader) {
		NetworkStatus status = new NetworkStatus();
		// Loaders check connectivity through the app's ConnectivityManager before sending.
		status.setConnectivityManager((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
		loader.setConnectivity(status);
		return loader;
	}

	public static LoadResponse send(ApiHttpRequest loader, Runnable request) {
		AtomicReference<LoadResponse> got = new AtomicReference<>();
		// The listener is added before the request runs, so an answer given during run() is not
		// missed.
		loader.addListener((response, from) -> got.set((LoadResponse) response));
		request.run();
		waitFor("an answer of the backend", () -> got.get() != null);
		return got.get();
	}

	private static void assertSuccess(LoadResponse response) {
		assertNotNull(response);
		// The backend's error becomes the failure message.
		assertTrue(String.valueOf(response.getError()), response.isSuccess());
	}
}
