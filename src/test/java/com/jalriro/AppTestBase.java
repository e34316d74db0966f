package com.jalriro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import backend.BackendServer;
import backend.ProsodyAccounts;

import com.jalriro.appexp.app.App;
import com.jalriro.appexp.jalriro.JalriroApp;
import com.jalriro.appexp.vo.AppX;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConstants;
import unnamed.AppIndex;

/**
 * Base of the job tests: the backend stand-in runs in-process and the app's HTTP layer points at it
 * before Robolectric creates the app's own Application (App, from the manifest); the XMPP server
 * (prosody, started by xmpp/start) serves chat.example on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	public static final String XMPP_DOMAIN = "chat.example";
	private static int backendPort;

	/** Each test class gets a new backend stand-in, with nothing in it yet. */
	@BeforeClass
	public static void startBackend() throws Exception {
		// Also clears any broadcaster left by a test class that does not extend this base, before
		// this class's first app is created.
		newBroadcaster();
		System.setProperty("backend.xmpp.domain", XMPP_DOMAIN);
		// A test may leave its own restarted server running, so it is stopped first and each class
		// starts with one fresh server.
		BackendServer.stop();
		// Port 0 lets the system pick a free port. The chosen port is returned and goes into
		// backend.url below.
		backendPort = BackendServer.start(0);
		BackendServer.setXmppAccounts(new ProsodyAccounts(XMPP_DOMAIN));
		// Set in @BeforeClass, before Robolectric creates the first test's application.
		System.setProperty("backend.url", "http://127.0.0.1:" + backendPort);
	}

	/**
	 * LocalBroadcastManager keeps its instance in a static that Robolectric does not reset, and the app's
	 * graph takes it when Robolectric creates the app: dropped after each test, each app gets its own.
	 */
	@After
	public void newBroadcasterForTheNextApp() throws Exception {
		newBroadcaster();
	}

	private static void newBroadcaster() throws Exception {
		// mInstance is the private static singleton. Setting it to null makes the next getInstance
		// build a new one.
		Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	protected static App app() {
		return (App) RuntimeEnvironment.getApplication();
	}

	/** Waits for the start chain to register the device (after loading the app's settings). */
	protected static void waitForTheDevice() {
		// Mode 0 is MODE_PRIVATE: the same file and key the other tests read through
		// Context.MODE_PRIVATE.
		waitFor("the start chain to register this device", () -> app().getSharedPreferences("JalriroPref", 0).contains("UIDevice.JalriroId"));
	}

	/** Waits for the start chain that a screen in front runs: it ends with the app list (about/apps) in the app's index. */
	protected static void waitForTheStart() {
		// This looks up this app's own track id on the platform constant, so it passes only once
		// the loaded list includes this app.
		waitFor("the start's app list", () -> ((AppIndex) field("aboutApps")).find(((AppX) field("appX")).getApp().getTrackId(), AppConstants.PLATFORM) != null);
	}

	/**
	 * Reads a private instance field of JalriroApp from the running app. A missing field fails the
	 * test as an AssertionError, not a checked exception.
	 */
	protected static Object field(String name) {
		try {
			Field field = JalriroApp.class.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(app());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs the main looper until the condition holds (at most 20 s: answers come from loopback). */
	protected static void waitFor(String what, BooleanSupplier condition) {
		// The deadline is 20000 ms on the wall clock. Each round idles the main looper, then
		// sleeps 20 ms so background threads can post their answers.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// Keeps the interrupt flag and stops waiting. The final check below then decides.
				Thread.currentThread().interrupt();
				break;
			}
		}
		// One last idle runs what was posted during the final sleep before the condition is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("timed out waiting for " + what, condition.getAsBoolean());
	}
}
