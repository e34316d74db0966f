/*
 * Chat screen for one app object, which is read from the intent extra "appObjectX" in onCreate and
 * used by later calls. On resume it restores the messages cached for the buddy, then asks
 * appChatsController for a page of chats. The listener registered just before each request
 * converts the returned entries with messageConverter and appends or prepends them. It then caches
 * them and scrolls. Outgoing text is sent through chatController.sendAppChat, tagged with the app
 * identifier. Received and tapped messages are rebuilt as SortableItem records and handed to
 * appChatsController.addChat.
 */
package com.jalriro.circle.appchat;

import android.os.Bundle;

import com.jalriro.circle.chat.ChatActivityX;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppChatsView;
import unnamed.AppChatsQuery;
import unnamed.AppResources.StringRes;
import unnamed.ChatList;
import unnamed.ChatMessage;
import unnamed.ChatMessageFactory;
import unnamed.ChatPresenterContract;
import unnamed.GameStats;
import unnamed.ItemRefExtra;
import unnamed.LoadingDialog;
import unnamed.NetError;
import unnamed.PlayerInfo;
import unnamed.PlayerRecord;
import unnamed.SortableItem;
import unnamed.DeviceEmailContract;

public class AppchatActivity extends ChatActivityX {
	/**
	 * Field initializers run in the constructor, so these nulls are overwritten when the inject
	 * adapter calls injectMembers().
	 */
	@Inject DeviceEmailContract chatController2 = null;
	@Inject AppChatsView appChatsController = null;	
	@Inject ChatMessageFactory messageConverter = null;	
	/**
	 * Stays null until onCreate; onResume, sending and every fetch dereference it.
	 */
	protected ItemRefExtra appObject = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The intent must carry this extra, since later methods use appObject without a null
		// check.
		appObject = (ItemRefExtra)getIntent().getExtras().get("appObjectX");
	}
	
	@Override
	public void onResume() {
		super.onResume();
		tracker4.trackPage("Appchat");			
				
		initTextSizes();	
		appObject.setPoints(0);
	}
	
	private void initTextSizes() {
		String userId = buddy.getKey();
		List<ChatMessage> msgs = appChatsController.getCachedChats(userId);
		// The reference check skips replacing the list with the very same instance the cache
		// returned; an empty or missing cache leaves the current list alone.
		if (msgs != null && msgs.size() > 0 && msgs != this.messages) {
			this.replaceMessages(msgs);
			this.setupList();
			this.scrollToLatest();
		}
		
		ChatMessage latestMsg = this.lastSavedMessage();
		// With nothing saved, a page is fetched from chat id 0 with latest=false; otherwise the
		// request asks for messages after the last saved one.
		if (null == latestMsg) {
			applyPrefTextSizes();
		}  else {
			scrollToLatestNotify(true);	
		}		
	}

	@Override
	public ChatPresenterContract getXmppChatController() {
		return chatController2;
	}
	
	@Override
	public void sendToChatController(String text, long id, String type, String opening) {
		chatController.sendAppChat(text, appObject.getIdentifier(), buddy.getName(), opening, type, id);		
	}
	
	@Override
	public void onRefresh() {
		applyPrefTextSizes();	
	}

	private void applyPrefTextSizes() {
		scrollToLatestNotify(false);		
	}
	
	private void scrollToLatestNotify(boolean latest) {
		// The listener is registered before the fetch starts so the result is not missed. Each
		// path removes it again, with detach() on success and release() on error, and each path
		// hides the loading dialog.
		appChatsController.addCallback(new AbstractLoadCallback<AppChatsQuery, ChatList>(){
			@Override
			public void onResult(AppChatsQuery input, ChatList result) {
				detach(appChatsController);
				LoadingDialog.hideLoading();
				
				if (null != result) {
					handleMessages(input, result);
				}
			};
			
			@Override
			public void onError(AppChatsQuery input, NetError error) {
				release(appChatsController);
				LoadingDialog.hideLoading();	
			}});
		LoadingDialog.showLoading(this, this.getString(StringRes.Load));
		
		// Example: an empty list gives fetchChatsBefore(id, 0, false); with a last saved chat id
		// of 42 and latest=true it sends 42.
		long msgId = 0;
		ChatMessage msg = latest ? this.lastSavedMessage() : this.firstSavedMessage();
		if (null != msg) {
			msgId = msg.getChatId();
		}		
		
		appChatsController.fetchChatsBefore(appObject.getIdentifier(), msgId, latest);
	}

	private void handleMessages(AppChatsQuery input,
			ChatList result) {
		// Sort "asc" means newer messages, which go to the end; any other sort means older
		// history, which goes to the front.
		boolean latest = input.getSort().equals("asc");
		int count = 0;
		boolean initMsg = false;
		// Captured before adding, so a first load always scrolls to the latest message, even when
		// zero chats come back.
		if (this.messages.size() == 0) {
			initMsg = true;
		}
		
		String buddyId = ssoController.getUserId();
		List<ChatMessage> chatmessages = new ArrayList<ChatMessage>();
		if (null != result) {
			int max = result.getChatCount();
			for (int i = 0; i < max; i++) {
				SortableItem item = result.getChat(i);
				String userId = item.getHeader().getPlayer().getPlayerId();
				GameStats record = item.getBody();
				
				// The sender id comes from each item's header and the current user's id from
				// ssoController, so the converter can tell own messages from the buddy's.
				ChatMessage msg = messageConverter.parseEntry(record, userId, buddyId);
				item.setTime(msg);
				
				if (latest) {
					this.appendMessage(msg);
				} else {
					this.prependMessage(msg);
				}
				
				count++;
				chatmessages.add(msg);
			}
		}
		// Only non-empty pages are written to the cache.
		if (count > 0) {
			storeMessages(chatmessages);
		}
		
		// Example: the list was non-empty and the page was empty, so count is 0 and the view does
		// not scroll; an older page scrolls to the top, where the new rows were inserted.
		if (initMsg) {
			scrollToLatest();
		} else if (count > 0) {
			if (latest) {
				scrollToLatest();
			} else {
				scrollToTop();
			}
		}
	}
	
	private void setupList() {
		String userId = buddy.getKey();
		// Stores the whole current list under the buddy key; initTextSizes calls this after
		// restoring messages.
		appChatsController.cacheChats(this.messages, userId);
	}
	
	private void startBuddyProfile(ChatMessage msg) {
		String userId = buddy.getKey();
		appChatsController.cacheMessage(this.messages, userId, msg);
	}
	
	private void storeMessages(List<ChatMessage> chatmessages) {
		String userId = buddy.getKey();
		appChatsController.cacheMessages(this.messages, userId, chatmessages);		
	}
	
	@Override
	public void onMessageReceived(ChatMessage msg) {
		super.onMessageReceived(msg);
		startBuddyProfile(msg);	
		
		// Only messages with a positive chat id are rebuilt and passed to addChat; the sender id
		// is taken from the message body.
		if (msg.getChatId() > 0) {
			onRetryTapped(msg);
		}
	}
	
	@Override
	public void onMessageTapped(ChatMessage msg) {
		openAppDetails(msg);	
		
		// The record is added before the message itself is stored.
		appChatsController.storeMessage(msg);
	}
	private void openAppDetails(ChatMessage msg) {
		SortableItem item = new SortableItem();
		PlayerRecord header = ssoController.getUserInfo();
		item.setHeader(header);
		GameStats record = new GameStats();
		item.setBody(record);
		
		record.setId(msg.getType());
		record.setOpening(msg.getTrackId());
		record.setDurationMs(msg.getChatId());
		record.setResult(msg.getMessage());
		// The termination field carries the current user's first name here, while the
		// received-message path puts the avatar URL there.
		record.setTermination(header.getPlayer().getFirstName());
		record.setNotes(msg.getDisplayTime(this));
		record.setPlayedAt(msg.getDate());
		
		item.setStats(appObject);
		item.setTime(msg);
		
		appChatsController.addChat(item);
	}
	/**
	 * Mirrors openAppDetails, but builds a fresh header whose player id comes from the message
	 * instead of using the signed-in user's record.
	 */
	private void onRetryTapped(ChatMessage msg) {
		SortableItem item = new SortableItem();
		PlayerRecord header = new PlayerRecord();
		item.setHeader(header);
		PlayerInfo player = new PlayerInfo();
		header.setPlayer(player);
		player.setPlayerId(msg.getBody());
		GameStats record = new GameStats();
		item.setBody(record);
		
		record.setId(msg.getType());
		record.setOpening(msg.getTrackId());
		record.setDurationMs(msg.getChatId());
		record.setResult(msg.getMessage());
		record.setTermination(msg.getAvatarUrl());
		record.setNotes(msg.getDisplayTime(this));
		record.setPlayedAt(msg.getDate());
		
		item.setStats(appObject);
		item.setTime(msg);
		
		appChatsController.addChat(item);
	}
	@Override
	public String getScreenName(){
		return "Appchat";
	}
	@Override
	public String getPicScreenName(){
		return "AppchatPic";
	}
}
