/*
 * Screen that lists the logged-in user's buddies and keeps that list current from live chat
 * events. On each resume it tracks the page, loads the list through the buddy list controller and
 * registers itself as the chat source's listener; on pause it unregisters and stops that source.
 * Load results, push events and clears all change the shared ChatCategories, then post
 * notifyDataSetChanged to the UI thread. Tapping a row opens a chat for that buddy, and a failed
 * load shows a dialog whose matched result reloads.
 */
package com.jalriro.circle.buddy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalriro.appexp.android.JalriroXmppLifecycleDispatchListActivityWithAds;
import com.jalriro.circle.chat.ChatActivity;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.BuddyChatListener;
import unnamed.BuddyChatSource;
import unnamed.BuddyListApi;
import unnamed.BuddyListParams;
import unnamed.ChatCategories;
import unnamed.ChatMessage;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.LoadingDialog;
import unnamed.LoginDialog;
import unnamed.LoginSession;
import unnamed.Logger;
import unnamed.NetError;
import unnamed.Opponent;
import unnamed.TextUtils;
import unnamed.TrackerApi;

public class BuddiesActivity extends JalriroXmppLifecycleDispatchListActivityWithAds implements AdapterView.OnItemClickListener,
    DialogCallback, BuddyChatListener {
  public static final String TAG = BuddiesActivity.class.getName();
  
  @Inject LoginSession ssoController = null;
  @Inject TrackerApi tracker = null;
  @Inject BuddyListApi buddiesController = null;
  @Inject BuddyChatSource xmppBuddiesController = null;
  @Inject Logger logger = null;
  
  /**
   * Single model behind the list: the adapter is built on its chat list and getView reads rows
   * from it directly, so every change here must be followed by refreshAdapter.
   */
  private ChatCategories buddies = null;
  private ListView listView = null;
  private BuddyListAdapter adapter = null;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(AppResources.LayoutRes.buddies);

    buddies = new ChatCategories();
    
    listView = (ListView) findViewById(android.R.id.list);
    adapter = new BuddyListAdapter(this, AppResources.LayoutRes.buddy, buddies.getChats());
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    tracker.trackPage("Buddies");
    
    setTitle(getString(AppResources.StringRes.buddies));
    // The listener is registered after the load starts; the chat source itself is started only in
    // the load's onResult.
    loadBuddies();
    if (xmppBuddiesController != null)
      xmppBuddiesController.setListener(this);
  }
  
  @Override
  public void onPause() {
    super.onPause();
    // Mirrors onResume; the next resume reloads and restarts the source through onResult.
    if (xmppBuddiesController != null) {
      xmppBuddiesController.setListener(null);
      xmppBuddiesController.onStop();
    }
  }

  @Override
  public void xmppHeartbeat() {
    super.xmppHeartbeat();
    logger.logDebug(TAG, "Buddies - HB running ...");
  }

  @Override
  public void xmppHeartbeatFailed() {
    super.xmppHeartbeatFailed();
    logger.logDebug(TAG, "Buddies - HB failed ...");
  }

  @Override
  public void onDialogResult(String value, boolean matched) {
    // Only a matched dialog result triggers a reload. Dismissal does nothing (see
    // onDialogEvent).
    if (matched)
      loadBuddies(); // quasi refresh
  }
  
  /**
   * Loads only when logged in; otherwise the list is emptied and a login prompt is shown, with no
   * retry until the next resume or a matched dialog result.
   */
  private void loadBuddies() {
    if (ssoController.isLoggedIn()) {
      // The callback is added before load is called, so a result that comes back at once still
      // finds it.
      buddiesController.addCallback(new AbstractLoadCallback<BuddyListParams, ChatCategories>() {
        @Override
        public void onResult(BuddyListParams request, ChatCategories chats) {
          // Success detaches the callback and error releases it; either way the loading dialog is
          // hidden before the list changes.
          super.detach(buddiesController);
          LoadingDialog.hideLoading();
          
          replaceBuddies(chats);
          xmppBuddiesController.onStart();
        }
        
        @Override
        public void onError(BuddyListParams request, NetError error) {
          super.release(buddiesController);
          LoadingDialog.hideLoading();
          
          clearBuddies();
          
          // The transient flag goes to the message dialog, and the activity itself is the dialog
          // callback, so a matched result there calls loadBuddies again.
          final boolean osError = error.isTransient();
          final String title = getString(AppResources.StringRes.Load_Fail);
          final String message = localize(error);
          DialogHelper.showMessage(BuddiesActivity.this, title, message, osError, BuddiesActivity.this);
        }
      });
      
      LoadingDialog.showLoading(this, getString(AppResources.StringRes.Load));
      
      final String userId = ssoController.getUserId();
      buddiesController.load(userId);
    } else {
      clearBuddies();
      LoginDialog.showLoginPrompt(this, getString(AppResources.StringRes.buddy_prompt_login));
    }
  }
  
  private void clearBuddies() {
    buddies.clearChats();
    refreshAdapter();
  }
  
  private void replaceBuddies(final ChatCategories updatedBuddies) {
    // A null result or a null chat list leaves the current rows untouched and skips the refresh;
    // otherwise the list is rebuilt in the order received.
    if ((updatedBuddies != null) && (updatedBuddies.getChats() != null)) {
      buddies.clearChats();
      for (final Opponent buddy : updatedBuddies.getChats()) {
        buddies.addChat(buddy);
      }
      refreshAdapter();
    }
  }
  
  private void refreshAdapter() {
    // Posting to the UI thread lets load and chat callbacks call this from any thread;
    // runOnUiThread runs the task at once when already on that thread.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        adapter.notifyDataSetChanged();
      }
    });
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Positions are looked up only when there are chats; the Opponent is put in the extra under
    // buddyX, so its type must be Serializable or Parcelable.
    if ((buddies != null) && buddies.hasChats()) {
      Opponent buddy = buddies.getChat(position);
      Intent intent = new Intent();
      intent.setClass(BuddiesActivity.this, ChatActivity.class);
      intent.putExtra("buddyX", buddy);
      startActivity(intent);
    }
  }
  
  @Override
  public void onBuddiesUpdated(List<Opponent> updated, List<Opponent> read) {
    // Selections are cleared before anything is applied, updates come before read marks, and one
    // refresh covers the whole batch.
    buddies.clearSelections();
    for (Opponent buddyInfo : updated)
      buddies.updateChat(buddyInfo);
    for (Opponent buddyInfo : read)
      buddies.markRead(buddyInfo);
    refreshAdapter();
  }
  
  @Override
  public void onMessageAdded(Opponent buddy) {
    buddies.updateChat(buddy);
    refreshAdapter();
  }
  
  @Override
  public void onMessageRemoved(Opponent buddy) {
    buddies.markRead(buddy);
    refreshAdapter();
  }
  
  @Override
  public void onMessageReceived(ChatMessage message, Opponent buddy) {
    buddies.attachMessage(message, buddy);
    refreshAdapter();
  }

  @Override
  public void onUnreadCounts(Map<String, Integer> counts) {
    buddies.applyCounts(counts);
    refreshAdapter();
  }

  @Override
  public void onDialogEvent(String value) {}

 /**
  * Inner class, so getView reads the outer activity's buddies rather than getItem.
  */
 class BuddyListAdapter extends ArrayAdapter<Opponent> {
    public BuddyListAdapter(Context context, int textViewResourceId, List<Opponent> items) {
      super(context, textViewResourceId, items);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      View view = convertView;
      if (view == null) {
        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = vi.inflate(AppResources.LayoutRes.buddy, null);
      }
      
      TextView buddyText = (TextView) view.findViewById(AppResources.IdRes.buddy);
      Opponent buddy = buddies.getChat(position);
      // The label is the user id, the online state, the status message when not blank, and the
      // score: id u1, online, status busy, score 7 gives "u1, online, busy, 7"; with a blank
      // status it gives "u1, online, 7".
      String label = buddy.getProfile().getUser().getUserId();
      label += (buddy.isOnline()) ? ", online" : ", offline";
      if (!TextUtils.isBlank(buddy.getStatusMessage())) {
        label += ", " + buddy.getStatusMessage();
      }
      label += ", " + buddy.getScore();
      buddyText.setText(label);
      
      return view;
    }
  }
};
