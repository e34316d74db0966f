/*
 * Profile screen for one other user, built on UserActivity, that offers buddy actions based on the
 * relationship state. The Opponent arrives in the buddy extra, and its profile is replaced when
 * the base class reports the user loaded. The right titlebar button builds a menu of labels for
 * that state, and the chosen label routes to invite, a response (accept, reject, cancel, block) or
 * open chat. Each network action registers a new callback, shows a loading dialog and sends;
 * success shows a message whose result finishes the activity, and failure shows an error or a
 * login prompt.
 */
package com.jalriro.circle.buddy;

import android.content.Intent;
import android.os.Bundle;

import com.jalriro.circle.buddychat.BuddyChatActivityX;
import com.jalriro.user.account.UserActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.BuddyReqApi;
import unnamed.BuddyReqData;
import unnamed.BuddyReqRequest;
import unnamed.BuddyRespApi;
import unnamed.BuddyRespData;
import unnamed.BuddyRespRequest;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.InputCallback;
import unnamed.ItemSelectListener;
import unnamed.LoadCallback;
import unnamed.LoadingDialog;
import unnamed.LoginDialog;
import unnamed.LoginSession;
import unnamed.NetError;
import unnamed.Opponent;
import unnamed.TrackerApi;
import unnamed.UserInfoResult;

public class BuddyActivity extends UserActivity {
  @Inject TrackerApi tracker = null;
  @Inject LoginSession ssoController = null;
  @Inject BuddyReqApi buddyReqController = null;
  @Inject BuddyRespApi buddyRespController = null;
  
  /**
   * Set only from the buddy extra in onCreate; every action below reads it, including its profile
   * user id.
   */
  private Opponent buddy = null;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getIntent().hasExtra("buddy"))
      buddy = (Opponent)getIntent().getExtras().get("buddy");
    // The title shows the user id from the inherited user, not from the buddy extra.
    setupTitlebar(user.getUser().getUserId(), AppResources.StringRes.done_left, AppResources.StringRes.action);
  }
  
  @Override
  public void onResume() {
    super.onResume();
    tracker.trackPage("Buddy");
  }
  
  @Override
  public void onUserLoaded(UserInfoResult userResult) {
    // The profile is updated before super, so the buddy already holds the loaded user when the
    // base class handles the result.
    buddy.setProfile(userResult.getUser());
    super.onUserLoaded(userResult);
  }
  
  @Override
  public void onRightButtonClick(int position) {
    final String inviteLabel = getString(AppResources.StringRes.buddyreq_invite);
    final String acceptLabel = getString(AppResources.StringRes.buddyresp_accept);
    final String rejectLabel = getString(AppResources.StringRes.buddyresp_reject);
    final String cancelLabel = getString(AppResources.StringRes.buddyreq_cancel);
    final String chatLabel = getString(AppResources.StringRes.chat);
    final String blockLabel = getString(AppResources.StringRes.buddyresp_block);
    
    List<CharSequence> itemList = new ArrayList<CharSequence>();
    // Status actions are offered when the buddy has any status, or when the logged-in id equals
    // the buddy's id; otherwise only invite is offered. If no status branch below matches, the
    // dialog has no items.
    if (!buddy.hasNoStatus() ||
        (ssoController.isLoggedIn() && ssoController.getUserId().equals(buddy.getProfile().getUser().getUserId())))
    {
      // Branch order fixes the menu: incoming request gives accept and reject, outgoing rejection
      // gives accept, outgoing request gives cancel, confirmed gives chat and block.
      if (buddy.isIncomingRequest()) {
        itemList.add(acceptLabel);
        itemList.add(rejectLabel);
      } else
      if (buddy.isOutgoingRejection()) {
        itemList.add(acceptLabel);
      } else
      if (buddy.isOutgoingRequest()) {
        itemList.add(cancelLabel);
      } else
      if (buddy.isConfirmed()) {
        itemList.add(chatLabel);
        itemList.add(blockLabel);
      }
    } else {
      itemList.add(inviteLabel);
    }
    final CharSequence[] items = itemList.toArray(new CharSequence[itemList.size()]);
    
    DialogHelper.showSelectDialog(this, getString(AppResources.StringRes.action), items, new ItemSelectListener() {
      @Override
      public void onItemSelected(int position) {
        // The selection is matched by label text rather than by index, since the item list changes
        // with the state; the first equal label in this chain wins.
        if (items[position].equals(inviteLabel)) {
          inviteBuddy();
        } else if (items[position].equals(acceptLabel)){
          acceptBuddy();        
        } else if (items[position].equals(rejectLabel)) {
          rejectBuddy();
        } else if (items[position].equals(cancelLabel)) {
          cancelBuddyRequest();
        } else if (items[position].equals(blockLabel)) {
          blockBuddy();
        } else if (items[position].equals(chatLabel)) {
          openChat();
        }
      }
    });
  }
  
  /**
   * Invite needs login; when logged out, the login prompt is shown instead of the input dialog.
   */
  private void inviteBuddy() {
    if (ssoController.isLoggedIn()) {
      // Ask for the invitation message first
      DialogHelper.showInputDialog(this,
              getString(AppResources.StringRes.buddy_invite), getString(AppResources.StringRes.buddyreq_message),
              true, new InputCallback() { @Override public void onInput(String inputText) {
        // The request is sent only after the user enters text, which goes with the target id; a
        // new callback is added before each send so the reply finds it.
        buddyReqController.addCallback(inviteCallback());
        LoadingDialog.showLoading(BuddyActivity.this, getString(AppResources.StringRes.Load));
        
        final String targetId = buddy.getProfile().getUser().getUserId();
        buddyReqController.sendRequest(targetId, inputText);
      } });
      
    } else {
      // Firstly, login needed
      LoginDialog.showLoginPrompt(this,
          getString(AppResources.StringRes.buddy_prompt_login));
    }
  }
  
  private void acceptBuddy() {
    if (ssoController.isLoggedIn()) {
      buddyRespController.addCallback(respondCallback());
      LoadingDialog.showLoading(BuddyActivity.this, getString(AppResources.StringRes.Load));
      
      final String targetId = buddy.getProfile().getUser().getUserId();
      // Accept, reject, cancel and block all go through the response controller with the same
      // callback and differ only in this action string.
      buddyRespController.sendResponse(targetId, "accept");
    } else {
      // Firstly, login needed
      LoginDialog.showLoginPrompt(this,
          getString(AppResources.StringRes.buddy_prompt_login));
    }
  }
  
  private void rejectBuddy() {
    if (ssoController.isLoggedIn()) {
      buddyRespController.addCallback(respondCallback());
      LoadingDialog.showLoading(BuddyActivity.this, getString(AppResources.StringRes.Load));
      
      final String targetId = buddy.getProfile().getUser().getUserId();
      buddyRespController.sendResponse(targetId, "reject");
    } else {
      // Firstly, login needed
      LoginDialog.showLoginPrompt(this,
          getString(AppResources.StringRes.buddy_prompt_login));
    }
  }
  
  private void cancelBuddyRequest() {
    if (ssoController.isLoggedIn()) {
      buddyRespController.addCallback(respondCallback());
      LoadingDialog.showLoading(BuddyActivity.this, getString(AppResources.StringRes.Load));
      
      final String targetId = buddy.getProfile().getUser().getUserId();
      buddyRespController.sendResponse(targetId, "cancel");
    } else {
      // Firstly, login needed
      LoginDialog.showLoginPrompt(this,
          getString(AppResources.StringRes.buddy_prompt_login));
    }
  }
  
  private void blockBuddy() {
    if (ssoController.isLoggedIn()) {
      buddyRespController.addCallback(respondCallback());
      LoadingDialog.showLoading(BuddyActivity.this, getString(AppResources.StringRes.Load));
      
      final String targetId = buddy.getProfile().getUser().getUserId();
      buddyRespController.sendResponse(targetId, "block");
    } else {
      // Firstly, login needed
      LoginDialog.showLoginPrompt(this,
          getString(AppResources.StringRes.buddy_prompt_login));
    }
  }
  
  private void openChat() {
    Intent intent = new Intent();
    intent.setClass(this, BuddyChatActivityX.class);
    intent.putExtra("buddyX", buddy);
    // The config extra is added only when a mode is set, so otherwise the chat screen gets no
    // config key.
    if (buddy.getMode() != null)
      intent.putExtra("config", buddy.getMode());
    startActivity(intent);
  }
  
  /**
   * Handler for the invite request: the success path detaches from the controller, and the error
   * path releases it.
   */
  private LoadCallback<BuddyReqRequest, BuddyReqData> inviteCallback() {
    return new AbstractLoadCallback<BuddyReqRequest, BuddyReqData>() {
      @Override
      public void onResult(BuddyReqRequest request, BuddyReqData response) {
        super.detach(buddyReqController);
        LoadingDialog.hideLoading();
        
        String message = getString(AppResources.StringRes.buddyreq_success);
        DialogHelper.showMessage(BuddyActivity.this,
            message, null,
            true, new DialogCallback() {
              @Override
              public void onDialogResult(String value, boolean matched) {
                // Any result of the success dialog closes this screen.
                finish();
              }
              
              @Override
              public void onDialogEvent(String value) {}
            });
      }
      
      @Override
      public void onError(BuddyReqRequest request, NetError error) {
        super.release(buddyReqController);
        LoadingDialog.hideLoading();
        
        // Login is checked again on error: if the session has ended, a login prompt replaces the
        // error message.
        if (ssoController.isLoggedIn()) {
          String title = getString(AppResources.StringRes.buddyreq_fail);
          String message = localize(error);
          DialogHelper.showMessage(BuddyActivity.this,
              title, message, true);
        } else {
          String title = getString(AppResources.StringRes.buddy_prompt_login);
          LoginDialog.showLoginPrompt(BuddyActivity.this, title);
        }
      }
    };
  }
  
  /**
   * Same flow as inviteCallback for every response action, with the response success and failure
   * strings.
   */
  private LoadCallback<BuddyRespRequest, BuddyRespData> respondCallback() {
    return new AbstractLoadCallback<BuddyRespRequest, BuddyRespData>() {
      @Override
      public void onResult(BuddyRespRequest request, BuddyRespData response) {
        super.detach(buddyRespController);
        LoadingDialog.hideLoading();
        
        String message = getString(AppResources.StringRes.buddyresp_success);
        DialogHelper.showMessage(BuddyActivity.this,
            message, null, true, new DialogCallback() {
              @Override
              public void onDialogResult(String value, boolean matched) {
                finish();
              }
              
              @Override
              public void onDialogEvent(String value) {}
            });
      }
    
      @Override
      public void onError(BuddyRespRequest request, NetError error) {
        super.release(buddyRespController);
        LoadingDialog.hideLoading();
        
        if (ssoController.isLoggedIn()) {
          String title = getString(AppResources.StringRes.buddyresp_fail);
          String message = localize(error);
          DialogHelper.showMessage(BuddyActivity.this,
              title, message, true);
        } else {
          String title = getString(AppResources.StringRes.buddy_prompt_login);
          LoginDialog.showLoginPrompt(BuddyActivity.this, title);
        }
      }
    };
  }
}
