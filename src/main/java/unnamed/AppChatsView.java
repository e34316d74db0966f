/*
 * Operations for fetching chat lists and message pages, and for reading and writing cached
 * messages per recipient, with load results delivered through the callback registry as ChatList
 * values.
 */
package unnamed;

import java.util.List;

public interface AppChatsView extends CallbackRegistry<AppChatsQuery, ChatList>
{
	void fetchLatestChats (String category);
	
	void fetchChatsFrom (String category, int chatId);

	void fetchChatsFrom (String category, int chatId, boolean allowTracking);

	void fetchChatsBefore (String toId, long chatId, boolean forward);
	
	ChatList getChats();
	
	void addChat (SortableItem chat);
	
	void cacheChats (List<ChatMessage> chats, String toEmail);
	
	void cacheMessage (List<ChatMessage> chats, String toEmail, ChatMessage message);
	
	void cacheMessages (List<ChatMessage> chats, String toEmail, List<ChatMessage> history);
	
	void storeMessage (ChatMessage chat);
	
	List<ChatMessage> getCachedChats (String toEmail);
}
