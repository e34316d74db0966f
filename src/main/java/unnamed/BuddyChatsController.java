/*
 * Serves the buddy chat list and per-buddy chat history. Server loads all go through sendRequest
 * and chatTask. A successful list response is cached under the session's user id only when the
 * request named no buddy (toId blank), so paged per-buddy results never overwrite the cached list.
 * History reads use the DataCache first, keyed by session user and buddy, and fall back to the
 * MessageStore, copying a non-empty stored history into the cache. The save methods write the
 * cache history and, for the "AndUpdate" variants, also insert the given message or messages into
 * the store.
 */
package unnamed;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import java.util.List;

import javax.inject.Inject;

public class  BuddyChatsController extends AsyncController<BuddyChatsRequest,ChatItemList> implements BuddyChatsApi
{
	@Inject
	public LoginSession session=null;
	
	@Inject
	public DataCache chatCache=null;
	
	@Inject
	public BuddyChatsTask chatTask=null;
	
	@Inject
	public TrackerApi tracker=null;
	
	@Inject
	public Trackable trackable=null;
	
	@Inject
	public MessageStore chatStore=null;
	
	// communication with server
	
	@Override
	public void loadBuddyChats() {
		// No toId is set, so isToIdBlank is true and a successful result is written to the list
		// cache in onLoadFinished.
		BuddyChatsRequest req=new BuddyChatsRequest();
		
		req.setTrackable(trackable);
		
		sendRequest(req);
	}
	
	@Override
	public void loadBuddyChatsPage(String userId, long from, boolean newer) {
		// Example: loadBuddyChatsPage("u", 42, false) sends ToId u, ChatId 42, Count 5, Sort desc.
		// With newer true it sends Count 0 and Sort asc instead.
		BuddyChatsRequest req=new BuddyChatsRequest();
		
		req.setTrackable(trackable);
		
		req.setToId(userId);
		req.setCount(newer?0:5);
		req.setChatId(from);
		req.setSort(newer?"asc":"desc");

		sendRequest(req);
	}
	
	private void sendRequest(BuddyChatsRequest req) {
		tracker.trackAction("Chat", "BuddyChats");
		
		ApiRequest conf=new ApiRequest("BuddyChats","https://api.chatapp.example/msg/buddychats",AppConstants.NETWORK_TIMEOUT);
		
		// The task calls back into onLoadFinished on this controller, so the listener must be
		// set before execute.
		chatTask.addListener(this);
		chatTask.execute(conf, req);
	}

	@Override
	public void onLoadFinished(LoadResponse<BuddyChatsRequest, ChatItemList> response,AsyncLoader<BuddyChatsRequest,ChatItemList> loader) {
		if(response.isSuccess()) {
			// put into cache
			ChatItemList data=response.getData();
			if(data!=null) {
				BuddyChatsRequest query=response.getQuery();
				String userId=session.getUserId();
				// The list is cached only when isToIdBlank() is true and the session has a non-blank
				// user id, because the cache is keyed by that id.
				if(query.isToIdBlank()&&TextUtils.isNotBlank(userId))
					chatCache.putArticleList(data, userId);
			}
		}
		else {
			// Failure handling mirrors the config controller: flagged errors are tracked, and
			// E_CHAT_PERMISSION refreshes the session.
			if(response.isFlagged())
				tracker.trackError("Chat", "BuddyChats", response.getError());
			if(response.hasErrorTag("E_CHAT_PERMISSION"))
				session.refresh();
		}
		
		// Called after caching, so listeners notified by the base class can already read the new
		// list through getCachedChats.
		super.onLoadFinished(response, loader);
	}

	// local cache for chat list
	
	@Override
	public ChatItemList getCachedChats() {
		// Reads the list stored by onLoadFinished under the current session user id. A different
		// logged-in user sees a different cache slot.
		String userId=session.getUserId();
		
		return chatCache.getArticleList(userId);
	}

	// local cache for chat entries
	
	@Override
	public void saveChats(List<ChatMessage> history, String to) {
		String userId=session.getUserId();
		
		chatCache.putHistory(history, userId, to);
	}

	@Override
	public void saveChatsAndUpdate(List<ChatMessage> history, String to, List<ChatMessage> messages) {
		String userId=session.getUserId();
		
		// The cache is written before the store for each save variant.
		chatCache.putHistory(history, userId, to);
		chatStore.insertMessages(messages, to);
	}

	@Override
	public void saveChatAndUpdate(List<ChatMessage> history, String to, ChatMessage message) {
		String userId=session.getUserId();
		
		chatCache.putHistory(history, userId, to);
		chatStore.insertMessage(message, to);
	}

	@Override
	public List<ChatMessage> getChats(String to) {
		String userId=session.getUserId();
		
		List<ChatMessage> entries=chatCache.getHistory(userId, to);
		// A null cache entry triggers the store lookup. A null or empty stored history is not
		// copied, so the method then returns null.
		if(entries==null) {
			// check message store
			List<ChatMessage> stored=chatStore.getHistory(to);
			if(stored!=null&&stored.size()>0) {
				// copy to cache
				chatCache.putHistory(stored, userId, to);
				
				// second run
				entries=chatCache.getHistory(userId, to);
			}
		}
		
		return entries;
	}

	@Override
	public void deleteChat(ChatMessage chat) {
		// Calls updateMessageId on the store only. The cached history for this buddy is not
		// touched here.
		chatStore.updateMessageId(chat);
	}
}
