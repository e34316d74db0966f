/*
 * Fills chat categories from a fetched chat list.
 */
package unnamed;

public interface ChatListBinder {

	void fillChatList(ChatItemList chatList, ChatCategories chatCats);
}
