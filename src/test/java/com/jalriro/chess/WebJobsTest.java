/*
 * Exercises the app's web screens from the launcher on: each test starts AppActivity, takes the
 * AppMenu intent from the started-activity queue, and gets the chess home tab from the menu's
 * local activity manager. Pages reach the app only through the Cordova bridge on the WebView's
 * _cordovaNative interface, so the tests call exec on it as page script would. They then inspect
 * started intents, the last loaded URL or the last evaluated JavaScript. Much of the work is
 * asynchronous, so the checks poll through waitFor, and nextStarted drains and drops started
 * intents that don't match.
 */
package com.jalriro.chess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import backend.BackendServer;

import com.jalriro.AppTestBase;
import com.jalriro.appexp.app.AppActivity;
import com.jalriro.appexp.browser.JalriroWebviewActivity;
import com.jalriro.appexp.browser.JalriroWebviewActivityX;
import com.jalriro.appexp.menu.AppMenu;
import com.jalriro.appexp.test.TestWebViewActivity;
import com.jalriro.chess.chat.ChessChatActivity;
import com.jalriro.chess.game.ChessActivity;
import com.jalriro.chess.link.ChessLinkActivity;
import com.jalriro.chess.link.ChessWebActivity;

import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.apache.cordova.engine.SystemExposedJsApi;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import unnamed.Entity;
import unnamed.LinkItem;

/** The web jobs, each from the app's start: the launcher, its menu's chess home tab, the pages it opens. */
public class WebJobsTest extends AppTestBase {
	/**
	 * Local prefix for error pages; a LinkItem's domain is appended to it when a load fails.
	 */
	private static final String ASSETS = "file:///android_asset/www/";
	/**
	 * The game page the home opens; openGame expects a trackable query added after it.
	 */
	private static final String GAME = "https://www.appserver.example/chess/game";
	/** The stand-in's web links: the chess pages (BaseURL) and their home page (LandingPage). */
	private static final String WEB = "https://www.example.com/chess/", LANDING = WEB + "?page=home";
	/**
	 * Share request passed as openPage's first argument; its subject must reach the mail intent,
	 * and the share must carry an image attachment.
	 */
	private static final String EMAIL_SHARE = "{\"action\":\"emailShare\",\"message\":{\"subject\":\"Play chess\",\"body\":\"Join me\"},"
			+ "\"appObject\":{\"category\":\"room\",\"identifier\":\"r1\",\"name\":\"Room 1\",\"source\":\"jalriro\"},\"qrCode\":{\"dimension\":120}}";

	@Test
	public void chessHomeTabLoadsItsStartPageAndTheTitleBarReloadsAndClosesIt() throws Exception {
		AppMenu menu = appMenu().get();
		ChessWebActivity home = home(menu);
		// The trackable value is URL-encoded JSON.
		String url = loaded(home);
		assertTrue(url, url.startsWith(LANDING + "&trackable="));
		// The 10 skipped characters are the length of "trackable=" itself, so only the encoded
		// JSON is decoded.
		JSONObject trackable = new JSONObject(URLDecoder.decode(url.substring(url.indexOf("trackable=") + 10), "UTF-8"));
		assertTrue(trackable.getJSONObject("appX").getJSONObject("app").getJSONObject("appLinks").getJSONArray("home").length() > 0);
		LinkItem tab = (LinkItem) home.getIntent().getSerializableExtra("browserObj");
		// The home's error page is error/index.html with the trackable's language; a language of
		// en gives error/index.html?lang=en.
		assertEquals("error/index.html?lang=" + trackable.getString("language"), tab.getDomain());

		// a room's QR code, read by the page, enters the room on the chess pages
		String qr = new JSONObject().put("category", "default").put("identifier", "chess").put("name", "Chess").put("source", "app").toString();
		bridge(home).exec("CDVNotifier", "openPage", "CDVNotifier0", new JSONArray().put("qr").put("app://qrcode?qr=" + qr).put("").toString());
		LinkItem room = (LinkItem) nextStarted(i -> i.getComponent() != null && ChessActivity.class.getName().equals(i.getComponent().getClassName())).getSerializableExtra("browserObj");
		// The room's identifier and name become lobby query parameters on the chess pages,
		// followed by a trackable.
		assertTrue(room.getUrl(), room.getUrl().startsWith(WEB + "?page=lobby&action=enter&room=chess&name=Chess&trackable="));

		menu.onRightButtonClick(0);
		// The action dialog is built through the main looper, so it is idled before the dialog is
		// read.
		idle();
		AlertDialog actions = ShadowAlertDialog.getLatestAlertDialog();
		// Index 1 of the action list must be Refresh; clicking it must reload the home WebView
		// exactly once.
		assertEquals("Refresh", actions.getListView().getAdapter().getItem(1).toString());
		shadowOf(actions).clickOnItem(1);
		assertEquals(1, shadowOf(web(home)).getReloadInvocations());

		menu.onLeftButtonClick(0);
		// The left title-bar button finishes the home tab's screen.
		assertTrue(home.isFinishing());
	}

	@Test
	public void chessGameOpensItsUrlHandlesLinkActionsSharesWithAQrCodeAndBroadcastsPermissions() throws Exception {
		// openGame also pauses the menu, as the home goes to the background when a game opens.
		ChessActivity game = openGame(appMenu());
		assertTrue(loaded(game).startsWith(GAME + "?trackable="));

		bridge(game).exec("CDVNotifier", "openPage", "CDVNotifier1", "[\"x\",\"https://www.example.com/rules\",\"\"]");
		assertEquals("https://www.example.com/rules", nextStarted(i -> Intent.ACTION_VIEW.equals(i.getAction())).getDataString());
		// A store: URL is turned into a market details URL for the same package id.
		bridge(game).exec("CDVNotifier", "openPage", "CDVNotifierStore", "[\"x\",\"store://com.jalriro.checkers\",\"\"]");
		assertEquals("market://details?id=com.jalriro.checkers", nextStarted(i -> Intent.ACTION_VIEW.equals(i.getAction())).getDataString());

		bridge(game).exec("CDVNotifier", "openPage", "CDVNotifier2", new JSONArray().put(EMAIL_SHARE).put("app://emailShare").put("").toString());
		Intent chooser = nextStarted(i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
		// Sharing goes through a chooser; the mail intent itself is the chooser's EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Play chess", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertNotNull("QR code attached", mail.getParcelableExtra(Intent.EXTRA_STREAM));

		// the game's chat link opens the room by its identifier, as the groups screen and the chats tab do
		bridge(game).exec("CDVNotifier", "openPage", "CDVNotifier3", new JSONArray().put("{\"category\":\"default\",\"identifier\":\"chess\",\"name\":\"Chess\"}").put("app://appChat").put("").toString());
		Intent room = nextStarted(i -> i.getComponent() != null && ChessChatActivity.class.getName().equals(i.getComponent().getClassName()));
		// The chat screen gets the room as an Entity extra under buddyX, keyed by the identifier
		// from the link.
		assertEquals("chess", ((Entity) room.getSerializableExtra("buddyX")).getKey());

		AtomicReference<Intent> got = new AtomicReference<>();
		// Registered before the callback so the broadcast cannot be missed; the action is the
		// game's class name plus .onRequestPermissionsResult.
		LocalBroadcastManager.getInstance(game).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				got.set(intent);
			}
		}, new IntentFilter(ChessActivity.class.getName() + ".onRequestPermissionsResult"));
		game.onRequestPermissionsResult(7, new String[] { "android.permission.CAMERA" }, new int[] { PackageManager.PERMISSION_GRANTED });
		waitFor("the permission broadcast", () -> got.get() != null);
		// The request code 7 must pass through; the default 0 would reveal a missing extra.
		assertEquals(7, got.get().getIntExtra("requestCode", 0));
	}

	@Test
	public void linkGridListsTheLinksAndATapOpensTheLink() throws Exception {
		// Only paused, so the menu's start has run and loaded the app's links before the grid
		// screen is built.
		appMenu().pause(); // the app's start, which loads the app's links
		ChessLinkActivity grid = Robolectric.buildActivity(ChessLinkActivity.class).setup().get();
		ViewGroup cells = (ViewGroup) grid.findViewById(R.id.gridView);
		// The grid fills in later, so its cells are polled for.
		waitFor("the links", () -> cells.getChildCount() > 0);
		cells.getChildAt(0).performClick();
		Intent open = nextStarted(i -> i.getComponent() != null && ChessActivity.class.getName().equals(i.getComponent().getClassName()));
		LinkItem link = (LinkItem) open.getSerializableExtra("browserObj");
		assertEquals("https://www.example.com/chess/game", link.getUrl());
		ChessActivity game = Robolectric.buildActivity(ChessActivity.class, open).setup().get();
		// The link's URL is loaded unchanged, unlike a game opened from the home page, which gets
		// a trackable query.
		assertEquals(link.getUrl(), loaded(game));
	}

	/** The Cordova screens the app starts: the home tab (CordovaEmbeddedWebviewActivity/X) and the game (CordovaWebviewActivity/X). */
	@Test
	public void webViewScreensLoadTheirPageFollowLinksAndShowTheErrorPage() throws Exception {
		ActivityController<AppMenu> menu = appMenu();
		ChessWebActivity home = home(menu.get());
		String errorPage = ((LinkItem) home.getIntent().getSerializableExtra("browserObj")).getDomain();
		// The landing URL already has a query, so extra parameters follow an &, while the bare
		// game URL gets a ?.
		assertTrue(loaded(home).startsWith(LANDING + "&"));
		ChessActivity game = openGame(menu);
		assertTrue(loaded(game).startsWith(GAME + "?"));
		for (Activity screen : new Activity[] { home, game }) {
			ShadowWebView view = shadowOf(web(screen));
			// Returning true means the screen loads the link itself, which shows as the last
			// loaded URL once the looper has run.
			assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(web(screen), "https://www.appserver.example/next"));
			idle();
			assertEquals(screen.getClass().getName(), "https://www.appserver.example/next", view.getLastLoadedUrl());
			// A load error swaps in the screen's local error page under ASSETS.
			view.getWebViewClient().onReceivedError(web(screen), -6, "net::ERR_CONNECTION_REFUSED", "https://www.appserver.example/next");
			assertEquals(screen.getClass().getName(), ASSETS + errorPage, view.getLastLoadedUrl());
		}
	}

	/** The browser screens nothing in the app starts, given the intent the app sends its browser screens. */
	@Test
	public void browserScreensLoadTheirPageFollowLinksAndShowTheErrorPage() throws Exception {
		appMenu();
		for (Class<?> type : new Class<?>[] { JalriroWebviewActivity.class, JalriroWebviewActivityX.class, TestWebViewActivity.class }) {
			LinkItem link = new LinkItem("Rules", "Chess", GAME + "?trackable=%7B%7D", "error/index.html?lang=en");
			link.setVisible(false);
			Intent open = new Intent(app(), type).putExtra("browserObj", link);
			// asSubclass lets the loop build each listed type as an Activity.
			Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class), open).setup().get();
			// The loaded URL must equal the link's URL unchanged, and a failed load must show its
			// fourth argument under ASSETS.
			assertEquals(type.getName(), link.getUrl(), loaded(screen));
			ShadowWebView view = shadowOf(web(screen));
			assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(web(screen), "https://www.appserver.example/next"));
			idle();
			assertEquals(type.getName(), "https://www.appserver.example/next", view.getLastLoadedUrl());
			view.getWebViewClient().onReceivedError(web(screen), -6, "net::ERR_CONNECTION_REFUSED", "https://www.appserver.example/next");
			assertEquals(type.getName(), ASSETS + "error/index.html?lang=en", view.getLastLoadedUrl());
		}
	}

	@Test
	public void pluginsAnswerThePageThroughTheCallbackAndNotifierEventsReachTheAppAndThePage() throws Exception {
		ActivityController<AppMenu> menu = appMenu();
		ChessWebActivity home = home(menu.get());
		ShadowWebView page = shadowOf(web(home));

		bridge(home).exec("CDVJalriro", "getAppHome", "CDVJalriro0", "[]");
		// Plugin results come back as cordova.callbackFromNative(callbackId, success, payload);
		// the poll waits for this call's id with success true.
		waitFor("the app home", () -> String.valueOf(page.getLastEvaluatedJavascript()).startsWith("cordova.callbackFromNative(\"CDVJalriro0\",true,"));
		assertTrue(page.getLastEvaluatedJavascript().contains("\"Rooms\""));

		bridge(home).exec("CDVNotifier", "noSuchAction", "CDVNotifier0", "[]");
		idle();
		// An unknown action answers the same callback id with false and INVALID_ACTION.
		assertEquals("cordova.callbackFromNative(\"CDVNotifier0\",false,\"INVALID_ACTION\");", page.getLastEvaluatedJavascript());

		// a page's event reaches the backend once the page flushes the events
		waitFor("the device id", () -> deviceId() != null);
		String udid = deviceId();
		// The backend check looks for the event's first two arguments joined by a slash.
		bridge(home).exec("CDVNotifier", "trackEvent", "CDVNotifier1", "[\"Chess\",\"Move\",\"e2e4\"]");
		// one batch is out at a time: the page flushes again until the batch holding its event is sent
		waitFor("the page's event at the backend", () -> {
			bridge(home).exec("CDVNotifier", "flushEvents", "CDVNotifier2", "[]");
			return BackendServer.receivedEvents(udid).contains("Chess/Move");
		});

		// a link the page opens comes back to the page as its set-up call
		openGame(menu);
		// The menu is resumed after the game opened; the poll then waits until the home's last
		// evaluated script is exactly the set-up call.
		menu.resume();
		waitFor("the page's set-up", () -> "window.jalriro.setUp()".equals(page.getLastEvaluatedJavascript()));
	}

	/** Starts the app as the launcher does and opens the menu it starts; its first tab is the chess home. */
	private static ActivityController<AppMenu> appMenu() throws Exception {
		Robolectric.buildActivity(AppActivity.class).setup();
		Intent menuIntent = nextStarted(i -> i.getComponent() != null && AppMenu.class.getName().equals(i.getComponent().getClassName()));
		ActivityController<AppMenu> menu = Robolectric.buildActivity(AppMenu.class, menuIntent).setup();
		// Waits until the home tab has loaded a page, so callers can use its bridge at once.
		loaded(home(menu.get()));
		return menu;
	}

	private static ChessWebActivity home(AppMenu menu) {
		// The menu hosts its tabs as local activities; right after setup the current one is the
		// chess home.
		return (ChessWebActivity) menu.getLocalActivityManager().getCurrentActivity();
	}

	/** The home page opens a game as its page does (CDVNotifier.openPage); the menu goes to the background. */
	private static ChessActivity openGame(ActivityController<AppMenu> menu) throws Exception {
		bridge(home(menu.get())).exec("CDVNotifier", "openPage", "CDVNotifier9", "[\"g1\",\"" + GAME + "\",\"error/index.html\"]");
		Intent open = nextStarted(i -> i.getComponent() != null && ChessActivity.class.getName().equals(i.getComponent().getClassName()));
		menu.pause();
		return Robolectric.buildActivity(ChessActivity.class, open).setup().get();
	}

	private static WebView web(Activity activity) {
		WebView cordova = (WebView) activity.findViewById(R.id.cordovaWebView);
		// Cordova screens carry cordovaWebView; the browser screens have only webView.
		return cordova != null ? cordova : (WebView) activity.findViewById(R.id.webView); // BrowserView
	}

	private static String loaded(Activity activity) throws Exception {
		waitFor("a page in " + activity.getClass().getSimpleName(), () -> shadowOf(web(activity)).getLastLoadedUrl() != null);
		return shadowOf(web(activity)).getLastLoadedUrl();
	}

	/** The page's way into the app: cordova.js calls this bridge. */
	private static SystemExposedJsApi bridge(Activity activity) {
		return (SystemExposedJsApi) shadowOf(web(activity)).getJavascriptInterface("_cordovaNative");
	}

	/** The next activity start that matches (others, such as the start's location check, are passed over). */
	private static Intent nextStarted(Predicate<Intent> wanted) {
		AtomicReference<Intent> next = new AtomicReference<>();
		waitFor("a started activity", () -> {
			// Each poll drains the queue until a match is found; intents that don't match are
			// consumed for good, so a later call cannot find them.
			for (Intent i; next.get() == null && (i = shadowOf(app()).getNextStartedActivity()) != null;)
				if (wanted.test(i)) next.set(i);
			return next.get() != null;
		});
		return next.get();
	}

	private static void idle() {
		// Runs the tasks posted to the main looper, so dialogs and loads queued by clicks or
		// callbacks take effect.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String deviceId() {
		// Null until the start has registered the device, so callers poll it through waitFor.
		return app().getSharedPreferences("JalriroPref", Context.MODE_PRIVATE).getString("UIDevice.JalriroId", null);
	}
}
