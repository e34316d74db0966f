/*
 * Abstract BOSH-based XMPP client core. It connects and authenticates with the account and
 * configuration, and schedules retries on a Timer after failures. It receives every packet on the
 * connection and passes presence, message and ping IQ packets to registered XmppListener
 * observers, while keeping a per-sender presence list and a per-peer message history. login()
 * enables retries before the first synchronized attempt and disconnect() clears that flag, so
 * retries scheduled from connection callbacks or failed attempts only run between those calls.
 * Subclasses supply onConnecting, the room callbacks and onRoomEvent, through which every log line
 * passes.
 */
package com.jalriro.circle.xmpp;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.jivesoftware.smack.BOSHConfiguration;
import org.jivesoftware.smack.BOSHConnection;
import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.ConnectionCreationListener;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.PacketFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Message.Type;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.util.StringUtils;
import org.jivesoftware.smackx.packet.DelayInformation;
import org.jivesoftware.smackx.provider.DelayInformationProvider;
import org.jivesoftware.smackx.provider.MUCUserProvider;

import unnamed.AccountInfo2;
import unnamed.ContactPresence;
import unnamed.ContactPresence.PresenceType;
import unnamed.Conversation;
import unnamed.GroupConversation;
import unnamed.MessageUtils;
import unnamed.PingIQ;
import unnamed.PingIQProvider;
import unnamed.PresenceUtils;
import unnamed.RandomIdGenerator;
import unnamed.Refreshable;
import unnamed.TextUtils;
import unnamed.XmppConnection;
import unnamed.XmppListener;
import unnamed.XmppListenerAdapter;

/**
 * Implements both PacketListener and PacketFilter so onLogin can register this object in both
 * roles with addPacketListener(this, this); since accept always returns true, processPacket sees
 * every packet.
 */
public abstract class XmppController implements Refreshable, XmppConnection, ConnectionCreationListener, ConnectionListener, PacketListener, PacketFilter{
	public static final String TAG = XmppController.class.getName();
	
	/**
	 * Retries only happen while this is true; login sets it and disconnect clears it.
	 */
	private volatile boolean reconnectEnabled = false;

	/**
	 * isConfigured needs this and boshConfig to be non-null; nothing in this class assigns either,
	 * so login does nothing and returns false until they are set.
	 */
	protected AccountInfo2 account = null;
	protected BOSHConfiguration boshConfig = null;
	/**
	 * Replaced by a fresh BOSHConnection on each connect attempt and set to null by disconnectNow,
	 * which makes the next onLogin build a new one.
	 */
	private BOSHConnection connection = null;

	private RandomIdGenerator listener = null;
	private XmppListenerAdapter messageHandler = null;
	/**
	 * Kept free of duplicates by identity through addListener; every callback loop below walks it
	 * in registration order.
	 */
	private List<XmppListener> observers = Collections.synchronizedList(new ArrayList<XmppListener>());
	/**
	 * updatePresence removes any entry for a sender before adding its new one, so each sender name
	 * appears once and the latest update sits at the end.
	 */
	private List<ContactPresence> presences = new ArrayList<ContactPresence>();
	/**
	 * Keyed by the peer name each Conversation reports for the current login name; lists only
	 * grow, because nothing here removes entries.
	 */
	private Map<String, List<Conversation>> messageHistory = new HashMap<String, List<Conversation>>();

	private SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss aaa");

	private Timer timer = new Timer();
	
	public void setListener(RandomIdGenerator listener) {
		this.listener = listener;
	}
	
	public void setMessageHandler(XmppListenerAdapter messageHandler) {
		this.messageHandler = messageHandler;
	}

	/**
	 * Connection listener. 
	 */
	public void connectionCreated(Connection conn) { 
		// Called for each new connection once onLogin has registered this as a creation listener;
		// it subscribes this object to that connection's close and reconnect events.
		onRoomEvent(TAG,"connectionCreated ..."); 
		conn.addConnectionListener(this); 
	}
	
	public void connectionClosed() { 
		onRoomEvent(TAG,"connectionClosed ..."); 
		// A normal close only notifies observers through onReady and schedules no retry.
		for (XmppListener listener: observers) listener.onReady(); 
	}
	public void connectionClosedOnError(Exception e) { 
		onRoomEvent(TAG,"connectionClosedOnError ..."+e.getMessage()+" ... retry shortly 1 ..."); 
		for (XmppListener listener: observers) listener.onError(e); 
		// Schedules a new attempt 2 seconds later, but only while reconnectEnabled is true.
		retryShortly();
	}

	public void reconnectingIn(int arg0) { onRoomEvent(TAG,"reconnectingIn ..."); }
	
	public void reconnectionFailed(Exception e) { 
		onRoomEvent(TAG,"reconnectionFailed ... ... retry shortly 2 ..."); 
		retryShortly();
	}
	
	public void reconnectionSuccessful() { 
		onRoomEvent(TAG,"reconnectionSuccessful ..."); 
	}

	
	public boolean isConfigured() { return account != null && boshConfig != null; }

	public AccountInfo2 getConfig() { return account; }

	/**
	 * Enables retries and starts a blocking login attempt; it returns whether login succeeded.
	 */
	public boolean login() {
		// The flag must be set before onLogin, because the failure paths inside it call
		// retryAfter, which does nothing while the flag is false.
		reconnectEnabled = true;
		return onLogin();
	}

	/**
	 * Invoked at the start of each login attempt.
	 */
	abstract public void onConnecting();
	
	/**
	 * Runs one full attempt: connect if needed, register extension providers, authenticate, then
	 * announce the user's presence. It is synchronized so a timer-fired retry waits for any
	 * running attempt. Each failure branch schedules at most one 5-second retry; a connect failure
	 * with the message "Can't connect to null" schedules it and sets retryPending, so the later
	 * not-connected check does not schedule a second.
	 */
	private synchronized boolean onLogin() {
		onConnecting();
		boolean loginOk = false;
		boolean retryPending = false;

		if (isConfigured()) {
			if (connection == null) {
				BOSHConnection.addConnectionCreationListener(this);
				connection = new BOSHConnection(boshConfig);
				connection.addPacketListener(this, this);
			}

			// A connection that is not connected is discarded and rebuilt before connect, so the
			// packet listener is registered again on each fresh object.
			if (!connection.isConnected()) {
				try {
					connection = new BOSHConnection(boshConfig);
					connection.addPacketListener(this, this);
					onRoomEvent(TAG,"************* try to connect ****************" + new Timestamp(System.currentTimeMillis()));
					connection.connect();
				} catch (XMPPException e) {
					e.printStackTrace();
					onRoomEvent(TAG,"************* connection failed ****************" + new Timestamp(System.currentTimeMillis()));
					if ("Can't connect to null".equals(e.getMessage())) {
						onRoomEvent(TAG,"************* connection failed due to configureation **************** retry in 5 seconds **********" + new Timestamp(System.currentTimeMillis()));
						retryAfter(5000);
						retryPending = true;
					}
				}
			}

			if (connection.isConnected()) {
				// Stores the BOSH session ID on the account once connected.
				account.setSessionId(connection.getSessionID());

				// These providers turn incoming delay, MUC user and ping payloads into
				// DelayInformation, MUC user extensions and PingIQ, which fillMessage and handleIq
				// then check for.
				ProviderManager pm = ProviderManager.getInstance();
				pm.addExtensionProvider("x", "jabber:x:delay", new DelayInformationProvider());
				pm.addExtensionProvider("x", "http://jabber.org/protocol/muc#user", new MUCUserProvider());
				pm.addIQProvider("ping", "urn:xmpp:ping", new PingIQProvider());
			}

			loginOk = connection.isConnected();
			
			if (!loginOk) {
				onRoomEvent(TAG,"************* connection failed **************** retry in 5 seconds **********" + new Timestamp(System.currentTimeMillis()));
				if (!retryPending) retryAfter(5000);
			}
			else {
				// Only a no-response XMPPException or an IllegalStateException schedules a retry;
				// any other exception is printed and the attempt returns false with no retry
				// pending. A scheduled retry calls disconnectNow, which clears connection, so
				// isLoggedIn below then reports false.
				if (!isLoggedIn()) {
					try {
						connection.login(account.getUserName(), account.getPassword(), account.getResource());
					} catch (XMPPException e) {
						e.printStackTrace();
						if ("No response from the server.".equals(e.getMessage())) {
							onRoomEvent(TAG,"************* authentication failed due to no response **************** retry in 5 seconds **********" + new Timestamp(System.currentTimeMillis()));
							retryAfter(5000);
						}
					} catch (IllegalStateException e) {
						e.printStackTrace();
						onRoomEvent(TAG,"************* connection failed **************** retry in 5 seconds **********" + new Timestamp(System.currentTimeMillis()));
						retryAfter(5000);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				loginOk = isLoggedIn();
				if (loginOk) {
					// Observers get onReconnecting on every successful login, including the first,
					// before goOnline records the account's own presence.
					for (XmppListener listener: observers) listener.onReconnecting();

					onRoomEvent(TAG,"------------------------------ logged in !");
					goOnline();
				}
			}
		}
		return loginOk;
	}

	public boolean hasConnection() { return connection != null; }
	public boolean isConnected2() { return hasConnection() && connection.isConnected(); }	
	public boolean isLoggedIn() { return isConnected2() && connection.isAuthenticated(); }

	/**
	 * Turns retries off and disconnects immediately.
	 */
	public void disconnect() {
		reconnectEnabled = false;
		disconnectNow();
	}
	
	/**
	 * Acts only while connected: the account presence goes into the local list first, then this
	 * object stops listening, the connection closes, and the field is cleared so the next attempt
	 * starts fresh.
	 */
	private synchronized void disconnectNow() {
		if (isConnected2()) {
			goOffline();
			connection.removePacketListener(this) ;
			connection.disconnect();
			connection = null;
		}
	}

	public void retryShortly() {
		retryAfter(2000);
	}
	
	/**
	 * No-op while reconnectEnabled is false; a pending task that fires later calls onLogin only
	 * if reconnectEnabled is still true.
	 */
	public void retryAfter(long msTime) {
		if (reconnectEnabled) {
			disconnectNow();
			// The flag is checked again when the task fires, so a disconnect() during the delay
			// stops the retry; disconnectNow runs first, so the retry starts from a closed
			// connection. All tasks share one Timer thread and run in order.
			timer.schedule(new TimerTask() { public void run() { if (reconnectEnabled) onLogin(); } }, msTime);
		}
	}

	
	// Packet & chat messaging helper ---------------------------------

	public void sendPacket(Packet packet) {
		// Packets are dropped without notice while no connection is open.
		if (isConnected2()) {
			connection.sendPacket(packet);
		}
	}
	
	public void notifyListeners() {
		onRoomEvent(TAG,"HB running ...");
		for (XmppListener listener: observers) listener.notifyListeners();
	}

	
	/**
	 * Returns the current time on each call, not a stored ping time.
	 */
	public long getLastPingTime() {
		return System.currentTimeMillis();
	}

	public void sendChatMessage(String from, String body, String to) {
		sendMessage(from, body, to, Type.chat);
	}

	private void sendMessage(String from, String body, String to, Type type) {
		Message msg = new Message(to, type);
		msg.setFrom(from);
		msg.setBody(body);
		sendPacket(msg);
	}

	public void sendChatMessageIfReady(String from, String body, String to) {
		sendDirectMessageIfReady(from, body, to, Type.chat);
	}
	
	private void sendDirectMessageIfReady(String from, String body, String to, Type type) {
		// Sends only when account.isByDevice() is true; otherwise the message is dropped.
		if (account.isByDevice()) {
			sendMessage(from, body, to, type);
		}
	}
	
	/**
	 * Appends the nickname as resource, e.g. group "room@conf" and nick "bob" give
	 * "room@conf/bob".
	 */
	private String buildRoomJid(String group, String nickName) {
		return group+"/"+nickName;
	}

	
	public void sendGroupMessage(String from, String body, String to) {
		// The sender becomes the room address plus the from value, while the recipient stays the
		// bare room.
		sendMessage(buildRoomJid(to, from), body, to, Type.groupchat);
	}

	public void sendGroupMessageIfReady(String from, String body, String to) {
		sendDirectMessageIfReady(from, body, to, Type.groupchat);
	}
	
	public void joinGroup(String groupName) {
		if (TextUtils.isNotBlank(groupName)) {
			onRoomEvent(TAG,"------------------------------ go to room ! --------------------- "+groupName);
			
			// The resource is the value getLoginPassword returns, the connection's full user
			// string, so with no connection the address ends in "/null".
			String to = buildRoomJid(groupName, getLoginPassword());
			Presence presence = new Presence(Presence.Type.available);
			presence.setTo(to);
			
			sendPacket(presence);
		}
	}
	
	public void leaveGroup(String groupName) {
		if (TextUtils.isNotBlank(groupName)) {
			onRoomEvent(TAG,"------------------------------ go to room ! --------------------- "+groupName);
			
			// Builds the same room address as joinGroup, here with an unavailable presence.
			String to = groupName + "/" + getLoginPassword();
			Presence presence = new Presence(Presence.Type.unavailable);
			presence.setTo(to);
			sendPacket(presence);
		}
	}
	
	abstract public void onRoomEntered(String groupName);
	
	abstract public void onRoomLeft(String groupName);
	
	
	public String getLoginName() {
		String loginName = null;
		if (hasConnection()) {
			String user = connection.getUser();
			if (user != null) {
				// parseName keeps the part before '@', e.g. "alice@host/phone" gives "alice".
				loginName = StringUtils.parseName(user);
			}
		}
		return loginName;
	}

	public String getLoginPassword() {
		String loginPassword = null;
		if (hasConnection()) {
			loginPassword = connection.getUser();
		}
		return loginPassword;
	}

	// Listener helpers ---------------------------------

	public synchronized void addListener(XmppListener listener) {
		// Duplicates are judged by identity, not equals; a listener that is already present is not
		// added again but still receives the replay below.
		boolean found = false;
		for (XmppListener l: observers) {
			if (l == listener) {
				found = true;
				break;
			}
		}
		if (!found) observers.add(listener);

		// Replays current state so a late listener catches up: connected status, the presence list
		// and the whole message history.
		if (isConnected2()) listener.onReconnecting();
		if (presences.size() > 0) listener.onPresenceUpdate(presences);
		if (messageHistory.size() > 0) listener.onConversationsLoaded(messageHistory);
	}
	
	public synchronized void removeListener(XmppListener listener) {
		observers.remove(listener);
	}

	
	// Incoming chat handlers ---------------------------------

	public boolean accept(Packet packet) {
		return true;
	}
	
	public void processPacket(Packet packet) {
		// Every Message, chat or group, goes to handleGroupChat, so in parseMessage group messages
		// from the user's own login name are filtered out.
		if (packet instanceof Presence) handlePresence((Presence)packet);
		else if (packet instanceof Message) handleGroupChat((Message)packet);
		else if (packet instanceof IQ) handleIq((IQ)packet);
		else {
			onRoomEvent(TAG,timeFormat.format(new Date())+" RCV Packet ("+connectionHash()+"): "+packet.toXML());
		}
	}

	private synchronized void handlePresence(Presence packet) {
		onRoomEvent(TAG,timeFormat.format(new Date())+" RCV Presence ("+connectionHash()+"): "+packet.toXML());
		ContactPresence presence = updatePresence(packet);
		// updatePresence returns null for the user's own presence, so observers only hear about
		// other senders.
		if (presence != null) {
			for (XmppListener listener: observers) {
				listener.onPresenceChanged(presence);
			}
		}
	}

	@SuppressWarnings("unused")
	private synchronized void handleChat(Message packet) {
		handleMessage(packet, true);
	}
	
	private synchronized void handleGroupChat(Message packet) {
		handleMessage(packet, false);
	}
	
	private synchronized void handleMessage(Message packet, boolean ignoreName) {
		onRoomEvent(TAG,timeFormat.format(new Date())+" RCV Message ("+connectionHash()+"): "+packet.toXML());

		Conversation conversation = parseMessage(packet, ignoreName);
		if (conversation != null) {
			// Only CHAT and GROUPCHAT conversations are broadcast; any other type has already been
			// stored by parseMessage.
			switch (conversation.getType()) {
			case GROUPCHAT:
			case CHAT:
				for (XmppListener listener: observers) {
					listener.onConversationUpdated(conversation);
				}
				break;
			}
		}
	}

	private synchronized void handleIq(IQ iq) {
		onRoomEvent(TAG,timeFormat.format(new Date())+" RCV IQ ("+connectionHash()+"): "+iq.toXML());
		// A ping IQ counts as a heartbeat reply and makes each observer reset.
		if (iq instanceof PingIQ) {
			onRoomEvent(TAG,"got HB response ... @ " + new Date());
			for (XmppListener listener: observers) {
				listener.reset();
			};
		}
	}

	private int connectionHash() {
		// Reads the field once so a concurrent disconnectNow cannot null it between the check and
		// the call; 0 means no connection.
		BOSHConnection conn = connection;
		return conn != null ? conn.hashCode() : 0;
	}

	private void goOnline() {
		onRoomEvent(TAG,"------------------------------ go online !");
		// The account's own presence goes through handlePresence, so observers are notified if
		// updatePresence accepts it.
		Presence presence = account.getPresence();
		handlePresence(presence);
	}

	private void goOffline() {
		onRoomEvent(TAG,"------------------------------ go offline !");
		// Unlike goOnline, this only updates the local list and notifies no observer.
		Presence presence = account.getPresence();
		updatePresence(presence);
	}
	
	private ContactPresence updatePresence(Presence packet) {
		String loginName = getLoginName();
		String gmail = PresenceUtils.getSenderName(packet);
		// Example: an existing entry for sender "alice" is removed and a new one with the packet's
		// status and availability is appended, so the list keeps one entry per sender with the
		// newest last.
		if (PresenceUtils.isNotFromUser(packet, loginName)) {
			ContactPresence presence = null;
			boolean existed = false;
			for (ContactPresence p: presences) {
				if (gmail.equals(p.getFrom())) {
					existed = true;
					presence = p;
					break;
				}
			}
			if (existed) presences.remove(presence);

			String from = PresenceUtils.getFrom(packet);
			String status = packet.getStatus();
			PresenceType presenceType = packet.isAvailable() ? 
					PresenceType.AVAILABLE : PresenceType.UNAVAILABLE;
			
			presence = new ContactPresence(gmail, from, status, presenceType);
			presences.add(presence);
			return presence;
		}
		else return null;
	}

	private Conversation parseMessage(Message packet, boolean ignoreName) {
		Conversation conversation = null;
		// Chat messages are always kept; group messages are kept when ignoreName is true or when
		// they come from someone other than the login name. Any kept conversation is stored before
		// it is returned.
		if (MessageUtils.isChat(packet)) {
			conversation = new Conversation();
			fillMessage(conversation, packet);
		}
		else if (MessageUtils.isGroupChat(packet)) {
			String loginName = getLoginName();
			if (ignoreName || MessageUtils.isNotFromUser(packet, loginName)) {
				conversation = new GroupConversation();
				fillGroupMessage((GroupConversation)conversation, packet);
			}
		}
		if (conversation != null) storeMessage(conversation);
		return conversation;
	}
	
	private void fillGroupMessage(GroupConversation conversation, Message packet) {
		conversation.setGroupName(MessageUtils.getRoomAddress(packet));
		fillMessage(conversation, packet);
	}
	
	private void fillMessage(Conversation conversation, Message packet) {
		String name = MessageUtils.getSenderName(packet);
		String alias = MessageUtils.getRecipientName(packet);
		String lastMessage = packet.getBody();
		DelayInformation delay = (DelayInformation)packet.getExtension("x", "jabber:x:delay");
		// A delay extension marks a replayed message, which keeps its original stamp and is
		// hidden; a live message gets the current time and stays visible.
		Date timestamp = delay == null ? new Date() : delay.getStamp();
		conversation.setName(name);
		conversation.setAlias(alias);
		conversation.setLastMessage(lastMessage);
		conversation.setTimestamp(timestamp);
		conversation.setHidden(delay != null);
	}
	
	private void storeMessage(Conversation conversation) {
		// Creates the peer's list on first use and then appends, so history keeps arrival order
		// per peer.
		String peer = conversation.getPeerName(getLoginName());
		List<Conversation> messages = messageHistory.get(peer);
		if (messages == null) {
			messages = new ArrayList<Conversation>();
			messageHistory.put(peer, messages);
		}
		messages.add(conversation);
	}
	
	/**
	 * Receives every log line this class produces, tagged with TAG.
	 */
	abstract public void onRoomEvent(String TAG, String message);

	

}
