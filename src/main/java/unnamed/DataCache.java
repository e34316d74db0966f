/*
 * Declares a data store that the app keys by page: one session object, one list of each kind per
 * page key, message histories under a page key plus an item key, and one message list whose
 * entries updateMessage can change one at a time. Put methods take the value first and the key or
 * keys last, and get methods take only the keys.
 */
package unnamed;

import java.util.List;

public interface DataCache {
    public void setSession(AboutAppsResponse session);

    public AboutAppsResponse getSession();

    public void putPageData(ActivityList pageData, String pageKey);

    public ActivityList getPageData(String pageKey);

    public void putChatRecords(SelectableItemList records, String pageKey);

    public SelectableItemList getChatRecords(String pageKey);

    public void putNoticeList(BadgeList noticeList, String pageKey);

    public BadgeList getNoticeList(String pageKey);

    public void putItemList(ChatCategories itemList, String pageKey);

    public ChatCategories getItemList(String pageKey);

    public void putArticleList(ChatItemList articleList, String pageKey);

    public ChatItemList getArticleList(String pageKey);

    public void putHistory(List<ChatMessage> history, String pageKey, String itemKey);

    public List<ChatMessage> getHistory(String pageKey, String itemKey);

    public ChatList getMessageList();

    public void setMessageList(ChatList messageList);

    public void updateMessage(SortableItem message);

    public void putMessages(List<ChatMessage> messages, String pageKey);

    public List<ChatMessage> getMessagesFor(String pageKey);
}
