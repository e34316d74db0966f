/*
 * Requests chat lists and message pages from the chat service and keeps the results in a two-level
 * cache. Every fetch method builds an AppChatsQuery and funnels it through sendRequest, which
 * registers this controller as the fetcher's callback. onLoadFinished then stores successful
 * category lists in the injected DataCache. Per-recipient messages are read from DataCache first
 * and fall back to MessageStore, and the cacheMessage methods write to both.
 */
package com.jalriro.circle.appchats;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import java.util.List;

import javax.inject.Inject;
import unnamed.AppChatsFetcher;
import unnamed.AppChatsQuery;
import unnamed.AppChatsView;
import unnamed.ChatList;
import unnamed.ChatMessage;
import unnamed.LoginSession;
import unnamed.MessageStore;
import unnamed.SortableItem;
import unnamed.TrackerApi;
import unnamed.ApiRequest;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;
import unnamed.DataCache;

public class AppChatsController extends AsyncController<AppChatsQuery, ChatList> implements AppChatsView
{
	@Inject
	public LoginSession permissionHelper = null;
	
	@Inject
	public DataCache cache = null;
	
	@Inject
	public AppChatsFetcher chatFetcher = null;				
	
	@Inject
	public TrackerApi analytics = null;
	
	@Inject
	public Trackable trackable = null;
	
	@Inject
	public MessageStore messageStore = null;
	

	/**
	 * Same as the three-argument form, with tracking turned on.
	 */
	@Override
	public void fetchChatsFrom (String category, int chatId)
	{
		fetchChatsFrom (category, chatId, true);
	}


	@Override
	public void fetchChatsFrom (String category, int chatId, boolean allowTracking)
	{
		sendChatsRequest (false, category, chatId, allowTracking);
	}

	
	@Override
	public void fetchLatestChats (String category)
	{
		sendChatsRequest (true, category, 0, true);
	}
	
	
	/**
	 * The chatId argument is stored as the query's Count, not its ChatId. When it is 0, as
	 * fetchLatestChats passes, writeBody leaves the Count element out.
	 */
	private void sendChatsRequest (boolean mine, String category, int chatId, boolean allowTracking)
	{
		AppChatsQuery request = new AppChatsQuery();

		request.setTrackable (trackable);
		request.setMine (mine);
		request.setCategory (category);
		request.setCount (chatId);
		request.setEnabled (allowTracking);

		sendRequest (request);
	}
	
	
	/**
	 * Forward pages ask in ascending order with no Count element, since 0 is not written; backward
	 * pages ask for 5 in descending order. For example, toId "a" with chatId 120 and forward false
	 * sends ToId a, ChatId 120, Count 5, Sort desc and Mine false.
	 */
	@Override
	public void fetchChatsBefore (String toId, long chatId, boolean forward)
	{
		AppChatsQuery request = new AppChatsQuery();

		request.setTrackable (trackable);
		request.setToId (toId);
		request.setCount (forward ? 0 : 5);
		request.setChatId (chatId);
		request.setSort (forward ? "asc" : "desc");
		request.setEnabled (true);

		sendRequest (request);
	}	
	
	
	private void sendRequest (AppChatsQuery request)
	{
		// The enabled flag only decides whether analytics is called; the request is sent either
		// way.
		if (request.isEnabled())
		{
			analytics.trackAction ("Chat", "AppChats");
		}	

		ApiRequest config = new ApiRequest ("AppChats",
			"https://api.chatservice.example/talk/appchats",
			AppConstants.NETWORK_TIMEOUT);

		chatFetcher.setCallback (this);
		chatFetcher.execute (config, request);
	}


	@Override
	public void onLoadFinished (LoadResponse<AppChatsQuery, ChatList> loadResponse, AsyncLoader<AppChatsQuery, ChatList> loader)
	{
		if (loadResponse.isSuccess())
		{
			ChatList categoryList = loadResponse.getData();

			if (categoryList != null)
			{
				AppChatsQuery request = loadResponse.getQuery();
				
				// Only category lists, which have no recipient id, are cached.
				if (request.isToIdBlank())
				{
					cache.setMessageList (categoryList);
				}
			}
		}
		else
		{
			// Errors go to analytics only when the response is flagged and the query allowed
			// tracking. A permission error tag refreshes the session regardless of either.
			if (loadResponse.isFlagged())
			{
				AppChatsQuery request = loadResponse.getQuery();
				
				if (request.isEnabled())
				{
					analytics.trackError ("Chat", "AppChats", loadResponse.getError());
				}	
			}		

			if (loadResponse.hasErrorTag ("E_CHAT_PERMISSION"))
			{
				permissionHelper.refresh();
			}	
		}

		super.onLoadFinished (loadResponse, loader);
	}


	@Override
	public ChatList getChats() 
	{
		return cache.getMessageList();
	}


	@Override
	public void addChat (SortableItem chat) 
	{
		cache.updateMessage (chat);
	}


	@Override
	public void cacheChats (List<ChatMessage> chats, String toEmail) 
	{
		cache.putMessages (chats, toEmail);
	}


	/**
	 * Writes the list to DataCache and the single message to MessageStore, so getCachedChats can
	 * later rebuild the list from the store.
	 */
	@Override
	public void cacheMessage (List<ChatMessage> chats, String toEmail, ChatMessage message) 
	{
		cache.putMessages (chats, toEmail);
		
		messageStore.saveMessage (message, toEmail);
	}


	@Override
	public void cacheMessages (List<ChatMessage> chats, String toEmail, List<ChatMessage> history) 
	{
		cache.putMessages (chats, toEmail);
		
		messageStore.saveMessages (history, toEmail);
	}


	/**
	 * Reads the cache first. On a miss it loads from the message store, copies a non-empty result
	 * into the cache and reads the cache again. If the store also has nothing, null is returned,
	 * not an empty list.
	 */
	@Override
	public List<ChatMessage> getCachedChats (String toEmail) 
	{
		List<ChatMessage> items = cache.getMessagesFor (toEmail);
		
		if (items == null)
		{
			List<ChatMessage> stored = messageStore.getMessages (toEmail);
			
			if (stored != null && stored.size() > 0)
			{
				cache.putMessages (stored, toEmail);
				
				items = cache.getMessagesFor (toEmail);				
			}
		}
		
		return items;
	}


	@Override
	public void storeMessage (ChatMessage message)
	{
		messageStore.updateMessageId (message);
	}
}
