/*
 * A Robolectric test that starts a local HTTP server for each test and points the app's requests
 * at it through the backend.url property. It then registers a user and logs in twice with the
 * app's own loaders. Every call goes through await, which attaches a listener, sends the request,
 * and pumps the main looper until the listener holds the response.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.jalriro.appexp.track.Trackable;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppConstants;
import unnamed.ApiHttpRequest;
import unnamed.FlaggedRequestConfig;
import unnamed.LoadResponse;
import unnamed.LoginRequest;
import unnamed.LoginResult;
import unnamed.LoginTask;
import unnamed.NetworkStatus;
import unnamed.RegisterRequest;
import unnamed.RewardParser;

/** Registers and logs in through the app's own loaders against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@SuppressWarnings({ "rawtypes", "unchecked" })
public class BackendLoginTest {

	// Port 0 lets the server pick a free port; start returns that port, and the property is built
	// from it.
	@Before
	public void startBackend() throws Exception {
		System.setProperty("backend.url", "http://127.0.0.1:" + BackendServer.start(0));
	}

	@After
	public void stopBackend() {
		// Stopping the server and clearing the property keep the next test from reaching this
		// server.
		BackendServer.stop();
		System.clearProperty("backend.url");
	}

	@Test
	public void loginGivesTheRegisteredUserAndRefusesAWrongPassword() throws Exception {
		// One trackable is shared by the registration and both logins, so every request carries
		// the same Trackable object.
		Trackable trackable = new Trackable();

		RegisterRequest register = new RegisterRequest("alice", "alice@example.com", "secret", "secret");
		register.setTrackable(trackable);
		RewardParser registerParser = online(new RewardParser());
		LoadResponse registered = await(registerParser, () -> registerParser.execute(new FlaggedRequestConfig("Register",
				"https://api.appservice.example/user/register", AppConstants.NETWORK_TIMEOUT, false), register));
		// The error is passed as the assertion message, so a failed registration shows its cause.
		assertTrue(String.valueOf(registered.getError()), registered.isSuccess());

		LoadResponse right = login(trackable, "alice", "secret");
		assertTrue(right.isSuccess());
		LoginResult result = (LoginResult) right.getData();
		// The login data is a LoginResult whose user's player id must equal the registered name.
		assertEquals("alice", result.getUser().getPlayer().getPlayerId());
		assertNotNull(result.getToken());

		LoadResponse wrong = login(trackable, "alice", "not-the-password");
		assertFalse(wrong.isSuccess());
		assertEquals("E_LOGIN_ERROR", wrong.getError().getCode());
	}

	private LoadResponse login(Trackable trackable, String username, String password) throws Exception {
		LoginRequest request = new LoginRequest(username, null, password);
		request.setTrackable(trackable);
		LoginTask task = online(new LoginTask());
		return await(task, () -> task.start(new FlaggedRequestConfig("Login", "https://api.appservice.example/user/login",
				AppConstants.NETWORK_TIMEOUT, false), request));
	}

	// Gives the loader a NetworkStatus backed by Robolectric's connectivity manager, so its
	// connectivity check has a manager to query.
	private static <L extends ApiHttpRequest> L online(L loader) {
		NetworkStatus status = new NetworkStatus();
		status.setConnectivityManager((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
		loader.setConnectivity(status);
		return loader;
	}

	/** Sends, then runs the main looper until the loader's listener has the response. */
	private static LoadResponse await(ApiHttpRequest loader, Runnable send) throws InterruptedException {
		AtomicReference<LoadResponse> got = new AtomicReference<>();
		// The listener is added before send runs, so a response delivered at once is not missed.
		loader.addListener((response, from) -> got.set((LoadResponse) response));
		send.run();
		// Polls every 20 ms for up to 20 s, idling the main looper each time so callbacks posted
		// to it run; the loop ends early once got is set.
		for (long end = System.currentTimeMillis() + 20000; got.get() == null && System.currentTimeMillis() < end; Thread.sleep(20))
			shadowOf(Looper.getMainLooper()).idle();
		// Fails with "no answer" when the deadline passes with no response.
		assertNotNull("no answer", got.get());
		return got.get();
	}
}
