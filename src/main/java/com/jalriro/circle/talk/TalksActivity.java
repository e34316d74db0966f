/*
 * Android list screen that merges two kinds of conversations, app chat rooms and buddy chats, into
 * one shared ConversationList that backs ChatListAdapter. onResume starts both loads, registers a
 * broadcast receiver for app chats and attaches this activity as the buddy listener; onPause
 * undoes the receiver and the listener. Each load registers a callback with its controller, draws
 * any cached data at once, shows a loading dialog and starts a fetch. The callback then hides the
 * dialog and either redraws the list or shows an error dialog, rate-limited through
 * lastFailureTime, whose retry answer comes back through onDialogResult. Pull-to-refresh,
 * refreshAll and that retry all reload both sources, and a row click opens the matching chat
 * screen.
 */
package com.jalriro.circle.talk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalriro.appexp.android.JalriroXmppLifecycleDispatchListActivityWithAds;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.circle.appchat.AppchatActivityX;
import com.jalriro.circle.buddychat.BuddyChatActivityX;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppConstants;
import unnamed.ItemRefExtra;
import unnamed.BadgeHelper;
import unnamed.BroadcastManager;
import unnamed.ChatItemList;
import unnamed.ChatList;
import unnamed.ChatMessage;
import unnamed.ChatMessageFactory;
import unnamed.ContactInfo;
import unnamed.ConversationList;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.ItemRef;
import unnamed.LabeledValue;
import unnamed.ListEntry;
import unnamed.LoadingDialog;
import unnamed.LoginSession;
import unnamed.NetError;
import unnamed.Opponent;
import unnamed.PlayerData;
import unnamed.PlayerRecord;
import unnamed.PromptCellHolder;
import unnamed.PromptWhiteCell;
import unnamed.R;
import unnamed.RefreshListener;
import unnamed.PullToRefreshHelper;
import unnamed.SortableItem;
import unnamed.TextUtils;
import unnamed.TrackerApi;
import unnamed.AppChatsView;
import unnamed.AppChatsQuery;
import unnamed.BuddyChatSource;
import unnamed.BuddyChatListener;
import unnamed.BuddyChatItemBuilder;
import unnamed.BuddyChatHolder;
import unnamed.BuddyChatsApi;
import unnamed.BuddyChatsRequest;
import unnamed.GameStats;
import unnamed.DeviceChatConfig;
import unnamed.AppChatViewHolder;
import unnamed.ChatItemViews;

/**
 * The protected hooks below (row color, title, labels, default key, chat activity class, intent
 * preparation) let a subclass change how rows look and which screen opens without touching the
 * load logic.
 */
public class TalksActivity extends JalriroXmppLifecycleDispatchListActivityWithAds implements AdapterView.OnItemClickListener, DialogCallback, BuddyChatListener
{
    /**
     * All injected fields stay null until the generated adapter's injectMembers assigns them, and
     * every load path dereferences them.
     */
    @Inject
    LoginSession ssoController = null;
    @Inject
    TrackerApi tracker = null;
    @Inject
    AppChatsView appChatsController = null;
    @Inject
    ChatMessageFactory chatMessageConverter = null;
    @Inject
    AppX app = null;
    @Inject
    BroadcastManager notificationCenter = null;
    @Inject
    BuddyChatsApi buddyChatsController = null;
    @Inject
    BuddyChatSource buddiesController = null;
    /**
     * Single list that holds both rooms and buddies; the adapter is built on its entries, and
     * getCount and getView read it directly, so it is changed in place and never reassigned in
     * this class.
     */
    protected ConversationList items = new ConversationList();
    private ListView listView = null;
    private ChatListAdapter adapter = null;
    private PtrFrameLayout refreshLayout = null;
    /**
     * Shared by both loaders, so an error dialog from either one suppresses the other's dialog for
     * the same time window.
     */
    private Timestamp lastFailureTime = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain android.R.id.list and R.id.ptr_frame, because both are looked up
        // right after it is set.
        setContentView(R.layout.talk);
        listView = (ListView) this.findViewById(android.R.id.list);
        adapter = new ChatListAdapter(this, R.layout.talk_item, items.getEntries());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Runs after listView is assigned, because the helper is handed the list view.
        setupRefresh();
    }

    private void setupRefresh() {
        this.refreshLayout = (PtrFrameLayout) this.findViewById(R.id.ptr_frame);
        PullToRefreshHelper.setup(this, listView, refreshLayout, new RefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refreshes both sources, just as a resume does.
                loadAppChats();
                loadBuddyChats();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        this.tracker.trackPage("Talk");
        setTitle(getString(R.string.talks));
        // App chats load before the receiver is registered, then buddy chats load, and only after
        // that does this activity become the buddy listener.
        loadAppChats();
        registerAppChatsReceiver();
        loadBuddyChats();
        if (buddiesController != null)
            buddiesController.setListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: the listener is cleared before onStop, so the buddies controller holds
        // no reference to a paused screen.
        unregisterAppChatsReceiver();
        if (buddiesController != null) {
            buddiesController.setListener(null);
            buddiesController.onStop();
        }
    }

    private void registerAppChatsReceiver() {
        notificationCenter.registerReceiver("AppChatsNotification", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Expects a ChatList under the "appChats" extra; this receiver listens on a
                // different name from the "AppChatsLoaded" broadcast this screen sends, so its own
                // sends do not loop back into it.
                ChatList appChats = (ChatList) intent.getExtras().get("appChats");
                showAppChats(appChats);
            }
        });
    }

    private void unregisterAppChatsReceiver() {
        // Removal is by name only, so one receiver per name is assumed.
        notificationCenter.unregisterReceiver("AppChatsNotification");
    }

    public void closeScreen(int requestCode) {
        // requestCode is ignored; the screen closes in every case.
        this.finish();
    }

    public void refreshAll(int requestCode) {
        this.loadAppChats();
        this.loadBuddyChats();
    }

    @Override
    public void onDialogResult(String errorText, boolean doRetry) {
        // A retry reloads both sources, since one shared dialog serves errors from either load.
        if (doRetry) {
            this.loadAppChats();
            this.loadBuddyChats();
        }
    }

    // True when no load failure was shown yet or the last one is old enough to show another.
    private boolean canShowLoadFailure() {
        // The difference is in milliseconds: if the timeout were 5000, a failure recorded 3000 ms
        // ago would suppress the dialog, while one recorded 6000 ms ago would allow it.
        return lastFailureTime == null || System.currentTimeMillis() - lastFailureTime.getTime() > AppConstants.NETWORK_TIMEOUT.intValue();
    }

    private void recordFailureTime() {
        lastFailureTime = new Timestamp(System.currentTimeMillis());
    }

    private void loadAppChats() {
        // The callback is an anonymous inner class, so it reads and changes this activity's items
        // and fields directly.
        AbstractLoadCallback<AppChatsQuery, ChatList> callback = new AbstractLoadCallback<AppChatsQuery, ChatList>() {
            @Override
            public void onResult(AppChatsQuery request, ChatList chats) {
                super.detach(appChatsController);
                LoadingDialog.hideLoading();
                // A successful result goes through the same merge and replace path as the cached
                // chats and the broadcast.
                showAppChats(chats);
            }

            @Override
            public void onError(AppChatsQuery request, NetError error) {
                super.release(appChatsController);
                LoadingDialog.hideLoading();
                // With no rooms to show, the list is redrawn so the empty state appears; the error
                // dialog is also shown only when there are no rooms, so a failed refresh over
                // existing rooms stays silent.
                if (items != null && !items.hasRooms())
                    notifyAdapterChanged();
                if (items == null || !items.hasRooms())
                    if (canShowLoadFailure()) {
                        // Transient errors make the dialog offer a retry, which comes back through
                        // onDialogResult.
                        boolean isRetry = error.isTransient();
                        String errorTitle = getString(R.string.Load_Fail);
                        String errorText = localize(error);
                        DialogHelper.showMessage(TalksActivity.this, errorTitle, errorText, true, isRetry, TalksActivity.this);
                        // The time is recorded only after a dialog is actually shown, so
                        // suppressed failures do not extend the window.
                        recordFailureTime();
                    }
            }
        };
        // The callback is added before the fetch starts, so a reply to the fetch below reaches it.
        appChatsController.addCallback(callback);
        ChatList appChats = appChatsController.getChats();
        // Cached chats are drawn before the network reply arrives; a null cache just skips this
        // step.
        if (appChats != null)
            showAppChats(appChats);
        LoadingDialog.showLoading(this, getString(R.string.Load));
        String roomKey = getDefaultKey();
        // The room key comes from getDefaultKey, which is "default" unless a subclass overrides
        // it.
        appChatsController.fetchLatestChats(roomKey);
    }

    private void showAppChats(ChatList appChats) {
        // The merge must run first: it reads the current rooms to fill each incoming room's
        // message, and the replace step then clears those rooms.
        updateAppChatItems(appChats);
        replaceAppChatItems(appChats);
    }

    /**
     * For each incoming room, this searches the listed rooms for one with the same identifier and
     * treats a larger getDurationMs as more recent. Example: incoming 500 against listed 300
     * rebuilds the message from the incoming body; incoming 200 against listed 300 copies the
     * listed body and time instead; a room with no match is always rebuilt.
     */
    private void updateAppChatItems(ChatList appChats) {
        if (appChats != null) {
            int count = appChats.getChatCount();
            for (int i = 0; i < count; i++) {
                SortableItem room = appChats.getChat(i);
                GameStats latest = room.getBody();
                ItemRefExtra appObject = room.getStats();
                boolean found = false;
                boolean newer = false;
                int itemCount = items.getRoomCount();
                for (int ii = 0; ii < itemCount; ii++) {
                    SortableItem item = items.getRoom(ii);
                    GameStats current = item.getBody();
                    ItemRefExtra first = item.getStats();
                    if (appObject.getIdentifier().equals(first.getIdentifier())) {
                        found = true;
                        // Equal values count as newer, so a tie rebuilds the message from the
                        // incoming data.
                        if (latest.getDurationMs() >= current.getDurationMs())
                            newer = true;
                        else {
                            // the listed room is more recent: keep its stats and time
                            room.setBody(item.getBody());
                            room.setTime(item.getAddress());
                        }
                        break;
                    }
                }
                if (!found || newer) {
                    PlayerRecord opponent = room.getHeader();
                    String userId = ssoController.getUserId();
                    String pgnOpponent = opponent.getPlayer().getName();
                    // The display message is built from the incoming body, the opponent's player
                    // name and the signed-in user's id.
                    ChatMessage time = chatMessageConverter.parseEntry(latest, pgnOpponent, userId);
                    room.setTime(time);
                }
            }
        }
    }

    protected int getRowColor(ItemRefExtra appObject) {
        String rowTag = appObject.getLabel();
        // Colors are opaque ARGB: black by default, and blue only when the label is exactly "top".
        int rowColor = 0xFF000000;
        if (TextUtils.isNotBlank(rowTag))
            if (rowTag.equals("top"))
                rowColor = 0xFF0000FF;
        return rowColor;
    }

    protected String getRowTitle(ItemRefExtra appObject) {
        return appObject.getName();
    }

    protected String formatItemName(ItemRef appInfo) {
        return appInfo.getName();
    }

    protected String formatLabel(String name, String body) {
        // For example, name "Sam" and body "hi" give "Sam : hi".
        String text = name + " : " + body;
        return text;
    }

    private void replaceAppChatItems(ChatList update) {
        // Rooms are cleared even when update is null, so a null update empties the room part of
        // the list.
        items.removeRooms();
        if (update != null) {
            int updateCount = update.getChatCount();
            for (int i = 0; i < updateCount; i++) {
                SortableItem room = update.getChat(i);
                items.addRoom(room);
            }
        }
        notifyAdapterChanged();
        if (update != null)
            notificationCenter.sendBroadcast("AppChatsLoaded", "appChats", update);
    }

    private void notifyAdapterChanged() {
        // Posts to the UI thread, so this method can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void loadBuddyChats() {
        // When the user is signed out, no buddy request is made; buddy entries are cleared and the
        // buddies controller is stopped.
        if (ssoController.isLoggedIn()) {
            AbstractLoadCallback<BuddyChatsRequest, ChatItemList> callback = new AbstractLoadCallback<BuddyChatsRequest, ChatItemList>() {
                @Override
                public void onResult(BuddyChatsRequest request, ChatItemList chats) {
                    super.detach(buddyChatsController);
                    LoadingDialog.hideLoading();
                    showBuddyChats(chats);
                }

                @Override
                public void onError(BuddyChatsRequest request, NetError error) {
                    super.release(buddyChatsController);
                    LoadingDialog.hideLoading();
                    // Same rules as the app chat error path, applied to buddies: redraw when there
                    // are none, and show a rate-limited dialog only then.
                    if (items != null && !items.hasBuddies())
                        notifyAdapterChangedOnUi();
                    if (items == null || !items.hasBuddies())
                        if (canShowLoadFailure()) {
                            boolean isRetry = error.isTransient();
                            String errorTitle = getString(R.string.Load_Fail);
                            String errorText = localize(error);
                            DialogHelper.showMessage(TalksActivity.this, errorTitle, errorText, true, isRetry, TalksActivity.this);
                            recordFailureTime();
                        }
                }
            };
            buddyChatsController.addCallback(callback);
            // Cached buddies are drawn first, as in loadAppChats.
            ChatItemList buddies = buddyChatsController.getCachedChats();
            if (buddies != null)
                showBuddyChats(buddies);
            LoadingDialog.showLoading(this, getString(R.string.Load));
            buddyChatsController.loadBuddyChats();
        } else {
            showBuddyChatsOffline();
            buddiesController.onStop();
        }
    }

    private void showBuddyChatsOffline() {
        items.removeBuddies();
        notifyAdapterChangedOnUi();
    }

    private void showBuddyChats(ChatItemList buddies) {
        // The buddies controller is started only when there is data, but the list is redrawn
        // either way.
        if (buddies != null) {
            updateBuddyChatItems(buddies);
            buddiesController.onStart();
        }
        notifyAdapterChangedOnUi();
    }

    private void updateBuddyChatItems(ChatItemList buddies) {
        // Buddies are rebuilt from scratch on each call, so entries missing from the new list
        // disappear.
        items.removeBuddies();
        String userId = ssoController.getUserId();
        if (buddies != null) {
            int count = buddies.getSize();
            for (int i = 0; i < count; i++) {
                Opponent buddy = new Opponent();
                PlayerData chatItem = buddies.getItem(i);
                GameStats latest = chatItem.getStats();
                buddy.setProfile(chatItem.getProfile());
                buddy.setStats(latest);
                buddy.setMode(chatItem.getMode());
                // The stats' own pgn is passed as the opponent argument, unlike app rooms, which
                // pass the player's name.
                String pgnOpponent = latest.getPgn();
                ChatMessage time = chatMessageConverter.parseEntry(latest, pgnOpponent, userId);
                buddy.setGame(time);
                items.addBuddy(buddy);
            }
        }
    }

    private void notifyAdapterChangedOnUi() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onMessageReceived(ChatMessage message, Opponent buddyX) {
        // A live message updates the buddy's latest message; retry is true, so if that leaves no
        // buddy weight, a full reload follows.
        boolean retry = true;
        items.setBuddyAddress(message, buddyX);
        refreshIfEmpty(retry);
    }

    @Override
    public void onMessageAdded(Opponent buddyX) {
    }

    @Override
    public void onMessageRemoved(Opponent buddyX) {
    }

    @Override
    public void onBuddiesUpdated(List<Opponent> hosts, List<Opponent> allHosts) {
    }

    @Override
    public void onUnreadCounts(Map<String, Integer> buddyScoresById) {
        // Unread counts only reorder or redraw the list and never trigger a reload.
        items.applyBuddyPriorities(buddyScoresById);
        refreshIfEmpty(false);
    }

    private void refreshIfEmpty(boolean doRetry) {
        // Example: a received message that leaves the total weight at 0 calls loadBuddyChats,
        // while an unread update that leaves it at 0 does nothing.
        if (items.getTotalBuddyWeight() > 0)
            notifyAdapterChangedOnUi();
        else if (doRetry)
            loadBuddyChats();
    }

    protected String getDefaultKey() {
        return "default";
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
        // When the list is empty, the single prompt row is shown and a click on it is ignored.
        if (items != null && items.hasEntries()) {
            ListEntry choice = items.getEntry(position);
            if (choice instanceof SortableItem) {
                SortableItem appChat = (SortableItem) choice;
                openAppChat(appChat);
            } else if (choice instanceof Opponent) {
                Opponent buddyChat = (Opponent) choice;
                openBuddyChat(buddyChat);
            }
        }
    }

    protected void openAppChat(SortableItem appChat) {
        ItemRefExtra appObject = appChat.getStats();
        // The unread points are cleared before opening, so the row shows no badge once the list is
        // drawn again.
        appObject.setPoints(0);
        DeviceChatConfig config = new DeviceChatConfig(appChat.getDetail(), appChat.getOption());
        LabeledValue buddy = new LabeledValue(appObject.getIdentifier(), appObject.getName());
        Intent intent = new Intent();
        intent.setClass(this, getChatActivityClass());
        intent.putExtra("buddyX", buddy);
        intent.putExtra("appObjectX", appObject);
        intent.putExtra("config", config);
        // Runs after the standard extras are set, so a subclass can add extras or overwrite them.
        prepareChatIntent(intent);
        startActivity(intent);
    }

    protected void prepareChatIntent(Intent intent) {
    }

    protected Class getChatActivityClass() {
        return AppchatActivityX.class;
    }

    protected void openBuddyChat(Opponent buddyChat) {
        Intent intent = new Intent();
        intent.setClass(this, BuddyChatActivityX.class);
        intent.putExtra("buddyX", buddyChat);
        // The config extra is added only when the buddy has a mode.
        if (buddyChat.getMode() != null)
            intent.putExtra("config", buddyChat.getMode());
        startActivity(intent);
    }

    @Override
    public void onDialogEvent(String tag) {
    }

    /**
     * Inner class that reads the activity's items instead of relying on ArrayAdapter's own count,
     * and builds three kinds of rows: prompt, app chat and buddy chat.
     */
    class ChatListAdapter extends ArrayAdapter<ListEntry> {
        public ChatListAdapter(Context context, int textViewResourceId, List<ListEntry> objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            // Never returns 0, so an empty list still has its prompt row: 0 entries give 1 row,
            // and 3 entries give 3 rows.
            int count = 1;
            if (items != null && items.hasEntries())
                count = items.getEntryCount();
            return count;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View row = null;
            if (!items.hasEntries())
                row = buildTextRow(position, view, parent, getString(R.string.talks_prompt_none));
            else
                row = buildItemRow(position, view, parent);
            return row;
        }

        private View buildTextRow(int position, View view, ViewGroup parent, String promptText) {
            View row;
            PromptCellHolder holder;
            // The list mixes row kinds, so a recycled view is reused only when its tag holds the
            // matching holder type; otherwise a new cell is inflated.
            if (view == null || !(view.getTag() instanceof PromptCellHolder)) {
                PromptWhiteCell cell = new PromptWhiteCell(getLayoutInflater(), parent);
                row = cell.getView();
                holder = (PromptCellHolder) row.getTag();
            } else {
                row = view;
                holder = (PromptCellHolder) view.getTag();
            }
            holder.text.setText(promptText);
            return row;
        }

        private View buildItemRow(int position, View view, ViewGroup parent) {
            View row = null;
            ListEntry choice = items.getEntry(position);
            if (choice instanceof SortableItem) {
                SortableItem appChat = (SortableItem) choice;
                row = buildAppChatRow(appChat, view, parent);
            } else if (choice instanceof Opponent) {
                Opponent buddyChat = (Opponent) choice;
                row = buildBuddyChatRow(buddyChat, view, parent);
            }
            return row;
        }

        private View buildAppChatRow(SortableItem appChat, View view, ViewGroup parent) {
            View row;
            ChatItemViews holder;
            if (view == null || !(view.getTag() instanceof ChatItemViews)) {
                AppChatViewHolder cell = new AppChatViewHolder(getLayoutInflater(), parent);
                row = cell.getView();
                holder = (ChatItemViews) row.getTag();
            } else {
                row = view;
                holder = (ChatItemViews) view.getTag();
            }
            // Recycled rows may still carry another entry's badge, so the badge is hidden before
            // it is decided again.
            if (holder.badge != null)
                BadgeHelper.hideBadge(holder.badge);
            PlayerRecord opponent = appChat.getHeader();
            ItemRefExtra appObject = appChat.getStats();
            ChatMessage time = appChat.getAddress();
            int rowColor = getRowColor(appObject);
            holder.text.setText(getRowTitle(appObject));
            holder.text.setTextColor(rowColor);
            holder.extraText.setText(time.getDisplayTime(TalksActivity.this));
            holder.extraText.setTextColor(rowColor);
            String body = time.getMessage();
            // Example: message "hi", app "Chess" and name "Sam" give the detail "Sam : hi Chess";
            // a named user info replaces the body as the name.
            if (time.getAppInfo() != null) {
                String appNameSep = " ";
                String appName = formatItemName(time.getAppInfo());
                body = body + appNameSep + appName;
            }
            ContactInfo userInfo = time.getUserInfo();
            String name = time.getBody();
            if (userInfo != null && userInfo.isNamed()) {
                name = userInfo.getName();
            }
            holder.detailText.setText(formatLabel(name, body));
            holder.detailText.setTextColor(rowColor);
            String imageUrl = appObject.getImageUrl();
            // The image comes from the room's image, then the user info avatar, then the
            // opponent's avatar, with person32 as the placeholder.
            if (TextUtils.isBlank(imageUrl)) {
                if (userInfo != null && userInfo.hasAvatar()) {
                    imageUrl = userInfo.getAvatarUrl();
                } else {
                    imageUrl = opponent.getPlayer().getAvatarUrl();
                }
            }
            holder.image.setImage(imageUrl, getResources().getDrawable(R.drawable.person32));
            int itemPriority = appObject.getPoints();
            // A holder creates its badge once and afterwards only updates the count.
            if (itemPriority > 0) {
                if (holder.badge == null)
                    holder.badge = BadgeHelper.createBadge(itemPriority, TalksActivity.this, holder.image);
                else
                    BadgeHelper.setCount(holder.badge, itemPriority);
            }
            return row;
        }

        private View buildBuddyChatRow(Opponent buddyChat, View view, ViewGroup parent) {
            View row;
            BuddyChatHolder holder;
            if (view == null || !(view.getTag() instanceof BuddyChatHolder)) {
                BuddyChatItemBuilder cell = new BuddyChatItemBuilder(getLayoutInflater(), parent);
                row = cell.getView();
                holder = (BuddyChatHolder) row.getTag();
            } else {
                row = view;
                holder = (BuddyChatHolder) view.getTag();
            }
            if (holder.badge != null)
                BadgeHelper.hideBadge(holder.badge);
            PlayerRecord buddy = buddyChat.getProfile();
            ChatMessage message = buddyChat.getAddress();
            holder.text.setText(buddy.getPlayer().getName());
            holder.extraText.setText(message.getDisplayTime(TalksActivity.this));
            // Incoming messages are prefixed with the body and " : "; outgoing ones show only the
            // message text.
            if (message.isIncoming())
                holder.detailText.setText(message.getBody() + " : " + message.getMessage());
            else
                holder.detailText.setText(message.getMessage());
            String imageUrl = buddy.getPlayer().getAvatarUrl();
            holder.image.setImage(imageUrl, getResources().getDrawable(R.drawable.person));
            int itemPriority = buddyChat.getScore();
            if (itemPriority > 0) {
                if (holder.badge == null)
                    holder.badge = BadgeHelper.createBadge(itemPriority, TalksActivity.this, holder.image);
                else
                    BadgeHelper.setCount(holder.badge, itemPriority);
            }
            return row;
        }
    }
}
