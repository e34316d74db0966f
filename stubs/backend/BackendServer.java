// Stand-in for the app's game backend: a plain HTTP server on loopback that keeps what the app sends in memory and answers in the XML that the app's parsers read.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Answers every path that the app's loaders post to (the path of https://api.*.example/...; the
 * app's setting backend.url sends them here), keyed by path. State lives in memory only.
 * Run: java -cp target/classes backend.BackendServer [port]; tests call start(0).
 * XMPP values of the about/app answer come from the system properties backend.xmpp.domain
 * (default localhost) and backend.xmpp.url (default http://127.0.0.1:5280/http-bind); the class
 * named by backend.xmpp.accounts (an XmppAccounts with a constructor taking the XMPP domain, or
 * none, e.g. backend.ProsodyAccounts) is called for XMPP accounts, or set one with setXmppAccounts.
 * Tests choose the versions about/app gives (setVersions), whether a house ad is served (setHouseAdsServed) and a
 * user's lobby games (addGame), and read the events a device sent (receivedEvents).
 */
public class BackendServer {

	/** An answer in the error envelope: the code is one the app looks up (E_*). */
	static class Fail extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final String code;
		Fail(String code, String detail) { super(detail); this.code = code; }
	}

	static class User {
		String id, email, password, name, signature, registeredAt, currentPic;
		int points, lastEarned;
		boolean levelUp, activated;
		List<Activity> activities = new ArrayList<>();
	}
	static class Pic { String id, owner, title, uploadedAt; byte[] bytes; int width, height; }
	static class Activity { String id, title, at, image; int points; }
	/** A buddy relation from the user who asked to the one asked: requested, confirmed, rejected or blocked. */
	static class Rel { String from, to, status, message, at; boolean pnsFrom = true, pnsTo = true; }
	static class Chat { long id; String from, to, type, message, trackId, at; }
	static class Device { String id, email, pushToken; boolean alert; String alertHigh, alertLow; int events; List<String> eventLog = new ArrayList<>(); }

	static final String[] LEVELS = { "Newcomer", "Regular", "Expert", "Master" };
	static final int[] LEVEL_POINTS = { 0, 50, 150, 400 };
	static final int SHARE_POINTS = 10, REGISTER_POINTS = 10;
	static final byte[] PNG = Base64.getDecoder().decode(
			"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

	private static BackendServer running = null;
	/** The versions the about/app answer gives (the app compares them with its own, e.g. 1.0.1). */
	private static volatile String minimumVersion = "1.0", latestVersion = "1.0";
	/** Whether /ads/house serves an ad or answers that there is none. */
	private static volatile boolean houseAdsServed = true;
	private static XmppAccounts xmppAccounts = loadXmppAccounts();

	private final HttpServer http;
	private final SecureRandom random = new SecureRandom();
	private final Map<String, User> users = new LinkedHashMap<>();
	private final Map<String, String> tokens = new HashMap<>();
	private final Map<String, Pic> pics = new LinkedHashMap<>();
	private final List<Rel> rels = new ArrayList<>();
	private final List<Chat> buddyChats = new ArrayList<>();
	private final List<Chat> appChats = new ArrayList<>();
	private final Map<String, Device> devices = new LinkedHashMap<>();
	/** The app chats' push settings of each calling device, by device id + "/" + chat id (on unless turned off). */
	private final Map<String, Boolean> appChatPns = new HashMap<>();
	private final List<String[]> rooms = new ArrayList<>();
	private final List<String[]> ads = new ArrayList<>();
	private final List<String[]> apps = new ArrayList<>();
	private final List<String[]> news = new ArrayList<>();
	/** The app's own links (about/app AppLinks): Context, Identifier, DisplayOrder, Name, Description, AppURL, IconURL. */
	private final List<String[]> appLinks = new ArrayList<>();
	/** Game tokens per user id (lower case); nothing in the app's calls adds to them, tests do (addGame). */
	private final Map<String, List<String>> games = new HashMap<>();
	private long nextId = 1000;

	public static void main(String[] args) throws IOException {
		int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("backend stand-in on http://127.0.0.1:" + port + " (run the app with -Dbackend.url=http://127.0.0.1:" + port + ")");
	}

	/** Starts a fresh server (empty state) on loopback; port 0 takes a free one. Returns the port. */
	public static synchronized int start(int port) throws IOException {
		stop();
		running = new BackendServer(port);
		return running.http.getAddress().getPort();
	}

	public static synchronized void stop() {
		if (running != null) running.http.stop(0);
		running = null;
	}

	/** Sets the minimum and latest versions that the next about/app answers give. */
	public static synchronized void setVersions(String minimum, String latest) {
		minimumVersion = minimum;
		latestVersion = latest;
	}

	/** Lets /ads/house serve its ads, or answer that there is none. */
	public static synchronized void setHouseAdsServed(boolean served) {
		houseAdsServed = served;
	}

	/** Adds a game (its token) to a user's lobby. */
	public static synchronized void addGame(String userId, String token) {
		synchronized (running) {
			running.games.computeIfAbsent(userId.toLowerCase(), k -> new ArrayList<>()).add(token);
		}
	}

	/** The events received so far from a device (its id), as Category/Action, oldest first. */
	public static synchronized List<String> receivedEvents(String udid) {
		synchronized (running) {
			Device d = running.devices.get(udid);
			return d == null ? new ArrayList<>() : new ArrayList<>(d.eventLog);
		}
	}

	public static void setXmppAccounts(XmppAccounts accounts) {
		xmppAccounts = accounts == null ? XmppAccounts.NONE : accounts;
	}

	/** The XMPP account hook; a failing hook is reported and the call answered all the same. */
	private static void ensureXmpp(String user, String password) {
		try {
			xmppAccounts.ensure(user, password);
		} catch (RuntimeException e) {
			System.err.println("backend: XMPP account " + user + ": " + e);
		}
	}

	private static XmppAccounts loadXmppAccounts() {
		String name = System.getProperty("backend.xmpp.accounts");
		if (name == null || name.isEmpty()) return XmppAccounts.NONE;
		try {
			Class<?> type = Class.forName(name);
			try {
				return (XmppAccounts) type.getConstructor(String.class).newInstance(System.getProperty("backend.xmpp.domain", "localhost"));
			} catch (NoSuchMethodException e) {
				return (XmppAccounts) type.getConstructor().newInstance();
			}
		} catch (Exception e) {
			throw new IllegalStateException("backend.xmpp.accounts: " + name, e);
		}
	}

	BackendServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::exchange);
		http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
		rooms.add(new String[] { "default", "chess", "Chess", "/img/chess.png", "app", "App", "1" });
		rooms.add(new String[] { "default", "lobby", "Lobby", "/img/lobby.png", "app", "App", "2" });
		ads.add(new String[] { "1", "Browser", "welcome", "30", "60", "Welcome", "Play chess with your buddies", "/img/ad-1.png", "https://www.example.com/", "false", "false", "true" });
		ads.add(new String[] { "2", "Embedded", "buddies", "30", "60", "Buddies", "Find buddies and chat", "/img/ad-2.png", "https://www.example.com/buddies", "false", "false", "true" });
		apps.add(new String[] { "Android", "com.jalriro.chess", "chess", "1", "Chess", "/img/chess.png", "Chess games, buddies and chat", "https://www.example.com/chess", "2013-01-01T00:00:00", "Chess for Android" });
		apps.add(new String[] { "Android", "com.jalriro.checkers", "checkers", "2", "Checkers", "/img/checkers.png", "Checkers with your buddies", "https://www.example.com/checkers", "2013-06-01T00:00:00", "Checkers for Android" });
		news.add(new String[] { "Welcome", "The chess app is online.", "https://www.example.com/news/1", "2013-01-01T00:00:00" });
		appLinks.add(new String[] { "home", "game", "1", "Play", "A game of chess", "https://www.example.com/chess/game", "/img/chess.png" });
		appLinks.add(new String[] { "home", "lobby", "2", "Lobby", "Rooms and players", "https://www.example.com/chess/lobby", "/img/lobby.png" });
		appLinks.add(new String[] { "web", "BaseURL", "1", "Chess", "The chess pages", "https://www.example.com/chess/", "/img/chess.png" });
		appLinks.add(new String[] { "web", "LandingPage", "2", "Home", "The chess home page", "https://www.example.com/chess/?page=home", "/img/chess.png" });
		http.start();
	}

	// ---- HTTP ----

	private void exchange(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			String host = ex.getRequestHeaders().getFirst("Host");
			String base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort());
			if (path.startsWith("/pics/") || path.startsWith("/img/")) {
				byte[] image = image(path);
				send(ex, image == null ? 404 : 200, image == null ? "image/png" : (image.length > 1 && image[0] == (byte) 0xFF ? "image/jpeg" : "image/png"),
						image == null ? new byte[0] : image);
				return;
			}
			byte[] body = ex.getRequestBody().readAllBytes();
			String xml;
			synchronized (this) {
				xml = answer(path, body, base);
			}
			if (xml == null) {
				send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			} else {
				send(ex, 200, path.equals("/ads/ration") ? "text/plain; charset=UTF-8" : "text/xml; charset=UTF-8", xml.getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(data);
		}
	}

	private synchronized byte[] image(String path) {
		if (path.startsWith("/img/")) return PNG;
		Pic pic = pics.get(path.substring("/pics/".length()));
		return pic == null ? null : pic.bytes;
	}

	/** The XML answer for one call, or null for a path the app does not call. */
	String answer(String path, byte[] body, String base) throws Exception {
		Req r = new Req(body, base);
		try {
			switch (path) {
				case "/user/login": return login(r);
				case "/user/logout": return logout(r);
				case "/user/register": return register(r);
				case "/user/profile": return profile(r);
				case "/user/reminder": return reminder(r);
				case "/user/resend": return resend(r);
				case "/user/pics": return pics(r);
				case "/user/picset": return picSet(r);
				case "/user/pic": return picUpload(r);
				case "/user/picdel": return picDelete(r);
				case "/user/info": return info(r);
				case "/api/device/app": return deviceApp(r);
				case "/api/device/token": return deviceToken(r);
				case "/user/activities": return activities(r);
				case "/user/deviceemail": return deviceEmail(r);
				case "/api/device/about": return aboutDevice(r);
				case "/user/badges": return badges(r);
				case "/api/circle/share": return share(r);
				case "/talk/buddies": return buddies(r);
				case "/user/buddysearch": return buddySearch(r);
				case "/user/buddyreq": return buddyReq(r);
				case "/user/buddyresp": return buddyResp(r);
				case "/user/buddyconfig": return buddyConfig(r);
				case "/msg/buddychats": return buddyChats(r);
				case "/msg/buddychat": return chat(r, false);
				case "/talk/appchat": return chat(r, true);
				case "/talk/appchats": return appChatsList(r);
				case "/talk/appchatc": return appChatConfig(r);
				case "/user/postpic": return postPic(r);
				case "/api/alertc": return alertConfig(r);
				case "/ads/house": return houseAds(r);
				case "/ads/ration": return adsRation(r);
				case "/api/access/events": return events(r);
				case "/api/about/apps": return aboutApps(r);
				case "/api/about/us": return aboutUs(r);
				case "/api/about/app": return aboutApp(r);
				case "/sns/apphome": return appHome(r);
				case "/ggs/games": return games(r);
				default: return null;
			}
		} catch (Fail f) {
			return new X().open("Return").el("Value", "1").el("Code", f.code).el("Detail", f.getMessage()).close("Return").toString();
		}
	}

	/** One posted body: the root's own fields, its Trackable fields and the session they name. */
	class Req {
		final Element root;
		final String base;

		Req(byte[] body, String base) throws Exception {
			this.base = base;
			root = body.length == 0 ? null
					: DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
			String udid = t("Udid");
			if (!blank(udid)) device(udid);
		}

		/** Text of a direct child of the root, or null. */
		String s(String tag) { Element e = child(root, tag); return e == null ? null : e.getTextContent(); }
		/** The same, Base64-decoded. */
		String b(String tag) {
			String v = s(tag);
			return v == null ? null : new String(Base64.getMimeDecoder().decode(v.trim()), StandardCharsets.UTF_8);
		}
		String t(String tag) { Element e = child(child(root, "Trackable"), tag); return e == null ? null : e.getTextContent(); }
		Element el(String tag) { return child(root, tag); }
		User user() { String token = t("Token"); return blank(token) ? null : users.get(tokens.get(token)); }
		User need(String code) {
			User u = user();
			if (u == null) throw new Fail(code, "The session is not valid. Please log in again.");
			return u;
		}
		/** The caller: the session's user id, or else the device id. */
		String caller() { User u = user(); return u != null ? u.id : t("Udid"); }
	}

	// ---- user / account ----

	String login(Req r) {
		String name = r.b("Username"), email = r.b("Email"), password = r.b("Password");
		User u = !blank(name) ? users.get(name.toLowerCase()) : byEmail(email);
		// the app's login by name alone (at start) is let in by the session token it sends
		boolean resumed = u != null && blank(password) && u == r.user();
		if (u == null || (!resumed && (blank(password) || !password.equals(u.password))))
			throw new Fail("E_LOGIN_ERROR", "The user ID or password is wrong.");
		u.activated = true; // an account counts as activated from its first login on
		// one session token per user, so the user's XMPP password stays the same on every device
		String token = null;
		for (Map.Entry<String, String> session : tokens.entrySet())
			if (session.getValue().equals(u.id.toLowerCase())) token = session.getKey();
		if (token == null) token = newToken();
		tokens.put(token, u.id.toLowerCase());
		ensureXmpp(u.id, token);
		return new X().open("Login").el("Token", token).raw(userX(u, r.base)).close("Login").toString();
	}

	String logout(Req r) {
		User u = r.user();
		if (u != null) tokens.remove(r.t("Token"));
		return new X().open("Logout").el("UserId", u != null ? u.id : r.t("UserId")).el("Done", "true").close("Logout").toString();
	}

	String register(Req r) {
		String name = r.b("Username"), email = r.b("Email"), password = r.b("Password");
		if (blank(name) || blank(email) || blank(password)) throw new Fail("E_REG_DATA", "User ID, email and password are needed.");
		if (!name.matches("[A-Za-z0-9_.-]+")) throw new Fail("E_REG_USERNAME_INVALID", "The user ID may hold letters, digits, '_', '.' and '-'.");
		if (!email.matches("[^@\\s]+@[^@\\s]+")) throw new Fail("E_REG_EMAIL_INVALID", "The email is not valid.");
		if (!email.equals(r.b("Email2"))) throw new Fail("E_REG_EMAIL_MISMATCH", "The emails do not match.");
		if (!password.equals(r.b("Password2"))) throw new Fail("E_REG_PASSWORD_MISMATCH", "The passwords do not match.");
		if (users.containsKey(name.toLowerCase())) throw new Fail("E_REG_USERNAME_TAKEN", "This user ID is already taken.");
		if (byEmail(email) != null) throw new Fail("E_REG_EMAIL_TAKEN", "This email is already in use.");
		User u = new User();
		u.id = name;
		u.email = email;
		u.password = password;
		u.name = name;
		u.registeredAt = now();
		users.put(name.toLowerCase(), u);
		earn(u, REGISTER_POINTS, "Registered", r.base);
		return new X().open("Register").raw(reward(u, r.base)).close("Register").toString();
	}

	String profile(Req r) {
		User u = r.need("E_PROFILE_PERMISSION");
		String name = r.b("Username");
		if (!blank(name) && !name.equalsIgnoreCase(u.id)) throw new Fail("E_PROFILE_USERNAME_INVALID", "The user ID is not the one logged in.");
		if (!u.password.equals(r.b("CurrentPassword"))) throw new Fail("E_PROFILE_CUR_PASSWORD_ERROR", "The current password is wrong.");
		String newPassword = r.b("NewPassword"), email = r.b("Email");
		if (!blank(newPassword) && !newPassword.equals(r.b("PasswordConfirm"))) throw new Fail("E_PROFILE_PASSWORD_MISMATCH", "The passwords do not match.");
		if (!blank(email)) {
			if (!email.matches("[^@\\s]+@[^@\\s]+")) throw new Fail("E_PROFILE_EMAIL_INVALID", "The email is not valid.");
			if (!email.equals(r.b("EmailConfirm"))) throw new Fail("E_PROFILE_EMAIL_MISMATCH", "The emails do not match.");
			User other = byEmail(email);
			if (other != null && other != u) throw new Fail("E_PROFILE_EMAIL_TAKEN", "This email is already in use.");
			u.email = email;
		}
		if (!blank(newPassword)) u.password = newPassword;
		if (!blank(r.s("Name"))) u.name = r.s("Name");
		if (!blank(r.s("Signature"))) u.signature = r.s("Signature");
		return new X().open("Profile").raw(userX(u, r.base)).close("Profile").toString();
	}

	String reminder(Req r) {
		String name = r.b("Username"), email = r.b("Email");
		if (blank(name) && blank(email)) throw new Fail("E_REMINDER_DATA", "User ID or email is needed.");
		User u = !blank(name) ? users.get(name.toLowerCase()) : byEmail(email);
		if (u == null) throw new Fail(blank(name) ? "E_REMINDER_EMAIL_INVALID" : "E_REMINDER_USERNAME_INVALID", "No such account.");
		return new X().open("Reminder").el("Email", u.email).close("Reminder").toString();
	}

	String resend(Req r) {
		String name = r.b("Username"), email = r.b("Email");
		if (blank(name) && blank(email)) throw new Fail("E_RESEND_DATA", "User ID or email is needed.");
		User u = !blank(name) ? users.get(name.toLowerCase()) : byEmail(email);
		if (u == null) throw new Fail(blank(name) ? "E_RESEND_EMAIL_INVALID" : "E_RESEND_USERNAME_INVALID", "No such account.");
		if (u.activated) throw new Fail("E_RESEND_ACTIVATED", "The account is already activated.");
		return new X().open("Resend").el("Email", u.email).close("Resend").toString();
	}

	String info(Req r) {
		String name = r.b("Username");
		if (blank(name)) throw new Fail("E_INFO_DATA", "A user ID is needed.");
		User u = users.get(name.toLowerCase());
		if (u == null) throw new Fail("E_INFO_ERROR", "No such user.");
		return new X().open("Info").raw(userX(u, r.base)).close("Info").toString();
	}

	// ---- pictures ----

	String pics(Req r) {
		String id = r.s("UserId");
		User u = blank(id) ? r.user() : users.get(id.toLowerCase()); // no UserId (the account screen): the session's own
		X x = new X().open("Pics");
		int n = 0;
		for (Pic p : pics.values()) {
			if (u == null || !u.id.equals(p.owner)) continue;
			n++;
			x.open("Pic").el("Identifier", p.id).el("Title", p.title).el("PicURL", r.base + "/pics/" + p.id)
					.el("Width", "" + p.width).el("Height", "" + p.height).el("UploadedAt", p.uploadedAt)
					.el("Current", "" + p.id.equals(u.currentPic)).close("Pic");
		}
		return x.el("Count", "" + n).close("Pics").toString();
	}

	String picUpload(Req r) {
		User u = r.need("E_PIC_PERMISSION");
		Pic p = addPic(r, u.id, r.s("Description"), "E_PIC_IMAGE");
		if (u.currentPic == null) u.currentPic = p.id;
		return new X().open("PicUpload").raw(userX(u, r.base)).close("PicUpload").toString();
	}

	String picSet(Req r) {
		// the screens send an empty CurrentPassword (the session token names the user); a given one is checked
		User u = r.need("E_PIC_PERMISSION");
		if (!blank(r.b("CurrentPassword")) && !u.password.equals(r.b("CurrentPassword"))) throw new Fail("E_PIC_CUR_PASSWORD_ERROR", "The current password is wrong.");
		Pic p = ownPic(u, r.s("Pic"));
		if (Boolean.parseBoolean(r.s("Display"))) u.currentPic = p.id;
		else if (p.id.equals(u.currentPic)) u.currentPic = null;
		return new X().open("PicSet").raw(userX(u, r.base)).close("PicSet").toString();
	}

	String picDelete(Req r) {
		User u = r.need("E_PIC_PERMISSION");
		if (!blank(r.b("CurrentPassword")) && !u.password.equals(r.b("CurrentPassword"))) throw new Fail("E_PIC_CUR_PASSWORD_ERROR", "The current password is wrong.");
		Pic p = ownPic(u, r.s("Pic"));
		pics.remove(p.id);
		if (p.id.equals(u.currentPic)) u.currentPic = null;
		return new X().open("PicDelete").raw(userX(u, r.base)).close("PicDelete").toString();
	}

	String postPic(Req r) {
		User u = r.need("E_PIC_PERMISSION");
		Pic p = addPic(r, u.id, r.s("Description"), "E_PIC_IMAGE");
		return new X().open("PostPic").el("Pic", p.id).el("PicURL", r.base + "/pics/" + p.id)
				.el("Width", "" + p.width).el("Height", "" + p.height).close("PostPic").toString();
	}

	private Pic addPic(Req r, String owner, String title, String code) {
		String image = r.s("Image");
		byte[] bytes;
		try {
			bytes = blank(image) ? null : Base64.getMimeDecoder().decode(image.trim());
		} catch (IllegalArgumentException e) {
			bytes = null;
		}
		if (bytes == null || bytes.length == 0) throw new Fail(code, "The picture is not valid.");
		Pic p = new Pic();
		p.id = "p" + (nextId++);
		p.owner = owner;
		p.title = title;
		p.bytes = bytes;
		p.uploadedAt = now();
		int[] size = imageSize(bytes);
		p.width = size[0];
		p.height = size[1];
		pics.put(p.id, p);
		return p;
	}

	private Pic ownPic(User u, String id) {
		Pic p = id == null ? null : pics.get(id);
		if (p == null || !u.id.equals(p.owner)) throw new Fail("E_PIC_ERROR", "No such picture.");
		return p;
	}

	// ---- device ----

	String deviceApp(Req r) {
		String id = r.t("Udid");
		Device d = blank(id) ? device("d" + newHex(12)) : device(id);
		return new X().open("JalriroDevice").el("DeviceId", d.id).close("JalriroDevice").toString();
	}

	String deviceToken(Req r) {
		Device d = needDevice(r);
		d.pushToken = r.s("Token");
		return new X().open("DeviceToken").el("DeviceId", d.id).el("Token", d.pushToken).close("DeviceToken").toString();
	}

	String aboutDevice(Req r) {
		Device d = needDevice(r);
		return new X().open("AboutDevice").el("DeviceId", d.id).el("Email", d.email).close("AboutDevice").toString();
	}

	String deviceEmail(Req r) {
		Device d = needDevice(r);
		String email = r.b("Email");
		if (blank(email) || !email.matches("[^@\\s]+@[^@\\s]+")) throw new Fail("E_DEVICE_EMAIL_INVALID", "The email is not valid.");
		if (!email.equals(r.b("EmailConfirm"))) throw new Fail("E_DEVICE_EMAIL_MISMATCH", "The emails do not match.");
		for (Device other : devices.values())
			if (other != d && email.equalsIgnoreCase(other.email)) throw new Fail("E_DEVICE_EMAIL_TAKEN", "This email is already in use.");
		d.email = email;
		return new X().open("DeviceEmail").el("Email", email).close("DeviceEmail").toString();
	}

	private Device needDevice(Req r) {
		String id = r.t("Udid");
		if (blank(id)) throw new Fail("E_DEVICE_DATA", "The device id is missing.");
		return device(id);
	}

	/** The device with this id; a device met for the first time is kept and gets its XMPP account. */
	private Device device(String id) {
		Device d = devices.get(id);
		if (d == null) {
			d = new Device();
			d.id = id;
			devices.put(id, d);
			ensureXmpp(id, id);
		}
		return d;
	}

	// ---- points, badges, activities ----

	String activities(Req r) {
		String id = r.s("UserId");
		User u = blank(id) ? null : users.get(id.toLowerCase());
		X x = new X().open("Activities");
		if (u != null)
			for (Activity a : u.activities)
				x.open("Activity").el("Identifier", a.id).el("Title", a.title).el("PointsEarned", "" + a.points)
						.el("PlayedAt", a.at).el("ImageURL", a.image).close("Activity");
		return x.el("Count", "" + (u == null ? 0 : u.activities.size())).close("Activities").toString();
	}

	String badges(Req r) {
		String id = r.s("UserId");
		// the account screen asks for its own badges without a user id: the session's user
		User u = blank(id) ? r.user() : users.get(id.toLowerCase());
		int points = u == null ? 0 : u.points;
		X x = new X().open("Badges");
		for (int i = 0; i < LEVELS.length; i++)
			x.open("Badge").el("Level", "" + (i + 1)).el("Points", "" + LEVEL_POINTS[i]).el("Badge", "badge-" + (i + 1))
					.el("BadgeTitle", LEVELS[i]).el("BadgeURL", r.base + "/img/badge-" + (i + 1) + ".png")
					.el("Enabled", "" + (points >= LEVEL_POINTS[i])).el("PointsToEarn", "" + Math.max(0, LEVEL_POINTS[i] - points)).close("Badge");
		return x.close("Badges").toString();
	}

	String share(Req r) {
		User u = r.user();
		X x = new X().open("Share");
		if (u != null) {
			earn(u, SHARE_POINTS, r.s("Category") + " " + r.s("Action"), r.base);
			x.raw(reward(u, r.base));
		} else {
			// nobody logged in: the points a login would keep, in a reward without a user (the app then offers to log in)
			x.open("Reward").open("Achievement").el("Level", "1").el("LevelIncreased", "false").el("LevelTitle", LEVELS[0])
					.el("Points", "" + SHARE_POINTS).el("PointsEarned", "" + SHARE_POINTS).el("PointsToEarn", "" + (LEVEL_POINTS[1] - SHARE_POINTS))
					.el("Title", LEVELS[0]).el("Message", "Log in to keep your points").close("Achievement").close("Reward");
		}
		return x.el("Category", r.s("Category")).el("Action", r.s("Action")).close("Share").toString();
	}

	private void earn(User u, int points, String title, String base) {
		int level = level(u.points);
		u.points += points;
		u.lastEarned = points;
		u.levelUp = level(u.points) > level;
		Activity a = new Activity();
		a.id = "a" + (nextId++);
		a.title = title;
		a.points = points;
		a.at = now();
		a.image = base + "/img/badge-" + (level(u.points) + 1) + ".png";
		u.activities.add(0, a);
	}

	private static int level(int points) {
		int level = 0;
		while (level + 1 < LEVEL_POINTS.length && points >= LEVEL_POINTS[level + 1]) level++;
		return level;
	}

	// ---- buddies ----

	String buddies(Req r) {
		User me = r.user();
		X x = new X().open("Buddies");
		if (me != null)
			for (Rel rel : rels) {
				boolean mine = rel.from.equals(me.id);
				if ((!mine && !rel.to.equals(me.id)) || rel.status.equals("blocked")) continue;
				User other = users.get((mine ? rel.to : rel.from).toLowerCase());
				x.open("BuddyX").el("Mine", "" + mine).el("Type", rel.status).el("HappenedAt", rel.at)
						.el("Message", rel.message).raw(userX(other, r.base)).close("BuddyX");
			}
		for (String[] room : rooms)
			x.open("BuddyX").raw(appObjectX(room, r.base)).close("BuddyX");
		return x.el("UserId", me != null ? me.id : r.t("Udid")).close("Buddies").toString();
	}

	String buddySearch(Req r) {
		User me = r.need("E_BUDDY_PERMISSION");
		String keyword = r.s("Keyword") == null ? "" : r.s("Keyword").trim().toLowerCase();
		X x = new X().open("BuddySearch");
		for (User u : users.values())
			if (u != me && !keyword.isEmpty() && (u.id.toLowerCase().contains(keyword) || u.name.toLowerCase().contains(keyword)
					|| u.email.equalsIgnoreCase(keyword)))
				x.raw(userX(u, r.base));
		return x.el("Keyword", keyword).close("BuddySearch").toString();
	}

	String buddyReq(Req r) {
		User me = r.need("E_BUDDY_PERMISSION");
		User other = buddy(r.b("UserId"));
		if (other == me) throw new Fail("E_BUDDY_ERROR", "You cannot ask yourself.");
		Rel rel = rel(me.id, other.id);
		if (rel != null) {
			if (rel.status.equals("confirmed")) throw new Fail("E_BUDDY_ALREADY_BUDDY", "This user is already your buddy.");
			if (rel.status.equals("blocked")) throw new Fail("E_BUDDY_ALREADY_BLOCKED", "This user is blocked.");
			if (rel.status.equals("requested") && rel.from.equals(me.id)) throw new Fail("E_BUDDY_ALREADY_SENT", "A buddy request was already sent.");
			rels.remove(rel);
		}
		rel = new Rel();
		rel.from = me.id;
		rel.to = other.id;
		rel.status = "requested";
		rel.message = r.s("Message");
		rel.at = now();
		rels.add(rel);
		return new X().open("BuddyReq").el("UserId", other.id).el("Type", rel.status).close("BuddyReq").toString();
	}

	String buddyResp(Req r) {
		User me = r.need("E_BUDDY_PERMISSION");
		User other = buddy(r.b("UserId"));
		String action = r.s("Action");
		Rel rel = rel(me.id, other.id);
		boolean incoming = rel != null && rel.status.equals("requested") && rel.to.equals(me.id);
		if ("accept".equals(action) || "reject".equals(action)) {
			if (!incoming) throw new Fail("E_BUDDY_REQUEST_NOTFOUND", "The buddy request was not found.");
			rel.status = "accept".equals(action) ? "confirmed" : "rejected";
		} else if ("cancel".equals(action)) {
			if (rel == null || rel.status.equals("blocked")) throw new Fail("E_BUDDY_REQUEST_NOTFOUND", "The buddy request was not found.");
			rels.remove(rel);
			rel = null;
		} else if ("block".equals(action)) {
			if (rel != null) rels.remove(rel);
			rel = new Rel();
			rel.from = me.id;
			rel.to = other.id;
			rel.status = "blocked";
			rels.add(rel);
		} else {
			throw new Fail("E_BUDDY_ERROR", "Unknown action " + action + ".");
		}
		if (rel != null) rel.at = now();
		return new X().open("BuddyResp").el("UserId", other.id).el("Type", rel == null ? "cancelled" : rel.status).close("BuddyResp").toString();
	}

	String buddyConfig(Req r) {
		User me = r.need("E_CHAT_PERMISSION");
		User other = buddy(r.b("BuddyId"));
		Rel rel = rel(me.id, other.id);
		if (rel == null || !rel.status.equals("confirmed")) throw new Fail("E_BUDDY_NOTFOUND", "This user is not your buddy.");
		boolean mine = rel.from.equals(me.id);
		Element config = r.el("BuddyConfig");
		if ("upd".equals(r.s("Action")) && config != null) {
			boolean pns = Boolean.parseBoolean(child(config, "ChatPns").getTextContent());
			if (mine) rel.pnsFrom = pns; else rel.pnsTo = pns;
		}
		return new X().open("BuddyConfig").el("ChatPns", "" + (mine ? rel.pnsFrom : rel.pnsTo)).close("BuddyConfig").toString();
	}

	private User buddy(String id) {
		User u = blank(id) ? null : users.get(id.toLowerCase());
		if (u == null) throw new Fail("E_BUDDY_NOTFOUND", "The user was not found.");
		return u;
	}

	private Rel rel(String a, String b) {
		for (Rel rel : rels)
			if ((rel.from.equals(a) && rel.to.equals(b)) || (rel.from.equals(b) && rel.to.equals(a))) return rel;
		return null;
	}

	// ---- chats ----

	String chat(Req r, boolean app) {
		String from = app ? r.caller() : r.need("E_CHAT_PERMISSION").id;
		if (blank(from)) throw new Fail("E_CHAT_PERMISSION", "The sender is not known.");
		String to = r.b("ToId");
		if (!app) to = buddy(to).id;
		else if (chatObject(to) == null) throw new Fail("E_CHAT_ERROR", "No such chat room.");
		Chat c = new Chat();
		c.id = nextId++;
		c.from = from;
		c.to = to;
		c.type = blank(r.s("Payload")) ? (app ? "Appchat" : "Chat") : r.s("Payload");
		try {
			c.message = URLDecoder.decode(r.s("Message") == null ? "" : r.s("Message"), "UTF-8");
		} catch (Exception e) {
			throw new Fail("E_CHAT_ERROR", "The message is not valid.");
		}
		c.trackId = r.t("AppId");
		c.at = now();
		(app ? appChats : buddyChats).add(c);
		return new X().open("Chat").el("ChatId", "" + c.id).close("Chat").toString();
	}

	String buddyChats(Req r) {
		User me = r.need("E_CHAT_PERMISSION");
		String to = r.b("ToId");
		List<Chat> list = new ArrayList<>();
		if (blank(to)) {
			// the latest chat of each conversation
			Map<String, Chat> latest = new LinkedHashMap<>();
			for (Chat c : buddyChats)
				if (c.from.equals(me.id) || c.to.equals(me.id)) latest.put(c.from.equals(me.id) ? c.to : c.from, c);
			list.addAll(latest.values());
		} else {
			User other = buddy(to);
			List<Chat> talk = new ArrayList<>();
			for (Chat c : buddyChats)
				if ((c.from.equals(me.id) && c.to.equals(other.id)) || (c.from.equals(other.id) && c.to.equals(me.id))) talk.add(c);
			list = page(talk, num(r.s("ChatId")), (int) num(r.s("Count")), r.s("Sort"));
		}
		X x = new X().open("BuddyChats");
		for (Chat c : list) {
			Rel rel = rel(c.from, c.to);
			boolean pns = rel == null || (rel.from.equals(me.id) ? rel.pnsFrom : rel.pnsTo);
			// the list of conversations shows each one's partner; a conversation shows each chat's sender
			String profile = blank(to) && c.from.equals(me.id) ? c.to : c.from;
			x.open("BuddyChat").raw(userX(users.get(profile.toLowerCase()), r.base)).raw(chatX(c, r.base))
					.open("BuddyConfig").el("ChatPns", "" + pns).close("BuddyConfig").close("BuddyChat");
		}
		return x.el("Count", "" + list.size()).close("BuddyChats").toString();
	}

	String appChatsList(Req r) {
		String caller = r.caller();
		String to = r.b("ToId"), category = r.s("Category");
		boolean mine = Boolean.parseBoolean(r.s("Mine"));
		List<Chat> list = new ArrayList<>();
		if (blank(to)) {
			Map<String, Chat> latest = new LinkedHashMap<>();
			for (Chat c : appChats) {
				String[] room = room(c.to);
				if (room == null) continue; // two buddies' chat is theirs alone
				if (blank(category) || category.equals(room[0]) || room[0].equals("default")) latest.put(c.to, c);
			}
			for (Chat c : latest.values())
				if (!mine || mineIn(c.to, caller)) list.add(c);
			int count = (int) num(r.s("Count"));
			if (count > 0 && list.size() > count) list = list.subList(list.size() - count, list.size());
		} else {
			List<Chat> talk = new ArrayList<>();
			for (Chat c : appChats)
				if (c.to.equals(to)) talk.add(c);
			list = page(talk, num(r.s("ChatId")), (int) num(r.s("Count")), r.s("Sort"));
		}
		// the settings are the caller's: whether the calling device can have pushes, and its push setting for each chat
		String udid = r.t("Udid");
		X x = new X().open("AppChats");
		for (Chat c : list) {
			x.open("AppChat").raw(userX(c.from, r.base)).raw(chatX(c, r.base)).raw(appObjectX(inCategory(chatObject(c.to), category), r.base))
					.open("DeviceObjectX").el("Enabled", "" + !blank(udid)).close("DeviceObjectX")
					.open("AppChatConfigX").el("PnsEnabled", "" + appChatPns.getOrDefault(udid + "/" + c.to, true)).close("AppChatConfigX").close("AppChat");
		}
		return x.el("Count", "" + list.size()).close("AppChats").toString();
	}

	/**
	 * A room of the default category as the app asked for it: the app names its default category "default"
	 * (JalriroApp, AppChatsActivity) or its own (the chess App and ChessChatsActivity ask for "Chess").
	 */
	private static String[] inCategory(String[] room, String category) {
		if (blank(category) || !room[0].equals("default")) return room;
		String[] asked = room.clone();
		asked[0] = category;
		return asked;
	}

	private boolean mineIn(String room, String caller) {
		for (Chat c : appChats)
			if (c.to.equals(room) && c.from.equals(caller)) return true;
		return false;
	}

	/** The calling device's push setting for the chat that ToId names. */
	String appChatConfig(Req r) {
		Device d = needDevice(r);
		String key = d.id + "/" + r.b("ToId");
		Element config = r.el("AppChatConfigX");
		if ("pns".equals(r.s("Action")) && config != null) appChatPns.put(key, Boolean.parseBoolean(child(config, "PnsEnabled").getTextContent()));
		return new X().open("AppChatConfig").open("DeviceObjectX").el("Enabled", "true").close("DeviceObjectX")
				.open("AppChatConfigX").el("PnsEnabled", "" + appChatPns.getOrDefault(key, true)).close("AppChatConfigX").close("AppChatConfig").toString();
	}

	/** The calling device's alert settings. */
	String alertConfig(Req r) {
		Device d = needDevice(r);
		Element config = r.el("AppAlertConfigX");
		if ("alert".equals(r.s("Action")) && config != null) {
			d.alert = Boolean.parseBoolean(child(config, "AlertEnabled").getTextContent());
			d.alertHigh = child(config, "AlertHigh") == null ? null : child(config, "AlertHigh").getTextContent();
			d.alertLow = child(config, "AlertLow") == null ? null : child(config, "AlertLow").getTextContent();
		}
		return new X().open("AppAlertConfig").open("DeviceObjectX").el("Enabled", "true").close("DeviceObjectX")
				.open("AppAlertConfigX").el("AlertEnabled", "" + d.alert).el("AlertHigh", d.alertHigh).el("AlertLow", d.alertLow)
				.close("AppAlertConfigX").close("AppAlertConfig").toString();
	}

	/** Count 0: every chat after chatId, oldest first; otherwise the count chats before chatId (or the latest), newest first. */
	private static List<Chat> page(List<Chat> talk, long chatId, int count, String sort) {
		List<Chat> out = new ArrayList<>();
		if (count <= 0) {
			for (Chat c : talk)
				if (c.id > chatId) out.add(c);
		} else {
			for (int i = talk.size() - 1; i >= 0 && out.size() < count; i--)
				if (chatId <= 0 || talk.get(i).id < chatId) out.add(talk.get(i));
		}
		if ("asc".equals(sort)) out.sort((a, b) -> Long.compare(a.id, b.id));
		else if ("desc".equals(sort)) out.sort((a, b) -> Long.compare(b.id, a.id));
		return out;
	}

	private String[] room(String id) {
		for (String[] room : rooms)
			if (room[1].equals(id)) return room;
		return null;
	}

	/** The chat of two buddies: their ids, sorted, joined by '+'. */
	private static String pair(String a, String b) {
		return a.compareToIgnoreCase(b) < 0 ? a + "+" + b : b + "+" + a;
	}

	/** A room, or the chat of two confirmed buddies that pair names, or null. */
	private String[] chatObject(String id) {
		String[] room = room(id), ids = id == null ? new String[0] : id.split("\\+");
		if (room != null || ids.length != 2) return room;
		Rel rel = rel(ids[0], ids[1]);
		if (rel == null || !rel.status.equals("confirmed")) return null;
		return new String[] { "buddy", id, ids[0] + " & " + ids[1], "/img/buddy.png", "buddy", "Buddy", "0" };
	}

	// ---- app home, games ----

	/** The rooms, and the caller's buddies when logged in; each entry with its chat's title (Buddy: id, name) and the chat a tap opens. */
	String appHome(Req r) {
		X x = new X().open("AppHome").open("Item").el("Label", "Rooms");
		for (String[] room : rooms)
			x.open("Entry").el("Category", room[0]).el("Identifier", room[1]).el("Name", room[2]).el("Source", room[4]).el("Type", "0")
					.el("AppName", room[2]).el("Detail", talks(room[1]) + " talks")
					.open("Buddy").el("Label", room[1]).el("Value", room[2]).close("Buddy")
					.raw(appObjectX(room, r.base)).close("Entry");
		x.close("Item");
		User me = r.user();
		if (me != null) {
			x.open("Item").el("Label", "Buddies");
			for (Rel rel : rels) {
				if (!rel.status.equals("confirmed") || (!rel.from.equals(me.id) && !rel.to.equals(me.id))) continue;
				User other = users.get((rel.from.equals(me.id) ? rel.to : rel.from).toLowerCase());
				String[] chat = chatObject(pair(me.id, other.id)).clone();
				chat[2] = other.name;
				x.open("Entry").el("Category", "buddy").el("Identifier", other.id).el("Name", other.name).el("Source", "buddy").el("Type", "1")
						.el("AppName", other.name).el("Detail", other.id)
						.open("Buddy").el("Label", other.id).el("Value", other.name).close("Buddy")
						.raw(appObjectX(chat, r.base)).close("Entry");
			}
			x.close("Item");
		}
		return x.close("AppHome").toString();
	}

	String games(Req r) {
		String id = r.s("UserId");
		List<String> tokens = blank(id) ? null : games.get(id.toLowerCase());
		X x = new X().open("Games");
		if (tokens != null)
			for (String token : tokens) x.open("Game").el("Token", token).close("Game");
		return x.el("UserId", id).close("Games").toString();
	}

	// ---- ads, events, about ----

	String houseAds(Req r) {
		// for this code the app reads the detail as the seconds to wait before asking again
		if (ads.isEmpty() || !houseAdsServed) throw new Fail("E_ADS_NO_RESULT", "60");
		long last = num(r.s("AdsId"));
		String[] ad = ads.get(0);
		for (int i = 0; i < ads.size(); i++)
			if (Long.parseLong(ads.get(i)[0]) == last) ad = ads.get((i + 1) % ads.size());
		return new X().open("AdsHouse").open("Ads").el("AdsId", ad[0]).el("AdsType", ad[1]).el("Identifier", ad[2]).el("Timespan", ad[3])
				.el("Interval", ad[4]).el("Name", ad[5]).el("Description", ad[6]).el("AdsURL", r.base + ad[7]).el("LinkURL", ad[8])
				.el("ImageToEmail", ad[9]).el("ImageToFB", ad[10]).el("SkipAdWhirl", ad[11]).close("Ads").close("AdsHouse").toString();
	}

	String adsRation(Req r) {
		return ads.isEmpty() ? "none" : "house";
	}

	String events(Req r) {
		int n = 0;
		String udid = r.t("Udid");
		for (Node e = r.root == null ? null : r.root.getFirstChild(); e != null; e = e.getNextSibling())
			if (e.getNodeName().equals("Event")) {
				n++;
				if (!blank(udid)) device(udid).eventLog.add(child((Element) e, "Category").getTextContent() + "/" + child((Element) e, "Action").getTextContent());
			}
		if (!blank(udid)) device(udid).events += n;
		return new X().open("Events").el("Count", "" + n).close("Events").toString();
	}

	String aboutApps(Req r) {
		X x = new X().open("AboutApps");
		for (String[] app : apps) x.open("Apps").raw(appFields(app, r.base)).close("Apps");
		return x.close("AboutApps").toString();
	}

	String aboutUs(Req r) {
		X x = new X().open("AboutUs").open("Company").el("Name", "Jalriro").el("Description", "Makers of the chess app")
				.el("ImageURL", r.base + "/img/company.png").el("JalriroURL", "https://www.example.com/").close("Company");
		x.open("App").raw(appFields(apps.get(0), r.base)).close("App");
		for (int i = 1; i < apps.size(); i++) x.open("MoreApps").raw(appFields(apps.get(i), r.base)).close("MoreApps");
		for (String[] n : news)
			x.open("News").el("Title", n[0]).el("Description", n[1]).el("JalriroURL", n[2]).el("PostedAt", n[3]).close("News");
		return x.close("AboutUs").toString();
	}

	/** The app's own record with its settings (for the start-up call that the app's AboutAppController makes). */
	String aboutApp(Req r) {
		String domain = System.getProperty("backend.xmpp.domain", "localhost");
		X links = new X();
		for (String[] l : appLinks)
			links.open("AppLinks").el("Context", l[0]).el("Identifier", l[1]).el("DisplayOrder", l[2]).el("Name", l[3]).el("Description", l[4])
					.el("AppURL", l[5]).el("IconURL", r.base + l[6]).close("AppLinks");
		return new X().open("AboutApp").open("App").raw(appFields(apps.get(0), r.base)).raw(links.toString())
				.el("MinimumVersion", minimumVersion).el("MinimumVersionURL", apps.get(0)[7])
				.el("LatestVersion", latestVersion).el("LatestVersionURL", apps.get(0)[7]).el("VersionPromptCount", "3")
				.open("Config")
				.open("Basic").el("VersionPromptCount", "3").el("RetryInterval", "5").el("ReloadInterval", "120").el("EnforceEmail", "true").close("Basic")
				.open("GeoLoc").el("Interval", "600").el("Distance", "1000").close("GeoLoc")
				.open("Tracker").el("TrackId", apps.get(0)[2]).el("Interval", "1800").el("EventsInterval", "60").el("PageAsEvent", "true").close("Tracker")
				.open("Ads").el("Interval", "60").el("SkipAdWhirl", "false").close("Ads")
				.open("Xmpp").el("XmppURL", System.getProperty("backend.xmpp.url", "http://127.0.0.1:5280/http-bind")).el("XmppHost", domain)
				.el("XmppNS", "jabber:client").el("XmppMuc", "appchat@conference." + domain).el("XmppGgs", "ggs." + domain)
				.el("XmppHB", "false").el("XmppByDevice", "true").el("XmppAuthByApp", "false").close("Xmpp")
				.open("Buddies").el("Enabled", "true").el("Interval", "60").close("Buddies")
				.open("AppChats").el("Enabled", "true").el("Interval", "60").el("MineByUser", "true").close("AppChats")
				.close("Config").close("App").close("AboutApp").toString();
	}

	/** An app's record: no URL of its own (the app then lists its store URLs instead), a store URL on the Play store and one on the web. */
	private static String appFields(String[] app, String base) {
		return new X().el("System", app[0]).el("AppIdentifier", app[1]).el("TrackId", app[2]).el("AppTrackId", app[3]).el("Name", app[4])
				.el("ImageURL", base + app[5]).el("Description", app[6]).el("ReleasedAt", app[8])
				.el("JalriroURL", app[7]).el("ReleaseNotes", app[9])
				.open("StoreURLs").el("StoreId", "play").el("StoreType", "android").el("StoreName", "Google Play").el("StoreDesc", app[4] + " on Google Play")
				.el("StoreURL", "https://play.google.com/store/apps/details?id=" + app[1]).el("AppURL", "market://details?id=" + app[1]).close("StoreURLs")
				.open("StoreURLs").el("StoreId", "web").el("StoreType", "web").el("StoreName", "the web").el("StoreDesc", app[4] + " on the web")
				.el("StoreURL", app[7]).el("AppURL", app[7]).close("StoreURLs").toString();
	}

	// ---- XML pieces ----

	private String userX(String id, String base) {
		User u = id == null ? null : users.get(id.toLowerCase());
		if (u != null) return userX(u, base);
		// a device that is not logged in
		return new X().open("UserX").open("UserInfo").el("UserId", id).el("UserJid", jid(id)).el("Name", id).close("UserInfo").close("UserX").toString();
	}

	private String userX(User u, String base) {
		String pic = u.currentPic == null ? null : base + "/pics/" + u.currentPic;
		return new X().open("UserX").open("UserInfo").el("UserId", u.id).el("UserJid", jid(u.id)).el("Email", u.email).el("Name", u.name)
				.el("RegisterAt", u.registeredAt).el("Avatar", pic).el("Signature", u.signature).el("PicURL", pic).close("UserInfo")
				.raw(reward(u, base)).close("UserX").toString();
	}

	private String reward(User u, String base) {
		int level = level(u.points);
		int next = level + 1 < LEVEL_POINTS.length ? LEVEL_POINTS[level + 1] - u.points : 0;
		return new X().open("Reward").open("Achievement").el("UserId", u.id).el("Level", "" + (level + 1)).el("LevelIncreased", "" + u.levelUp)
				.el("LevelTitle", LEVELS[level]).el("Points", "" + u.points).el("BadgeURL", base + "/img/badge-" + (level + 1) + ".png")
				.el("PointsEarned", "" + u.lastEarned).el("PointsToEarn", "" + next).el("Title", LEVELS[level])
				.el("Message", u.lastEarned + " points earned, " + u.points + " in all").close("Achievement").close("Reward").toString();
	}

	private String chatX(Chat c, String base) {
		User from = users.get(c.from.toLowerCase());
		return new X().open("ChatX").el("Payload", c.type).el("TrackId", c.trackId).el("ChatId", "" + c.id).el("Message", c.message)
				.el("AvatarURL", from == null || from.currentPic == null ? null : base + "/pics/" + from.currentPic)
				.el("SentAt", c.at).el("SenderId", c.from).close("ChatX").toString();
	}

	private int talks(String room) {
		int talks = 0;
		for (Chat c : appChats)
			if (c.to.equals(room)) talks++;
		return talks;
	}

	private String appObjectX(String[] room, String base) {
		int talks = talks(room[1]);
		return new X().open("AppObjectX").el("Category", room[0]).el("Identifier", room[1]).el("Name", room[2]).el("ImageURL", base + room[3])
				.el("Source", room[4]).el("TalkCount", "" + talks).el("ChatObjectType", room[5]).el("DisplayOrder", room[6]).close("AppObjectX").toString();
	}

	/** Compact XML; an element whose value is blank is left out, since the app's parsers need text in every leaf. */
	static class X {
		private final StringBuilder sb = new StringBuilder();
		X open(String tag) { sb.append('<').append(tag).append('>'); return this; }
		X close(String tag) { sb.append("</").append(tag).append('>'); return this; }
		X raw(String xml) { sb.append(xml); return this; }
		X el(String tag, String value) {
			if (value == null || value.trim().isEmpty()) return this;
			open(tag);
			for (char ch : value.toCharArray())
				sb.append(ch == '<' ? "&lt;" : ch == '>' ? "&gt;" : ch == '&' ? "&amp;" : String.valueOf(ch));
			return close(tag);
		}
		@Override public String toString() { return sb.toString(); }
	}

	// ---- small helpers ----

	private static Element child(Element parent, String tag) {
		if (parent == null) return null;
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && n.getNodeName().equals(tag)) return (Element) n;
		return null;
	}

	private User byEmail(String email) {
		if (blank(email)) return null;
		for (User u : users.values())
			if (email.equalsIgnoreCase(u.email)) return u;
		return null;
	}

	private static String jid(String id) {
		return id == null ? null : id.toLowerCase() + "@" + System.getProperty("backend.xmpp.domain", "localhost");
	}

	private String newToken() {
		byte[] bytes = new byte[18];
		random.nextBytes(bytes);
		return Base64.getEncoder().encodeToString(bytes);
	}

	private String newHex(int length) {
		StringBuilder sb = new StringBuilder();
		while (sb.length() < length) sb.append(Integer.toHexString(random.nextInt(16)));
		return sb.toString();
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
	}

	private static boolean blank(String s) {
		return s == null || s.trim().isEmpty();
	}

	private static long num(String s) {
		try {
			return blank(s) ? 0 : Long.parseLong(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Width and height of a JPEG or PNG, or 0 x 0. */
	static int[] imageSize(byte[] b) {
		if (b.length > 24 && (b[0] & 0xFF) == 0x89 && b[1] == 'P')
			return new int[] { ((b[16] & 0xFF) << 24) | ((b[17] & 0xFF) << 16) | ((b[18] & 0xFF) << 8) | (b[19] & 0xFF),
					((b[20] & 0xFF) << 24) | ((b[21] & 0xFF) << 16) | ((b[22] & 0xFF) << 8) | (b[23] & 0xFF) };
		for (int i = 2; b.length > 1 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8 && i + 9 < b.length; ) {
			int marker = b[i + 1] & 0xFF, len = ((b[i + 2] & 0xFF) << 8) | (b[i + 3] & 0xFF);
			if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC)
				return new int[] { ((b[i + 7] & 0xFF) << 8) | (b[i + 8] & 0xFF), ((b[i + 5] & 0xFF) << 8) | (b[i + 6] & 0xFF) };
			i += 2 + len;
		}
		return new int[] { 0, 0 };
	}
}
