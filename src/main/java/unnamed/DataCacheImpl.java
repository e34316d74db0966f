/*
 * Keeps the app's fetched data in memory between screens. It holds one session, per-page lists in
 * one HashMap per kind, message histories in a two-level map, and the latest copy of each chat
 * entry by unique key. Each put method replaces any earlier entry for its key, and getters return
 * null for keys never stored. putItemList carries the muted flag over from the list it replaces.
 * setMessageList and updateMessage together keep per-entry rank and points counts from one message
 * list to the next.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataCacheImpl implements DataCache {
    private AboutAppsResponse session = null;
    private Map<String, ActivityList> pageDataCache = new HashMap<String, ActivityList>();
    private Map<String, SelectableItemList> chatRecordsCache = new HashMap<String, SelectableItemList>();
    private Map<String, BadgeList> noticeListCache = new HashMap<String, BadgeList>();
    private Map<String, ChatCategories> itemListCache = new HashMap<String, ChatCategories>();
    private Map<String, ChatItemList> articleListCache = new HashMap<String, ChatItemList>();
    /**
     * Outer key is the page key and inner key is the item key.
     */
    private Map<String, Map<String, List<ChatMessage>>> historyByKey = new HashMap<String, Map<String, List<ChatMessage>>>();
    /**
     * Holds the last entry seen for each unique key; setMessageList reads it to carry counts
     * forward, and updateMessage edits it in place.
     */
    private Map<String, SortableItem> latestByKey = new HashMap<String, SortableItem>();
    private Map<String, List<ChatMessage>> messagesByKey = new HashMap<String, List<ChatMessage>>();
    private ChatList messageList = null;

    @Override
    public void setSession(AboutAppsResponse session) {
        this.session = session;
    }

    @Override
    public AboutAppsResponse getSession() {
        return session;
    }

    @Override
    public void putPageData(ActivityList pageData, String pageKey) {
        pageDataCache.remove(pageKey);
        pageDataCache.put(pageKey, pageData);
    }

    @Override
    public ActivityList getPageData(String pageKey) {
        return pageDataCache.get(pageKey);
    }

    @Override
    public void putChatRecords(SelectableItemList records, String pageKey) {
        chatRecordsCache.remove(pageKey);
        chatRecordsCache.put(pageKey, records);
    }

    @Override
    public SelectableItemList getChatRecords(String pageKey) {
        return chatRecordsCache.get(pageKey);
    }

    @Override
    public void putNoticeList(BadgeList noticeList, String pageKey) {
        noticeListCache.remove(pageKey);
        noticeListCache.put(pageKey, noticeList);
    }

    @Override
    public BadgeList getNoticeList(String pageKey) {
        return noticeListCache.get(pageKey);
    }

    @Override
    public void putItemList(ChatCategories itemList, String pageKey) {
        // Muted flags are merged only when this page already had a list and the new one has
        // flagged entries; on the first put the new flags are kept as received.
        ChatCategories itemCached = itemListCache.get(pageKey);
        if (itemCached != null && itemList.hasFlagged()) {
            int no = itemList.getFlaggedCount();
            for (int i = 0; i < no; i++) {
                Opponent itemMuted = itemList.getFlagged(i);

                boolean itemFound = false;
                if (itemCached.hasFlagged()) {
                    int count = itemCached.getFlaggedCount();
                    for (int j = 0; j < count; j++) {
                        Opponent itemOrigin = itemCached.getFlagged(j);
                        // Entries match by player id, and the first match wins. Example: cached
                        // flagged A (not muted) and new flagged A and B: A stays not muted, and B
                        // becomes muted.
                        if (itemMuted.getProfile().getPlayer().getPlayerId().equals(itemOrigin.getProfile().getPlayer().getPlayerId())) {
                            itemMuted.setMuted(itemOrigin.isMuted());
                            itemFound = true;
                            break;
                        }
                    }
                }

                // A flagged entry absent from the cached list starts muted, including when the
                // cached list has no flagged entries at all.
                if (!itemFound) {
                    itemMuted.setMuted(true);
                }
            }
        }

        itemListCache.remove(pageKey);
        itemListCache.put(pageKey, itemList);
    }

    @Override
    public ChatCategories getItemList(String pageKey) {
        return itemListCache.get(pageKey);
    }

    @Override
    public void putArticleList(ChatItemList articleList, String pageKey) {
        articleListCache.remove(pageKey);
        articleListCache.put(pageKey, articleList);
    }

    @Override
    public ChatItemList getArticleList(String pageKey) {
        return articleListCache.get(pageKey);
    }

    @Override
    public void putHistory(List<ChatMessage> history, String pageKey, String itemKey) {
        // Creates the inner map for a page on that page's first history, so later gets under that
        // page find it.
        Map<String, List<ChatMessage>> cached = historyByKey.get(pageKey);
        if (cached == null) {
            cached = new HashMap<String, List<ChatMessage>>();
            historyByKey.put(pageKey, cached);
        }

        cached.remove(itemKey);
        cached.put(itemKey, history);
    }

    @Override
    public List<ChatMessage> getHistory(String pageKey, String itemKey) {
        // Returns null both when the page has no histories and when the item has none.
        List<ChatMessage> history = null;
        Map<String, List<ChatMessage>> cached = historyByKey.get(pageKey);
        if (cached != null) {
            history = cached.get(itemKey);
        }

        return history;
    }

    @Override
    public ChatList getMessageList() {
        return messageList;
    }

    @Override
    public void setMessageList(ChatList messageList) {
        // messageList must not be null, because its count is read right after it is stored.
        this.messageList = messageList;

        int no = messageList.getChatCount();
        for (int i = 0; i < no; i++) {
            SortableItem message = messageList.getChat(i);
            ItemRefExtra messageExtra = message.getStats();
            String itemKey = messageExtra.getUniqueKey();
            int itemTotal = messageExtra.getRank();

            SortableItem cached = latestByKey.get(itemKey);
            // The first time a key is seen its points start at zero, so entries already present
            // are not counted as new.
            if (cached == null) {
                messageExtra.setPoints(0);
                latestByKey.put(itemKey, message);
                continue;
            }

            ItemRefExtra cachedExtra = cached.getStats();
            int cachedTotal = cachedExtra.getRank();
            int unreadMessages = 0;
            // Unread is how far rank grew since the cached entry, never negative. Example: cached
            // rank 10 with points 2 and new rank 13 gives points 5. A new rank of 8 gives points 2
            // and rank 10, since a lower rank is raised to the cached one.
            if (itemTotal > cachedTotal) {
                unreadMessages = itemTotal - cachedTotal;
            }
            messageExtra.setPoints(cachedExtra.getPoints() + unreadMessages);
            if (itemTotal < cachedTotal) {
                messageExtra.setRank(cachedTotal);
            }

            // The new entry becomes the baseline for the next list.
            latestByKey.put(itemKey, message);
        }
    }

    @Override
    public void updateMessage(SortableItem message) {
        String itemKey = message.getStats().getUniqueKey();
        SortableItem cached = latestByKey.get(itemKey);
        // Keys not seen in any earlier setMessageList are ignored.
        if (cached != null) {
            cached.setHeader(message.getHeader());
            cached.setBody(message.getBody());
            cached.setTime(message.getAddress());

            ItemRefExtra extra = cached.getStats();
            // Raising rank by one counts this message as already seen. With cached rank 10, an
            // update makes it 11, so a later list reporting 11 adds no points.
            extra.setRank(extra.getRank() + 1);
        }
    }

    @Override
    public void putMessages(List<ChatMessage> messages, String pageKey) {
        // Replaces any list stored for the page.
        messagesByKey.put(pageKey, messages);
    }

    @Override
    public List<ChatMessage> getMessagesFor(String pageKey) {
        return messagesByKey.get(pageKey);
    }
}
