/*
 * Shows a pull-to-refresh list of chats filled from the injected chats controller, from that
 * controller's cached copy and from "AppChatsNotification" broadcasts. Every load path ends in
 * refreshChats, which first merges incoming rows against the rows already shown and then replaces
 * chatList and redraws. The adapter reads chatList directly. A login prompt replaces the list when
 * myTalkMode is on, the user is not logged in and the app setting is enabled; onResume, loadChats,
 * onItemClick and the adapter each repeat that three-part test. Tapping a chat row opens
 * AppchatActivityX with the chat, buddy and config in the intent.
 */
package com.jalriro.circle.appchats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalriro.appexp.android.JalriroXmppLifecycleDispatchListActivityWithAds;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.circle.appchat.AppchatActivityX;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.AppChatsView;
import unnamed.AppChatsQuery;
import unnamed.BadgeHelper;
import unnamed.BroadcastManager;
import unnamed.ChatList;
import unnamed.ChatMessageFactory;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.DeviceChatConfig;
import unnamed.GameStats;
import unnamed.ItemRefExtra;
import unnamed.LabeledValue;
import unnamed.LoadingDialog;
import unnamed.LoginDialog;
import unnamed.LoginSession;
import unnamed.NetError;
import unnamed.PlayerRecord;
import unnamed.PromptCellHolder;
import unnamed.PromptWhiteCell;
import unnamed.PullToRefreshHelper;
import unnamed.RefreshListener;
import unnamed.TextUtils;
import unnamed.TrackerApi;
import unnamed.SortableItem;
import unnamed.AppChatViewHolder;
import unnamed.ChatItemViews;
import unnamed.ChatMessage;

/**
 * 群组聊天列表
 */
 public class AppChatsActivity extends  JalriroXmppLifecycleDispatchListActivityWithAds implements AdapterView.OnItemClickListener, DialogCallback {


	/**
	 * These fields start null and are filled by AppChatsActivity$$InjectAdapter.injectMembers.
	 * onResume and the adapter dereference them, so injection must happen before the screen
	 * resumes.
	 */
	@Inject LoginSession ssoController = null;;

	@Inject TrackerApi tracker = null;;

	@Inject AppChatsView chatController = null;

	@Inject ChatMessageFactory  messageConverter = null;

	@Inject AppX app = null;
	@Inject BroadcastManager notificationCenter = null;;

	// indicate whether we are looking at "my talk" instead of chat
	private boolean myTalkMode = false;
	
	

	/**
	 * Holds the rows on screen. refreshChats replaces its contents, and the adapter's getCount and
	 * bindChatView read it instead of the list passed to the adapter's constructor.
	 */
	protected ChatList chatList = new ChatList(); 

	private ListView listView = null;
	private ChatListAdapter adapter = null;

	private PtrFrameLayout refreshLayout = null;


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		
		// The content view must be set before findViewById can locate the list and the
		// pull-to-refresh frame.
		setContentView(AppResources.LayoutRes.app_chats);

		listView = (ListView)findViewById(android.R.id.list);
		
		adapter = new ChatListAdapter(this, AppResources.LayoutRes.app_chat_item, chatList.getChats());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		// A pull gesture reloads through loadChats, the same path used by resume, retry and status
		// changes.
		setupPullToRefresh();
	}

	private void setupPullToRefresh() {
		refreshLayout = (PtrFrameLayout) findViewById(AppResources.IdRes.ptr_frame);
		PullToRefreshHelper.setup(this, listView, refreshLayout, new RefreshListener() {

			@Override
			public void onRefresh() {
				loadChats();
			}

		});
	}

	@Override
	public void onResume() {
		super.onResume();

		this.tracker.trackPage("AppChats");

		setTitle(getString(myTalkMode ? AppResources.StringRes.appchats_my_talk : AppResources.StringRes.appchats_latest_talk));

		// If the prompt conditions hold on resume, toggleMyTalk switches myTalkMode off and
		// reloads; otherwise the current mode reloads. Either way this branch calls loadChats
		// once.
		if (myTalkMode && !this.ssoController.isLoggedIn() && this.app.getApp().getConfig().getSettings().isEnabled()) {
			toggleMyTalk();
		} else {
			loadChats();
		}
		
		// The receiver is registered on every resume and removed by name in onPause, so broadcasts
		// are handled only between the two.
		registerNotificationReceiver();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		unregisterNotificationReceiver();
	}
	
	
	private void registerNotificationReceiver() {
		notificationCenter.registerReceiver("AppChatsNotification",new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				Bundle extras = intent.getExtras();
				// The list arrives under the "appChats" extra. A null value reaches replaceChats,
				// which clears the rows and skips its own broadcast.
				ChatList list = (ChatList) extras.get("appChats");
				
				refreshChats(list);
			}

		});
	}
	
	private void unregisterNotificationReceiver(){
		notificationCenter.unregisterReceiver("AppChatsNotification");
	}

	@Override
	public void onStatusChanged(String status, boolean forceTreatAsOnline) {
		// Only a forced-online status triggers a reload; the single-argument overload ignores
		// status changes.
		if (forceTreatAsOnline) {
			loadChats();
		}
	}
	
	@Override
	public void onStatusChanged(String status) {
	}

	/**
	 * A failed load with a transient error offers a retry; confirming it loads again.
	 */
	@Override
	public void onDialogResult(String title, boolean retry) {
		if (retry) {
			loadChats();
		}
	}

	@Override
	public void onDialogEvent(String title) {
	}

	private void toggleMyTalk() {
		myTalkMode = !myTalkMode;
		loadChats();
	}

	/**
	 * The callback is registered before any fetch starts, so the response has a listener waiting
	 * for it. Cached chats are drawn next, so the list is not empty during the network call.
	 * Finally the method either shows the login prompt or shows a loading dialog and fetches.
	 */
	private void loadChats() {
		// load result from backend
		this.chatController.addCallback(new AbstractLoadCallback<AppChatsQuery, ChatList>() {

			@Override
			public void onResult(AppChatsQuery request, ChatList response) {
				detach(chatController);

				LoadingDialog.hideLoading();

				refreshChats(response);
			}

			@Override
			public void onError(AppChatsQuery request, NetError error) {
				release(chatController);

				LoadingDialog.hideLoading();

				// The error dialog appears only when nothing is on screen; if cached or earlier
				// rows are shown, a failed load leaves them in place without a message.
				if (chatList == null || !chatList.hasChats()) {
					DialogHelper.showMessage(AppChatsActivity.this, getString(AppResources.StringRes.Load_Fail), localize(error), true, error.isTransient(), AppChatsActivity.this);
				}
			}
		});

		// load cached result and show
		ChatList chats = this.chatController.getChats();
		// A null cache leaves the current rows untouched until the fetch answers.
		if (chats != null) {
			refreshChats(chats);
		}

		// my talk requires login: show the prompt and switch back
		boolean prompt = myTalkMode && !this.ssoController.isLoggedIn() && this.app.getApp().getConfig().getSettings().isEnabled();
		// refreshAdapter asks the list to redraw. toggleMyTalk then sets myTalkMode to false and
		// calls loadChats again; in that nested call this test is false, so the default list is
		// fetched before the login dialog opens.
		if (prompt) {
			refreshAdapter();
			toggleMyTalk();

			LoginDialog.showLoginPrompt(this, getString(AppResources.StringRes.chat_prompt_login));
		} else {
			// The loading dialog is hidden in both the result and the error branch of the
			// callback.
			LoadingDialog.showLoading(this, getString(AppResources.StringRes.Load));

		
				if (myTalkMode) {
					// My-talk mode fetches by list type only; default mode also passes
					// getPageSize, which is 20 unless overridden.
					this.chatController.fetchLatestChats(this.getListType());
				} else {
					this.chatController.fetchChatsFrom(this.getListType(), this.getPageSize());
				}
		
		}
	}

	

	private void refreshChats(ChatList chats) {

		// The merge must run before replaceChats, because it compares the incoming rows with the
		// old chatList that replaceChats then clears.
		mergeChats(chats);

		/* 用最新的记录替换原来的记录 */
		replaceChats(chats);

		
	}

	/**
	 * 合并最后聊天记录：原有记录较新时沿用原记录，否则重新生成聊天消息
	 * 
	 * @param chats
	 */
	private void mergeChats(ChatList chats) {
		if (chats!=null) {

			int newChatCount = chats.getChatCount();
			for (int i = 0; i < newChatCount; i++) {
				SortableItem chatRow = chats.getChat(i);
				GameStats latestChat = chatRow.getBody();
				ItemRefExtra appChat = chatRow.getStats();
				
				boolean found = false;
				boolean longer = false;
				int chatCount = this.chatList.getChatCount();
				for (int j = 0; j < chatCount; j++) {
					SortableItem oldChat = this.chatList.getChat(j);
					GameStats oldLastChat = oldChat.getBody();
					ItemRefExtra oldAppChat = oldChat.getStats();
					
					// Rows match by identifier, and the break keeps only the first match. equals
					// is called on the incoming identifier, so it must not be null.
					if (appChat.getIdentifier().equals(oldAppChat.getIdentifier())) {
						found = true;
						// Example: old duration 5000 ms and new 3000 ms gives longer=false, so the
						// incoming row takes the old body and address. New 5000 ms against old
						// 5000 ms gives longer=true, so the row is regenerated.
						longer = latestChat.getDurationMs() >= oldLastChat.getDurationMs();
						if (!longer) {
							chatRow.setBody(oldChat.getBody());
							chatRow.setTime(oldChat.getAddress());
						}
						break;
					}
				}

				// Rows with no match, and rows at least as long as the old one, get a message
				// parsed by messageConverter from the last chat, the other player's id and the
				// signed-in user's id.
				if (!found || longer) {
					PlayerRecord user = chatRow.getHeader();
					String userName = ssoController.getUserId();
					String displayName = user.getPlayer().getPlayerId();
					
					chatRow.setTime(this.messageConverter.parseEntry(latestChat, displayName, userName));
				}
			}
		}
	}

	protected int getItemColor(ItemRefExtra chat) {
		int color = Color.BLACK;
		String label = chat.getLabel();
		// Example: label "top" gives blue; null, blank or any other label gives black. The title
		// and both text lines use this color.
		if (TextUtils.isNotBlank(label) && label.equals("top")) {
			color = Color.BLUE;
		}
		return color;
	}

	protected String getItemTitle(ItemRefExtra chat) {
		return chat.getName();
	}

	private void replaceChats(ChatList chats) {
		// The list is cleared even for null input, so a null list leaves the screen showing the
		// empty prompt row. The "AppChatsLoaded" broadcast goes out only for a non-null list and
		// uses a different name from the one this screen listens for.
		this.chatList.clear();

		if (chats != null) {
			int count = chats.getChatCount();
			for (int i = 0; i < count; i++) {
				SortableItem chat = chats.getChat(i);
				this.chatList.addChat(chat);
			}

		}

		refreshAdapter();
		
		if (chats!=null) {
			notificationCenter.sendBroadcast("AppChatsLoaded", "appChats", chats);
		}
	}




	private void refreshAdapter()
	{
	    // notifyDataSetChanged must run on the UI thread; runOnUiThread runs it at once when
	    // already on that thread and posts it otherwise.
	    runOnUiThread(new Runnable(){
	    	
	        @Override
	        public void run()
	        {
        		adapter.notifyDataSetChanged();
	        }
	        
	    });
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
		// items only open a chat while no login prompt is shown
		boolean prompt = this.myTalkMode && !this.ssoController.isLoggedIn() && this.app.getApp().getConfig().getSettings().isEnabled();
		if (!prompt) {
			// While no prompt is shown, position indexes chatList. If the list is empty, the
			// single placeholder row still reaches openChat, which ignores it because hasChats is
			// false.
			openChat(position);
		}
	}

	protected void openChat(int position) {
		ChatList chats = this.chatList;
		if (chats != null && chats.hasChats()) {
			SortableItem chatRow = this.chatList.getChat(position);
			ItemRefExtra chat = chatRow.getStats();
			// The unread points are reset on the row's own stats object before it goes into the
			// intent. On the next redraw this row's badge stays hidden, because bindChatView hides
			// badges and re-shows them only for points above 0.
			chat.setPoints(0);
			DeviceChatConfig config = new DeviceChatConfig(chatRow.getDetail(), chatRow.getOption());
			LabeledValue buddy = new LabeledValue(chat.getIdentifier(), chat.getName());
			
			Intent intent = new Intent();
			intent.setClass(this, AppchatActivityX.class);

			/* 将所选的appChat对象放到intent参数中 */
			
			intent.putExtra("buddyX", buddy);
			intent.putExtra("appObjectX", chat);

			
			intent.putExtra("config", config);

			/* 跳转到聊天页 */
			startActivity(intent);

		}
	}

	/**
	 * Subclasses can override the list type and page size sent to the controller.
	 */
	protected String getListType() {
		return "default";
	}

	public int getPageSize() {
		return 20;
	}

	class ChatListAdapter extends ArrayAdapter<SortableItem> {

		public ChatListAdapter(Context context, int textViewResourceId, List<SortableItem> objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public int getCount() {
			// Returns 1 when the prompt applies or the list is empty, so exactly one message row
			// appears; otherwise it returns one row per chat.
			boolean prompt = myTalkMode && !ssoController.isLoggedIn() && app.getApp().getConfig().getSettings().isEnabled();
			if (!prompt && chatList != null && chatList.hasChats()) {
				return chatList.getChatCount();
			}
			return 1;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// show login prompt if required
			boolean prompt = myTalkMode && !ssoController.isLoggedIn() && app.getApp().getConfig().getSettings().isEnabled();
			// The cases are checked in order: the login prompt wins even when chats exist, then
			// the empty-list text, then a normal chat row.
			if (prompt) {
				return bindPrompt(position, convertView, parent, getString(AppResources.StringRes.appchats_prompt_login));
			} else if (!chatList.hasChats()) {
				// has no chat, show no chat text
				return bindPrompt(position, convertView, parent, getString(AppResources.StringRes.appchats_prompt_loggedin));
			} else {
				// normal chat list
				return bindChatView(position, convertView, parent);
			}
		}

		private View bindPrompt(int position, View convertView, ViewGroup parent, String message) {
			// A recycled view is reused only if its tag has the matching holder type, so chat rows
			// and prompt rows are never mixed. The cast below relies on PromptWhiteCell's view
			// carrying a PromptCellHolder tag.
			if (convertView == null || !(convertView.getTag() instanceof PromptCellHolder)) {
				LayoutInflater inflater = getLayoutInflater();
				PromptWhiteCell prompt = new PromptWhiteCell(inflater, parent);
				convertView = prompt.getView();
			}

			PromptCellHolder promptViews = (PromptCellHolder) convertView.getTag();
			promptViews.text.setText(message);
			return convertView;
		}

		private View bindChatView(int position, View convertView, ViewGroup parent) {

			if (convertView == null || !(convertView.getTag() instanceof ChatItemViews)) {
				LayoutInflater inflater = getLayoutInflater();
				AppChatViewHolder holder = new AppChatViewHolder(inflater, parent);
				convertView = holder.getView();
			}

			ChatItemViews views = (ChatItemViews) convertView.getTag();
			// A recycled row may still carry another chat's badge, so the badge is hidden before
			// this row's data is bound.
			if (views.badge != null) {
				BadgeHelper.hideBadge(views.badge);
			}

			// bind data
			SortableItem chatRow = chatList.getChat(position);
			PlayerRecord user = chatRow.getHeader();
			ItemRefExtra chat = chatRow.getStats();
			ChatMessage chatMessage = chatRow.getAddress();

			int textColor = getItemColor(chat);
			views.text.setText(getItemTitle(chat));
			views.text.setTextColor(textColor);
			views.extraText.setText(chatMessage.getDisplayTime(AppChatsActivity.this));
			views.extraText.setTextColor(textColor);
			// The detail line has the form "<body> : <message>".
			views.detailText.setText(chatMessage.getBody()+" : "+chatMessage.getMessage());
			views.detailText.setTextColor(textColor);

			// set image
			String imageUrl = chat.getImageUrl();
			// When there is no icon URL, the player's display name is passed to setImage in its
			// place.
			String displayName = TextUtils.isBlank(imageUrl) ? user.getPlayer().getDisplayName() : imageUrl;
			// The person32 drawable is passed as the fallback image.
			views.image.setImage(displayName, getResources().getDrawable(AppResources.DrawableRes.person32));

			// update badge
			int points = chat.getPoints();
			// The badge is created lazily and kept on the holder for later reuse; zero or negative
			// points leave it hidden.
			if (points > 0) {
				if (views.badge == null) {
					views.badge = BadgeHelper.createBadge(points, AppChatsActivity.this, views.image);
				} else {
					BadgeHelper.setCount(views.badge, points);
				}
			}

			return convertView;
		}
	}

}
