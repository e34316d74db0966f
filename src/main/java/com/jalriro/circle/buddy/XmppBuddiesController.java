package com.jalriro.circle.buddy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import unnamed.BaseXmppController;
import unnamed.BuddyChatListener;
import unnamed.BuddyChatSource;
import unnamed.ChatMessage;
import unnamed.ChatMessageFactory;
import unnamed.ContactPresence;
import unnamed.Conversation;
import unnamed.Opponent;
import unnamed.ChatServiceListener;

/**
 * Turns XMPP presence and chat events into buddy callbacks, ignoring the session's own presence.
 */
public class XmppBuddiesController extends BaseXmppController implements BuddyChatSource {

	// supporting objects
	@Inject
	public ChatMessageFactory chatStore = null;

	// callbacks to recipient to inform them of changes in buddies
	private BuddyChatListener listener = null;
	
	@Override
	public ChatServiceListener getListener() {
		// Reads the listener through the synchronized getter.
		return getChatListener();
	}
	
	/**
	 * Synchronized like setListener, so a listener set on another thread is seen here.
	 */
	public synchronized BuddyChatListener getChatListener() {
		return listener;
	} // method

	@Override
	public synchronized void setListener(BuddyChatListener listener) {
		this.listener = listener;
	} // method

	/**
	 * Batches a presence update into added and removed lists with one callback; updates neither
	 * available nor unavailable are dropped.
	 */
	@Override
	public synchronized void onPresenceUpdate(List<ContactPresence> updates) {
		List<Opponent> added = new ArrayList<Opponent>();
		List<Opponent> removed = new ArrayList<Opponent>();
		// loop through the presence updates for individual changes and capture
		for (ContactPresence cp : updates) {
			String myJid = this.getSessionName();
			String jid = cp.getFrom();
			String status = cp.getStatus();
			String mode = cp.getShow();
			// if this is not our presence update
			if (cp.isNotFrom(myJid)) {
				// Each buddy carries the update's status and show mode.
				Opponent buddy = new Opponent(jid, status, mode);
				// add the buddy to the appropriate list
				if (cp.isAvailable()) {
					added.add(buddy);
				}
				// or indicate that the buddy is not available
				else if (cp.isUnavailable()) {
					removed.add(buddy);
				}
			}
		} // for
		// Called once per batch even when both lists are empty, including for an empty updates
		// list.
		if (listener != null) {
			listener.onBuddiesUpdated(added, removed);
		}
	} // method

	@Override
	public synchronized void onPresenceChanged(ContactPresence cp) {
		String myJid = this.getSessionName();
		String jid = cp.getFrom();
		String status = cp.getStatus();
		String mode = cp.getShow();
		// if this is not our presence update
		if (cp.isNotFrom(myJid)) {
			Opponent buddy = new Opponent(jid, status, mode);
			// add the buddy to the appropriate list
			if (cp.isAvailable()) {
				if (listener != null) {
					// Available maps to onMessageAdded and unavailable to onMessageRemoved, with
					// one callback per change.
					listener.onMessageAdded(buddy);
				}
			}
			// or indicate that the buddy is not available
			else if (cp.isUnavailable()) {
				if (listener != null) {
					listener.onMessageRemoved(buddy);
				}
			}
		}
	} // method

	/**
	 * Not synchronized, unlike the presence methods, so it reads listener without the lock.
	 */
	@Override
	public void onConversationUpdated(Conversation chat) {
		// Only chats not marked unread are passed on; a null parse result is dropped.
		if (chat.isUnread() == false) {
			String senderId = chat.getName();
			Opponent buddy = new Opponent(senderId);
			// capture incoming message and callback to controller with the new chat
			if (listener != null) {
				String mySenderId = getSessionName();
				ChatMessage transcript = chatStore.parseMessage(chat, mySenderId);
				if (transcript != null) {
					listener.onMessageReceived(transcript, buddy);
				}
			}				
		}
	} // method

	/**
	 * Not synchronized either, so listener is read without the lock.
	 */
	@Override
	public void onConversationsLoaded(Map<String, List<Conversation>> chats) {
		Map<String, Integer> unreadCounts = new HashMap<String, Integer>();
		String mySenderId = getSessionName();
		for (String key : chats.keySet()) {
			List<Conversation> newMessages = chats.get(key);
			// count up how many chat messages we have
			int newMessageCount = 0;
			for (Conversation chat : newMessages) {
				// Counts only chats that are not unread and that chatStore accepts as chat
				// messages; a key with none maps to 0.
				if (chat.isUnread() == false) {
					if (chatStore.isChatMessage(chat, mySenderId)) {
						newMessageCount++;
					}
				}
			}
			// Every key gets an entry, 0 when none of its chats counts, so the map has the same
			// keys as chats.
			unreadCounts.put(key, newMessageCount);
		}
		// callback to controller with the counts
		if (listener != null) {
			listener.onUnreadCounts(unreadCounts);
		}				
	} // method
	
} // class
