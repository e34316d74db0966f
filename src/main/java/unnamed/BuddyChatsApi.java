package unnamed;

import java.util.List;

/**
 * Chat list and chat history access; listeners register through CallbackRegistry.
 */
public interface BuddyChatsApi extends CallbackRegistry<BuddyChatsRequest,ChatItemList> {
	// cached chat list
	ChatItemList getCachedChats();
	
	// refresh chat list
	void loadBuddyChats();
	
	/**
	 * When newer is true, entries after from are loaded; otherwise older ones.
	 */
	void loadBuddyChatsPage(String userId, long from, boolean newer);
	
	// cached chat content
	List<ChatMessage> getChats(String to);
	
	void saveChats(List<ChatMessage> entries, String to);
	
	void saveChatsAndUpdate(List<ChatMessage> entries, String to, List<ChatMessage> msgs);
	
	void saveChatAndUpdate(List<ChatMessage> entries, String to, ChatMessage msg);
	
	// delete local chat
	void deleteChat(ChatMessage msg);
}
