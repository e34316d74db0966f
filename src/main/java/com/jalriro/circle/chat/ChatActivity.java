/*
 * Runs a one-to-one chat screen for the entity passed in the launching intent. On create it builds
 * a message list, an input bar with camera and photo attachments, and pull-to-refresh. It connects
 * to an XMPP chat presenter on resume and disconnects on pause. Outgoing text is wrapped as JSON
 * and sent both to that presenter and to a chat service, whose callback finds the matching list
 * entry by request id and marks it as sent or failed. Incoming and loaded messages update one
 * shared list that the adapter renders, and adapter refreshes are posted to the UI thread because
 * sends run on worker threads.
 */
package com.jalriro.circle.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalriro.appexp.aboutapp.AppViewActivity;
import com.jalriro.appexp.android.JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds;
import com.jalriro.appexp.vo.App;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.appexp.vo.StoreURL;
import com.jalriro.circle.buddy.BuddyActivity;
import com.jalriro.circle.chatpic.ChatPicActivity;
import com.jalriro.user.pic.PicViewActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppResources;
import unnamed.EmojiItem;
import unnamed.ChatMessage;
import unnamed.ChatPresenterContract;
import unnamed.ChatQuery;
import unnamed.ChatService;
import unnamed.ColorStepper;
import unnamed.ChatItemLeftTags;
import unnamed.ChatItemLeftView;
import unnamed.ChatItemTags;
import unnamed.ChatRightItemBuilder;
import unnamed.ChatRightViewHolder;
import unnamed.ContactInfo;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.Entity;
import unnamed.InputBarController;
import unnamed.InputBarListener;
import unnamed.InputCallback;
import unnamed.ItemRef;
import unnamed.ChatListener;
import unnamed.AbstractLoadCallback;
import unnamed.LoginDialog;
import unnamed.LoginSession;
import unnamed.LoginSettings;
import unnamed.Logger;
import unnamed.NetError;
import unnamed.Opponent;
import unnamed.PicChatMessage;
import unnamed.PlayerInfo;
import unnamed.PlayerRecord;
import unnamed.PullToRefreshHelper;
import unnamed.RefreshListener;
import unnamed.ResourceUtils;
import unnamed.TextUtils;
import unnamed.TimestampHolder;
import unnamed.TournamentEntry;
import unnamed.TrackerApi;

/**
 * Chat screen for the buddy passed in as "buddyX".
 */
public class ChatActivity extends JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds implements InputCallback, ChatListener {

    /**
     * Tag passed with every debug log call in this class.
     */
    public static final String logTag = ChatActivity.class.getName();

    /**
     * Picker request codes are 0 for camera and 1 for photo, because photo is derived as camera
     * plus one; onActivityResult tells the two results apart by these values.
     */
    public static int cameraRequestCode = 0;
    public static int photoRequestCode = cameraRequestCode + 1;

    @Inject
    public LoginSession ssoController = null;
    @Inject
    protected TrackerApi tracker = null;

    @Inject
    protected ChatService chatController = null;

    @Inject
    protected ChatPresenterContract xmppChatController = null;

    @Inject
    protected AppX appXHolder = null;

    @Inject
    Logger logger = null;

    @Inject
    LoginSettings prefs = null;

    /**
     * Read from the "buddyX" extra. It supplies the conversation, the key and name used when
     * sending, and fallback avatar and profile values.
     */
    protected Entity buddy = null;
    /**
     * Defaults to true when the intent has no "enablePlus" extra, and is handed to the input bar.
     */
    private boolean plusEnabled = true;
    /**
     * The adapter is built on this same list instance, so changes to it appear after
     * notifyDataSetChanged; additions and removals lock on it because callbacks can arrive on
     * other threads.
     */
    protected List<ChatMessage> messages = new ArrayList<ChatMessage>();
    private ListView listView = null;
    private MessageAdapter adapter = null;
    private InputBarController inputBar = null;

    /**
     * When true, the next onResume skips resumeController and the next onPause skips
     * stopController; onResume resets it to false after each use.
     */
    private boolean skipReload = false;

    private PtrFrameLayout refreshLayout = null;

    /**
     * Holds three sizes: red for the sender/time header, green for message text and blue for
     * emoji, as bindRow reads them.
     */
    protected ColorStepper textSizes = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.chat);
        // getExtras() returns null when the intent has no extras, so this line and the buddy calls
        // after it need a "buddyX" extra to be present.
        buddy = (Entity) getIntent().getExtras().get("buddyX");
        if(getIntent().hasExtra("enablePlus")) {
            plusEnabled = getIntent().getExtras().getBoolean("enablePlus");
        }
        setupTitlebar(buddy.getSubtitle(), AppResources.StringRes.done_left, AppResources.StringRes.action);
        // initTextSizes must run first, because applyPrefTextSizes writes into the textSizes
        // object it creates.
        initTextSizes();
        applyPrefTextSizes();

        setupList();
        setupInputBar();
        // setupRefresh depends on listView, so it must run after setupList.
        setupRefresh();
    }

    private void initTextSizes() {
        // Default sizes come from dimension resources and are truncated to whole pixels.
        int titleSizePX = (int) getResources().getDimension(AppResources.DimenRes.kCellHeaderTextSizePX);
        int textSizePX = (int) getResources().getDimension(AppResources.DimenRes.kCellTextSizePX);
        int emojiSizePX = (int) getResources().getDimension(AppResources.DimenRes.kEmojiconSizePX);
        textSizes = new ColorStepper(titleSizePX, textSizePX, emojiSizePX);
    }

    /**
     * A stored size overrides the resource default only if it is positive. For example, a stored
     * message size of 0 keeps the default, while 18 replaces it.
     */
    private void applyPrefTextSizes() {
        int pref1 = prefs.getChatTitleFontSize();
        if(pref1 > 0) {
           textSizes.setRed(pref1);
        }
        int pref2 = prefs.getChatMessageFontSize();
        if(pref2 > 0) {
            textSizes.setGreen(pref2);
        }
        int pref3 = prefs.getChatEmojiFontSize();
        if(pref3 > 0) {
            textSizes.setBlue(pref3);
        }
    }

    private void setupList() {
        listView = (ListView) findViewById(AppResources.IdRes.list);
        adapter = new MessageAdapter(this, AppResources.LayoutRes.chat, messages);
        listView.setAdapter(adapter);
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                inputBar.closePanels();
                // Returning false lets the list still handle the touch for scrolling and taps
                // after the panels close.
                return false;
            }
        });
    }

    private void setupInputBar() {
        LinearLayout mainLayout = (LinearLayout) findViewById(AppResources.IdRes.layout_main);
        List<EmojiItem> attachments = new ArrayList<EmojiItem>();
        // Kept final so the listener can tell which attachment was picked by comparing it to these
        // two instances.
        final EmojiItem cameraItem = new EmojiItem("camera", "camera", AppResources.DrawableRes.camera);
        attachments.add(cameraItem);
        final EmojiItem photoItem = new EmojiItem("photo", "photo", AppResources.DrawableRes.photos);
        attachments.add(photoItem);

        inputBar = new InputBarController(mainLayout, this, attachments, plusEnabled);
        inputBar.setListener(new InputBarListener() {
            @Override
            public void onSend(final String text) {
                // Each send runs on its own new thread, which keeps the send work off the UI
                // thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        sendText(text);
                    }
                }).start();
            }

            @Override
            public void onAttachmentSelected(EmojiItem item) {
                if(item.equals(cameraItem)) {
                    openCameraPicker();
                } else if(item.equals(photoItem)) {
                   openPhotoPicker();
                }
            }
        });
    }

    private void setupRefresh() {
        refreshLayout = (PtrFrameLayout) findViewById(AppResources.IdRes.ptr_frame);
        PullToRefreshHelper.setup(this, listView, refreshLayout, new RefreshListener() {
            @Override
            public void onRefresh() {
                // Forwards to the activity's own onRefresh, which is empty in this class.
                ChatActivity.this.onRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The conversation and listener are set again on every resume, before the presenter is
        // resumed.
        attachController();
        if(! skipReload) {
            resumeController();
        }
        // Resetting here limits the skip to a single resume/pause cycle.
        skipReload = false;
        inputBar.closePanels();
    }

    @Override
    public void onPause() {
        super.onPause();
        inputBar.closePanels();
        // The listener is cleared on pause, so presenter callbacks stop reaching this activity.
        detachController();
        if(! skipReload) {
            stopController();
        }
    }

    @Override
    public void onLeftButtonClick(int button_id) {
        inputBar.closePanels();
        finish();
    }

    /**
     * Every presenter call in this class goes through this getter, so a subclass can return a
     * different presenter.
     */
    protected ChatPresenterContract getXmppChatController() {
        return xmppChatController;
    }

    protected void attachController() {
        getXmppChatController().setConversation(buddy);
        getXmppChatController().setListener(this);
    }

    protected void resumeController() {
        getXmppChatController().onPause();
    }

    protected void detachController() {
        getXmppChatController().setListener(null);
    }

    protected void stopController() {
        getXmppChatController().onStop();
    }

    @Override
    public void onMessagesLoaded(List<ChatMessage> chats) {
        // Only a non-empty result replaces and scrolls the list; an empty list is ignored here.
        if(chats.size() > 0) {
            replaceMessages(chats);
            scrollToLatest();
        }
    }

    @Override
    public void onMessageReceived(ChatMessage xmppMessage) {
        // The list scrolls only when the message was actually added.
        if(addIfNewer(xmppMessage)) {
            scrollToLatest();
        }
    }

    @Override
    public void onInput(final String text) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendText(text);
            }
        }).start();
    }

    /**
     * Wraps the text as a JSON object under key "M"; for example, "hi" becomes {"M":"hi"}. If put
     * throws, the unwrapped text is returned.
     */
    protected String wrapAsJson(String text) {
        try {
            JSONObject json = new JSONObject();
            json.put("M", text);
            text = json.toString();
        } catch (JSONException e) {
            // do nothing
        }
        return text;
    }

    protected void sendMessage(final String rawText, String screenName) {
        // When no one is logged in, only the login prompt appears and nothing is sent.
        if(! ssoController.isLoggedIn()) {
            LoginDialog.showLoginPrompt(this, getString(AppResources.StringRes.chat_prompt_login));
        } else {
            // The same request id and sender tag go to both sends, so onChatSent and onChatFailed
            // can find this message by request id.
            final long requestId = getXmppChatController().getTimeoutMillis();
            final String senderId = getXmppChatController().getTag();
            sendToXmpp(senderId, requestId, rawText, screenName);
            sendAndPersist(senderId, requestId, rawText, screenName);
        }
    }

    /**
     * Scans from the newest message backward for the one whose request id matches, and stops at
     * the first hit. It clears the failed flag (isSelected), stores the server timestamp as the
     * chat id and calls the onMessageTapped hook. A message that was previously flagged failed is
     * moved to the end and the list scrolls; otherwise the list only refreshes. If no message
     * matches, nothing changes. For example, if [A(req 5), B(req 7, failed)] receives success for
     * 7, B is unflagged, moved to the end and scrolled to.
     */
    protected void onChatSent(ChatQuery query, TimestampHolder value) {
        boolean rebuild = false;
        boolean scroll = false;
        logger.logDebug(logTag, "chat message request # " + query.getRequestId());
        logger.logDebug(logTag, "chat message sent # " + value.getTimestamp());
        ChatMessage existingMessage = null;
        int idx = messages.size() - 1;
        while(idx >= 0) {
            existingMessage = messages.get(idx);
            if(existingMessage.getRequestId() == query.getRequestId()) {
                rebuild = true;
                // a previously failed message is moved to the bottom
                scroll = existingMessage.isSelected();
                break;
            }
            idx--;
        }
        if(rebuild && existingMessage != null) {
            logger.logDebug(logTag, "chat succeeded ------ update failed flag");
            existingMessage.setSelected(false);
            logger.logDebug(logTag, "chat succeeded ------ update chat message id #");
            existingMessage.setChatId(value.getTimestamp());
            onMessageTapped(existingMessage);
        }
        if(rebuild) {
            if(scroll) {
                moveToBottom(existingMessage);
                scrollToLatest();
            } else {
                notifyAdapterChanged();
            }
        }
    }

    /**
     * Flags the newest message with this request id as failed. It stores the error code in the pic
     * URL slot and the description in the thumb URL slot; onRetryTapped later reads the code back
     * from the pic URL. If no message matches, the list is not refreshed.
     */
    protected void onChatFailed(ChatQuery query, NetError error) {
        long requestId = query.getRequestId();
        logger.logDebug(logTag, "chat request # ------ " + requestId);
        logger.logDebug(logTag, "chat failed ------");
        boolean rebuild = false;
        int idx = messages.size() - 1;
        while(idx >= 0) {
            ChatMessage message = messages.get(idx);
            if(message.getRequestId() == requestId) {
                rebuild = true;
                logger.logDebug(logTag, "chat failed ------ update failed flag");
                // The selected flag is what bindRetry and onChatSent treat as the failed state.
                message.setSelected(true);
                String err = error.getCode();
                message.setPicUrl(err);
                message.setThumbUrl(error.getDescription());
                break;
            }
            idx--;
        }
        if(rebuild) {
            notifyAdapterChanged();
        }
    }

    protected void sendText(String text) {
        sendMessage(wrapAsJson(text), getScreenName());
    }

    protected void sendToXmpp(String fromValue, long requestId, String rawText, String screenName) {
        getXmppChatController().sendMessage(fromValue, requestId, rawText, screenName);
    }

    protected void sendAndPersist(final String fromValue, final long requestId, final String rawText, final String screenName) {
        // The callback is registered before the send, so the result of this send has a receiver.
        sendWithCallback(fromValue, requestId, rawText, screenName);
        sendToChatController(fromValue, requestId, rawText, screenName);
    }

    private void sendWithCallback(final String fromValue, final long requestId, final String rawText, final String screenName) {
        // A new callback is added for every send. On success it passes the result to onChatSent
        // and then calls saveMessage, using the server timestamp as the chat id. On error it
        // passes the error to onChatFailed.
        chatController.addCallback(new AbstractLoadCallback<ChatQuery, TimestampHolder>() {
            @Override
            public void onResult(ChatQuery query, TimestampHolder value) {
                super.detach(chatController);
                ChatActivity.this.onChatSent(query, value);
                ChatActivity.this.saveMessage(fromValue, value.getTimestamp(), rawText, screenName);
            }

            @Override
            public void onError(ChatQuery query, NetError ce) {
                super.release(chatController);
                ChatActivity.this.onChatFailed(query, ce);
            }
        });
    }

    protected void sendToChatController(String fromValue, long requestId, String rawText, String screenName) {
        // Sends to the buddy's key and name, with the wrapped text and the request id that the
        // callback later matches on.
        chatController.sendBuddyChat(fromValue, buddy.getKey(), buddy.getName(), screenName, rawText, requestId);
    }

    /**
     * Reuses the message's original request id, so the callback updates the same list entry. The
     * message type is passed as the screen name, and only the chat service path is repeated, not
     * sendToXmpp.
     */
    protected void resendMessage(ChatMessage message) {
        sendAndPersist(xmppChatController.getTag(), message.getRequestId(), message.getRawJson(), message.getType());
    }

    protected void saveMessage(final String senderId, final long chatId, final String rawText, final String screenName) {
        // This line needs a logged-in user with player info, because getUserInfo() is dereferenced
        // without a check.
        final String senderName = ssoController.getUserInfo().getPlayer().getFirstName();
        getXmppChatController().sendPicMessage(senderId, chatId, rawText, screenName, senderName);
    }

    /**
     * Adds the message unless it is a saved message not newer than the last saved one.
     */
    protected boolean addIfNewer(ChatMessage message) {
        // A message with chat id 0 or below (not yet saved) is always added. A saved message is
        // dropped if the last saved entry has the same or a higher id. For example, with a last
        // saved id of 100, incoming 100 is dropped and 101 is added.
        boolean addNew;
        if(message.getChatId() <= 0) {
            addNew = true;
        } else {
            addNew = true;
            ChatMessage last = lastSavedMessage();
            if(last != null && last.getChatId() >= message.getChatId()) {
                addNew = false;
            }
        }
        if(addNew) {
            synchronized (messages) {
                messages.add(message);
            }
        }
        return addNew;
    }

    protected void appendMessage(ChatMessage message) {
        synchronized (messages) {
            messages.add(message);
        }
    }

    protected void prependMessage(ChatMessage message) {
        synchronized (messages) {
            messages.add(0, message);
        }
    }

    /**
     * Clears the list and copies the loaded messages in while holding the lock on the incoming
     * list.
     */
    protected void replaceMessages(List<ChatMessage> newMessages) {
        synchronized (newMessages) {
            messages.clear();
            messages.addAll(newMessages);
        }
    }

    /**
     * Walks back from the end and returns the newest message with a positive chat id, skipping
     * unsaved ones; it returns null if none is saved.
     */
    protected ChatMessage lastSavedMessage() {
        int size = messages.size();
        if(size > 0) {
            int idx = size - 1;
            while (idx >= 0) {
                ChatMessage last = messages.get(idx);
                if(last.getChatId() > 0) {
                    return last;
                }
                idx--;
            }
        }
        return null;
    }

    /**
     * Mirror of lastSavedMessage: returns the earliest message with a positive chat id, or null if
     * none.
     */
    protected ChatMessage firstSavedMessage() {
        int size = messages.size();
        if(size > 0) {
            int idx = 0;
            while (idx < size) {
                ChatMessage first = messages.get(idx);
                if(first.getChatId() > 0) {
                    return first;
                }
                idx++;
            }
        }
        return null;
    }

    protected void moveToBottom(ChatMessage message) {
        synchronized (messages) {
            // remove drops the first element equal to the message, and add appends it at the end.
            messages.remove(message);
            messages.add(message);
        }
    }

    private void notifyAdapterChanged() {
        // Posted to the UI thread because adapter notifications must run there, and callers
        // include the worker threads used for sending.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    protected void scrollToLatest() {
        scrollToLatestNotify(true);
    }

    private void scrollToLatestNotify(boolean notify) {
        // An empty list causes neither a refresh nor a scroll.
        if(messages.size() > 0) {
            if(notify) {
                notifyAdapterChanged();
            }
            scrollToBottomNow();
        }
    }

    protected void scrollToTop() {
        scrollToTopNotify(true);
    }

    private void scrollToTopNotify(boolean notify) {
        if(messages.size() > 0) {
            if(notify) {
                notifyAdapterChanged();
            }
            scrollToTopNow();
        }
    }

    private void scrollToTopNow() {
        scrollToPosition(0);
    }

    private void scrollToBottomNow() {
        // The position used is the list size, one past the last index.
        scrollToPosition(messages.size());
    }

    private void scrollToPosition(final int itemPosition) {
        // Posted through the list view, so setSelection runs on the UI thread whichever thread
        // calls this method.
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(itemPosition);
            }
        });
    }

    protected void onContactTapped(ContactInfo contact) {

    }

    class MessageAdapter extends ArrayAdapter<ChatMessage> {
        public MessageAdapter(Context context, int resource, List<ChatMessage> messages) {
            // The layout passed to the superclass is not used to build rows, because getView
            // creates both row kinds itself.
            super(context, resource, messages);
        }

        /**
         * Construct override for items in chat
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChatMessage message = messages.get(position);
            // isIncoming() decides which row builder is used: true goes to getSentView (left rows)
            // and false goes to getReceivedView (right rows).
            return message.isIncoming()
                    ? getSentView(message, position, convertView, parent)
                    : getReceivedView(message, position, convertView, parent);
        }

        private View getSentView(final ChatMessage message, int position, View convertView, ViewGroup parent) {
            // Both row kinds share one recycle pool, so a recycled view is reused only if its tag
            // is the expected holder type.
            if (convertView == null || !(convertView.getTag() instanceof ChatItemLeftTags)) {
                convertView = (new ChatItemLeftView(getLayoutInflater(), parent)).getView();
            }
            bindRow(message, (ChatItemLeftTags) convertView.getTag());
            return convertView;
        }

        private View getReceivedView(final ChatMessage message, int position, View convertView, ViewGroup parent) {
            if (convertView == null || !(convertView.getTag() instanceof ChatRightViewHolder)) {
                convertView = (new ChatRightItemBuilder(getLayoutInflater(), parent)).getView();
            }
            bindRow(message, (ChatRightViewHolder) convertView.getTag());
            return convertView;
        }

        private void bindRow(final ChatMessage message, ChatItemTags tags) {
            // Sizes are reapplied on every bind, so a step in text size shows up after the next
            // adapter refresh.
            tags.senderAndTime.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ResourceUtils.toPixels(ChatActivity.this, textSizes.getRed()));
            tags.content.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ResourceUtils.toPixels(ChatActivity.this, textSizes.getGreen()));
            tags.content.setEmojiconSize(ResourceUtils.toPixels(ChatActivity.this, textSizes.getBlue()));

            ContactInfo contact = message.getUserInfo();
            String rawName = message.getBody();
            // Shows the contact's name when it is non-blank; otherwise it shows the message body.
            final String buddyName =
                    (contact != null && TextUtils.isNotBlank(contact.getName()))
                            ? contact.getName()
                            : rawName;
            String displayTime = message.getDisplayTime(false, ChatActivity.this);
            tags.senderAndTime.setText(formatSenderLabel(buddyName, displayTime));

            tags.content.setText(buildMessageText(message));
            tags.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(message.getAppInfo() != null) {
                        onSenderSelected(message.getAppInfo());
                    }
                }
            });

            bindAvatar(message, tags);
            bindRetry(message, tags);
            bindImage(message, tags);
            bindAppBadge(message, tags);
        }

        /**
         * When the message carries app info, appends a space and the sender name, then makes that
         * appended name a blue, underlined, clickable span. For example, "look" with the name
         * "Chess" becomes "look Chess", with the span covering 5 to 10.
         */
        private SpannableStringBuilder buildMessageText(final ChatMessage message) {
            String displayText = message.getMessage();
            boolean embedName = false;
            String displaySubTitle = null;
            if(message.getAppInfo() != null) {
                embedName = true;
                 displaySubTitle = getSenderName(message.getAppInfo());
                displayText += " " + displaySubTitle;
            }

            SpannableStringBuilder ssb = new SpannableStringBuilder(displayText);
            if(embedName) {
                ssb.setSpan(new ClickableSpan() {
                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    ds.setColor(Color.BLUE);
                                    ds.setUnderlineText(true);
                                }

                                @Override
                                public void onClick(View widget) {
                                    if(message.getAppInfo() != null) {
                                        onSenderSelected(message.getAppInfo());
                                    }
                                }
                            }
                        , displayText.length() - displaySubTitle.length()
                        , displayText.length()
                        , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            return ssb;
        }

        /**
         * Picks the avatar URL in this order: the contact's avatar if it has one; for incoming
         * messages without one, a value from the logged-in player; otherwise the message's avatar
         * URL, falling back to the buddy's extra. A contact with a non-blank udid opens
         * onContactTapped, and other non-incoming rows open the buddy profile.
         */
        private void bindAvatar(final ChatMessage message, ChatItemTags tags) {
            ContactInfo contact = message.getUserInfo();
            String imageUrl = null;
            if ((contact != null) && contact.hasAvatar()) {
                imageUrl = contact.getAvatarUrl();
            } else if (message.isIncoming()) {
                PlayerRecord user = ssoController.getUserInfo();
                if (user != null) {
                    PlayerInfo player = user.getPlayer();
                    imageUrl = player.getFirstName();
                }
            } else {
                String buddyImage = message.getAvatarUrl();
                if (TextUtils.isBlank(buddyImage)) {
                    buddyImage = buddy.getExtra();
                }
                imageUrl = buddyImage;
            }
            tags.header.setImage(imageUrl, getResources().getDrawable(AppResources.DrawableRes.person50));

            if (contact != null && TextUtils.isNotBlank(contact.getUdid())) {
                tags.header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onContactTapped(message.getUserInfo());
                    }
                });
            } else if(! message.isIncoming()) {
                tags.header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startBuddyProfile(message);
                    }
                });
            }
        }

        private void bindImage(final ChatMessage message, ChatItemTags tags) {
            if (message.isPicture()) {
                // isPicture() being true is taken to mean the message is a PicChatMessage, and the
                // cast depends on that.
                final PicChatMessage picMessage = (PicChatMessage)message;
                tags.pic.setVisibility(View.VISIBLE);
                tags.pic.setImage(picMessage.getUrl(), getResources().getDrawable(AppResources.DrawableRes.loading));
                tags.pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPicture(picMessage);
                    }
                });
            } else {
                tags.pic.setVisibility(View.GONE);
            }
        }

        private void bindRetry(final ChatMessage message, ChatItemTags tags) {
            // Some row layouts have no failed view, hence the null check; a message flagged as
            // failed shows the retry control.
            if(tags.failed != null) {
                if (message.isSelected()) {
                    tags.failed.setVisibility(View.VISIBLE);
                    tags.failed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onRetryTapped(message);
                        }
                    });
                } else {
                    tags.failed.setVisibility(View.GONE);
                }
            }
        }

        private void bindAppBadge(final ChatMessage message, ChatItemTags tags) {
            if(tags.extra != null) {
                // The app badge shows only for non-incoming messages that carry an app and whose
                // track id passes appXHolder.crossedByTrackId.
                if (! message.isIncoming() && message.getApp() != null
                        && appXHolder.crossedByTrackId(message.getTrackId()) ) {
                    tags.extra.setVisibility(View.VISIBLE);
                    String thumbUrl = message.getApp().getLogoURL();
                    tags.extra.setImage(thumbUrl, getResources().getDrawable(AppResources.DrawableRes.loading));
                    tags.extra.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openAppDetails(message);
                        }
                    });
                } else {
                    tags.extra.setVisibility(View.GONE);
                }
            }
        }
    }

    protected String getSenderName(ItemRef itemRef) {
        return itemRef.getName();
    }

    protected String formatSenderLabel(String name, String extra) {
        // For example, "Ann" and "10:02" become "Ann @ 10:02".
        return name + " @ " + extra;
    }

    protected void onSenderSelected(ItemRef senderRef) {

    }

    protected void onMessageTapped(ChatMessage m) {

    }

    @Override
    public void onRightButtonClick(int button_id) {

    }

    protected String getScreenName() {
        // Text sends pass "Chat" as the screen name, while picture sends use getPicScreenName's
        // "ChatPic".
        return "Chat";
    }

    protected String getPicScreenName() {
        return "ChatPic";
    }

    private void openBuddyPage(Opponent oppX) {
        Intent myIntent = new Intent(this, BuddyActivity.class);
        myIntent.putExtra("buddy", oppX);
        myIntent.putExtra("userX", oppX.getProfile());
        myIntent.putExtra("readOnly", true);
        myIntent.putExtra("titlebarBySubclass", true);
        this.startActivity(myIntent);
    }

    public void openNewChat() {
        startBuddyProfile(null);
    }


    protected void onRefresh() {

    }

    /**
     * Builds an Opponent for the profile page. The player id is the message body if it is
     * non-blank, otherwise the buddy key; the first name is the message avatar URL if it is
     * non-blank, otherwise the buddy extra. A null message, as from openNewChat, uses the buddy
     * values, and confirm is called when the key matches the buddy.
     */
    private void startBuddyProfile(ChatMessage chatMessage) {
        Opponent oppX = new Opponent();
        PlayerRecord user = new PlayerRecord();
        oppX.setProfile(user);
        PlayerInfo player = new PlayerInfo();
        String playerId = chatMessage != null && TextUtils.isNotBlank(chatMessage.getBody()) ? chatMessage.getBody() : buddy.getKey();
        player.setPlayerId(playerId);
        String bodyName = chatMessage != null && TextUtils.isNotBlank(chatMessage.getAvatarUrl()) ? chatMessage.getAvatarUrl() : buddy.getExtra();
        player.setFirstName(bodyName);
        user.setPlayer(player);
        if(oppX.hasSameKey(buddy)) {
            oppX.confirm();
        }
        openBuddyPage(oppX);
    }

    private void openPicture(PicChatMessage chatMessage) {
        // The picture's URL, caption and display time are carried to the viewer in a
        // TournamentEntry.
        TournamentEntry item = new TournamentEntry();
        item.setLocation(chatMessage.getUrl());
        item.setDescription(chatMessage.getMessage());
        item.setTimeControl(chatMessage.getDisplayTime(this));

        Intent myIntent = new Intent(this, PicViewActivity.class);
        myIntent.putExtra("pic", item);
        myIntent.putExtra("readOnly", true);
        this.startActivity(myIntent);
    }

    private void openAppDetails(final ChatMessage message) {
        final App app = message.getApp();
        final String url = app.getUrl();
        // Continues only when the app URL is http or https, or the app has at least one store URL;
        // otherwise the tap does nothing.
        boolean okURL =
                TextUtils.isHttpUrl(url) || TextUtils.isHttpsUrl(url)
                        ? true : false;
        List<StoreURL> storeURLs = app.getStoreURLs();
        boolean okStoreURL =
                storeURLs != null && storeURLs.size() > 0
                        ? true : false;
        if (okURL || okStoreURL) {
            // The app is stored in appXHolder before the dialog, and the intent that opens
            // AppViewActivity carries no extras.
            appXHolder.setAppX(app);

            String title = getString(AppResources.StringRes.chat_log_tapped);
            String detail = getString(AppResources.StringRes.chat_log_tapped_detail);
            ContactInfo contact = message.getUserInfo();
            String body = message.getBody();
            // The detail format receives the sender name (the contact's name, or else the body)
            // and the app name.
            String message2 = String.format(detail,
                    contact != null && TextUtils.isNotBlank(contact.getName())
                            ? contact.getName()
                            : body, app.getName());
            DialogHelper.showMessage(ChatActivity.this, title, message2, false, new DialogCallback() {
                @Override
                public void onDialogResult(String tag, boolean checked) {
                    Intent intent = new Intent();
                    intent.setClass(ChatActivity.this, AppViewActivity.class);
                    ChatActivity.this.startActivity(intent);
                }

                @Override
                public void onDialogEvent(String tag) {

                }
            });
        }
    }

    private void onRetryTapped(final ChatMessage message) {
        if (!ssoController.isLoggedIn()) {
            LoginDialog.showLoginPrompt(ChatActivity.this, getString(AppResources.StringRes.chat_prompt_login));
        } else {
            // The pic URL slot holds the error code written by onChatFailed. "E_BUDDY_NOTFOUND"
            // only shows the failure, while any other code offers a resend.
            String failureStatus = message.getPicUrl();
            if (failureStatus.equals("E_BUDDY_NOTFOUND")) {
                showSendFailure(message);
            } else {
                showResendDialog(message);
            }
        }
    }

    private void showSendFailure(ChatMessage message) {
        DialogHelper.showMessage(ChatActivity.this, getString(AppResources.StringRes.chat_failed)
                , localize_(message.getPicUrl()));
    }

    private void showResendDialog(final ChatMessage message) {
        DialogHelper.showMessage(ChatActivity.this
                , getString(AppResources.StringRes.chat_resend)
                , getString(AppResources.StringRes.chat_resend_detail)
                , true, new DialogCallback() {
            @Override
            public void onDialogResult(String tag, boolean checked) {
                // Resends only if the message is still flagged failed when the dialog is
                // confirmed, and stamps it with the current time first.
                if (message.isSelected()) {
                    message.setDate(new Date(System.currentTimeMillis()));
                    resendMessage(message);
                }
            }

            @Override
            public void onDialogEvent(String tag) {

            }
        });
    }

    private void openCameraPicker() {
        Intent friendIntent = new Intent(this, ChatPicActivity.class);
        friendIntent.putExtra("autoShown", true);
        friendIntent.putExtra("requestCode", cameraRequestCode);
        startActivityForResult(friendIntent, cameraRequestCode);
    }

    private void openPhotoPicker() {
        Intent friendIntent = new Intent(this, ChatPicActivity.class);
        friendIntent.putExtra("autoShown", true);
        friendIntent.putExtra("requestCode", photoRequestCode);
        startActivityForResult(friendIntent, photoRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled the same way and need RESULT_OK and non-null data; any
        // exception is printed and not rethrown.
        try {
            if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
                if (data != null) {
                    handlePickResult(resultCode, data);
                }
            } else if (requestCode == photoRequestCode && resultCode == RESULT_OK) {
                if (data != null) {
                    handlePickResult(resultCode, data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlePickResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (data.hasExtra("picText")) {
                String result = (String) data.getExtras().get("picText");
                // The picture text is sent as is, without JSON wrapping, under the "ChatPic"
                // screen name.
                sendPicText(result);
            }
        }
    }

    private void sendPicText(final String picText) {
        sendMessage(picText, getPicScreenName());
    }

    public void increaseTextSize() {
        // stepUp returning true means the sizes changed; only then are all three sizes saved and
        // the list refreshed, and a false result leaves the prefs untouched.
        if(textSizes.stepUp()) {
            prefs.setChatTitleFontSize(textSizes.getRed());
            prefs.setChatMessageFontSize(textSizes.getGreen());
            prefs.setChatEmojiFontSize(textSizes.getBlue());
            notifyAdapterChanged();
        }
    }

    public void decreaseTextSize() {
        // Mirror of increaseTextSize: a successful step down is saved and shown, and a refused
        // step changes nothing.
        if(textSizes.stepDown()) {
            prefs.setChatTitleFontSize(textSizes.getRed());
            prefs.setChatMessageFontSize(textSizes.getGreen());
            prefs.setChatEmojiFontSize(textSizes.getBlue());
            notifyAdapterChanged();
        }
    }
}
