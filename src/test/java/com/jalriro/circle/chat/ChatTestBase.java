package com.jalriro.circle.chat;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import backend.ProsodyAccounts;

import com.jalriro.AppTestBase;
import com.jalriro.appexp.track.Trackable;
import com.jalriro.user.login.LoginActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppConstants;
import unnamed.AppResources;
import unnamed.FlaggedRequestConfig;
import unnamed.NetworkStatus;
import unnamed.RegisterRequest;
import unnamed.RewardParser;

/** Users for the chat jobs: registered at the backend stand-in; the app's user logs in on its login screen. */
public abstract class ChatTestBase extends AppTestBase {

	/** Registers the user at the backend stand-in through the app's own register loader. */
	protected static void register(String name, String password) {
		// The email is built from the name, and the password is passed twice, once as the
		// confirmation.
		RegisterRequest request = new RegisterRequest(name, name + "@example.com", password, password);
		request.setTrackable(new Trackable());
		RewardParser parser = new RewardParser();
		NetworkStatus status = new NetworkStatus();
		// The loader checks the network through this status, which needs the system connectivity
		// service.
		status.setConnectivityManager((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
		parser.setConnectivity(status);
		boolean[] done = { false };
		// Set on any response, so the wait ends whether the registration succeeded or not.
		parser.addListener((response, loader) -> done[0] = true);
		parser.execute(new FlaggedRequestConfig("Register", "https://api.appservice.example/user/register", AppConstants.NETWORK_TIMEOUT, false), request);
		waitFor("registration of " + name, () -> done[0]);
	}

	/**
	 * Registers the user and logs in with the app's login screen (the backend then sets the user's XMPP password).
	 * The finished login screen closes, so the app goes to the background (its XMPP connection, made as the
	 * logged-out device, closes) and the next screen brings it back, connecting as the user.
	 */
	protected static void signIn(String name, String password) {
		register(name, password);
		ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
		LoginActivity login = screen.get();
		((EditText) login.findViewById(AppResources.IdRes.userId)).setText(name);
		((EditText) login.findViewById(AppResources.IdRes.passwd)).setText(password);
		// The right title button submits the login form.
		login.onRightButtonClick(0);
		waitFor("login of " + name, login::isFinishing);
		// messages are told apart by their app, found in the app list that the start chain indexes
		// while a screen is in front
		waitForTheStart();
		// Closing the login screen sends the app to the background, which closes the logged-out
		// connection.
		screen.pause().stop().destroy();
	}

	/** A second user on prosody, outside the app: a plain Smack connection keeping the messages it receives. */
	public static XMPPConnection otherUser(String name, List<Message> inbox) throws Exception {
		// Ensures the account exists with password "pw-" plus the name, the same password used to
		// log in below.
		new ProsodyAccounts(XMPP_DOMAIN).ensure(name, "pw-" + name);
		// Prosody on localhost, with the port taken from the system property xmpp.port (5222 if
		// unset).
		ConnectionConfiguration config = new ConnectionConfiguration("127.0.0.1", Integer.getInteger("xmpp.port", 5222), XMPP_DOMAIN);
		// A plain connection without TLS.
		config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
		XMPPConnection connection = new XMPPConnection(config);
		connection.connect();
		// The listener is added before login, so messages delivered as the user comes online are
		// also kept.
		connection.addPacketListener(packet -> inbox.add((Message) packet), new PacketTypeFilter(Message.class));
		connection.login(name, "pw-" + name, "smack");
		assertTrue(connection.isAuthenticated());
		return connection;
	}

	public static List<Message> inbox() {
		// Copy-on-write because Smack's listener thread adds messages while the test thread
		// iterates them in received().
		return new CopyOnWriteArrayList<Message>();
	}

	/** A chat payload as the app's chat messages carry it: the text under "M" inside "Message", the sending app's TrackId. */
	protected static String payload(String type, String text, String trackId) throws Exception {
		// The inner object is stored as a JSON string under "Message", not as a nested object.
		return new org.json.JSONObject().put("Payload", type).put("Message", new org.json.JSONObject().put("M", text).toString())
				.put("TrackId", trackId).toString();
	}

	public static boolean received(List<Message> inbox, String text) {
		for (Message m : inbox)
			if (m.getBody() != null && m.getBody().contains(text)) return true;
		return false;
	}
}
