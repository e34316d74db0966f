/*
 * Adds a settings menu with a push-notification toggle to the app chat screen. The device config
 * comes from the intent extra "config", or is fetched on resume when that extra is absent. The
 * right-button menu builds its option list from push availability and from whether the app's
 * category counts as an excluded host. It then dispatches on the chosen label. Every config
 * request shares the listener from scrollToTopNow(), which stores the returned config and reports
 * the outcome of enable or disable actions. A failed action offers a retry through onDialogResult.
 */
package com.jalriro.circle.appchat;

import android.os.Bundle;

import com.jalriro.appexp.vo.AppX;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppChatConfigView;
import unnamed.AppChatConfigQuery;
import unnamed.AppResources.StringRes;
import unnamed.DeviceChatConfig;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.FeatureFlag;
import unnamed.FeatureToggle;
import unnamed.ItemSelectListener;
import unnamed.LoadCallback;
import unnamed.LoadingDialog;
import unnamed.NetError;
import unnamed.TextUtils;

public class AppchatActivityX extends AppchatActivity 
	implements DialogCallback {
	@Inject AppChatConfigView configController = null;
	@Inject AppX app = null;
	/**
	 * Null until the intent supplies it or a fetch returns; while null the push option is left out
	 * of the menu.
	 */
	private DeviceChatConfig config = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		config = (DeviceChatConfig)getIntent().getExtras().get("config");
	}
	
	@Override
	public void onResume() {
		super.onResume();	
		
		// The fetch stores its result in config, so later resumes skip it once it has succeeded.
		if (null == config) {
			this.setupInputBar();	
		}
	}
	
	@Override
   public void onRightButtonClick(int id) {		
		// When this is true the buddy name is left out of the list.
		boolean supported = app.getApp().getConfig().getSettings().isExcludedHost(appObject.getCategory());
		final String buddyName = buddy.getName();
		FeatureToggle toggle = null;
		if (null != config) {
			toggle = config.getDevice();
		}
		FeatureFlag chatConfig = null;
		if (null != config) {
			chatConfig = config.getChatConfig();
		}
		// The push entry appears only when the device toggle exists and is on and a chat config is
		// present.
		boolean pushEnabled = toggle != null && toggle.isEnabled() && chatConfig != null;
		final String pnsOff = pnsOffLabel();
		final String pnsOn = pnsOnLabel();
		String pnsSetting = null;
		if (pushEnabled) {
			boolean enabled = chatConfig.isEnabled();
			// The label offers the opposite of the current state: an enabled config shows the
			// "off" label.
			pnsSetting = enabled ? pnsOff : pnsOn;
		}	        
		final String moreButton = this.getString(StringRes.more);
		final String biggerButton = this.getString(StringRes.chat_bigger);
		final String smallerButton = this.getString(StringRes.chat_smaller);
       final CharSequence[] options = new CharSequence[] {pnsSetting, moreButton, biggerButton, smallerButton};		
       final CharSequence[] options_1 = new CharSequence[] {buddyName, pnsSetting, moreButton, biggerButton, smallerButton};		
       final CharSequence[] options_2 = new CharSequence[] {moreButton, biggerButton, smallerButton};		
       final CharSequence[] options_3 = new CharSequence[] {buddyName, moreButton, biggerButton, smallerButton};		
       
       CharSequence[] list = null;
       // Example: push available and supported false gives options_1, that is buddy name, push
       // setting, more, bigger, smaller.
       if (pushEnabled) {
       	if (supported) {
       		list = options;
       	} else {
       		list = options_1;
       	}
       } else {
       	if (supported) {
       		list = options_2;
       	} else {
       		list = options_3;
       	}
       }
       final CharSequence[] options_def = list;
       
       DialogHelper.showSelectDialog(this, this.getString(StringRes.action),
      		 list, new ItemSelectListener(){  	 
           @Override
  			public void onItemSelected(int idx) {
           	// The handler matches on label text, not on position, because the same action sits at
           	// different indexes in the four lists; when two labels are equal, the first matching
           	// branch wins.
           	if (options_def[idx].equals(buddyName)) {
           		onBuddyNameSelected();
           	} else if (options_def[idx].equals(moreButton)) {
           		onRefresh();
           	} else if (options_def[idx].equals(pnsOn)) {
           		// The "on" label enables push through setupRefresh; the "off" label disables it
           		// through notifyAdapterChanged.
           		setupRefresh();
           	} else if (options_def[idx].equals(pnsOff)) {
           		notifyAdapterChanged();
           	} else if (options_def[idx].equals(biggerButton)) {
           		increaseTextSize();
           	} else if (options_def[idx].equals(smallerButton)) {
           		decreaseTextSize();
           	}
  				
  			}});
   }
	
	/**
	 * Hook that subclasses can override; it does nothing here.
	 */
	protected void onBuddyNameSelected() {
		// empty
	}
	
	/**
	 * Because selection matches on text, any override must return labels distinct from the other
	 * options.
	 */
	protected String pnsOnLabel() {
		return this.getString(StringRes.appchat_settings_pnson);
	}

	protected String pnsOffLabel() {
		return this.getString(StringRes.appchat_settings_pnsoff);
	}

	/**
	 * The listener is registered before the request, and the loading dialog is shown; both
	 * callback paths hide it again.
	 */
	private void setupInputBar() {
		this.configController.addCallback(this.scrollToTopNow());	
		LoadingDialog.showLoading(this, this.getString(StringRes.Load));
		
		configController.fetchConfig(appObject.getIdentifier());
	}
	
	private void setupRefresh() {
		configController.addCallback(scrollToTopNow());	
		LoadingDialog.showLoading(this, this.getString(StringRes.Load));
		
		this.configController.enablePushNotifications(appObject.getIdentifier());
	}
	
	private void notifyAdapterChanged() {
		configController.addCallback(scrollToTopNow());	
		LoadingDialog.showLoading(this, this.getString(StringRes.Load));
		
		this.configController.disablePushNotifications(appObject.getIdentifier());
	}
	
	/**
	 * Returns a new listener on every call, so each request gets its own, which then detaches or
	 * releases itself.
	 */
	private LoadCallback<AppChatConfigQuery, DeviceChatConfig> scrollToTopNow() {
		return new AbstractLoadCallback<AppChatConfigQuery, DeviceChatConfig>(){
			@Override
			public void onResult(AppChatConfigQuery input, DeviceChatConfig result) {
				detach(configController);
				LoadingDialog.hideLoading();
				
				config = result;
				String action = input.getAction();
				// A blank action or "get" finishes silently; any other action shows a success
				// message that reflects the new enabled state.
				if (TextUtils.isNotBlank(action) && !action.equals("get")) {
					String header = getString(StringRes.appchat_settings_success);
					String msg = result.getChatConfig().isEnabled() ? getString(StringRes.appchat_settings_pnson_success) : getString(StringRes.appchat_settings_pnsoff_success);
					DialogHelper.showMessage(AppchatActivityX.this, header, msg, true);	
				}
			};
			
			@Override
			public void onError(AppChatConfigQuery input, NetError error) {
				release(configController);
				LoadingDialog.hideLoading();	
				
				String action = input.getAction();
				if (TextUtils.isNotBlank(action) && !action.equals("get")) {
					// A transient error is passed on as the rescue flag, and this activity is
					// given as the dialog callback, so a retry leads to onDialogResult.
					boolean rescueMode = error.isTransient();
					final String header = getString(StringRes.appchat_settings_fail);
					final String msg = localize(error);
					DialogHelper.showMessage(AppchatActivityX.this, header, msg, true, rescueMode, AppchatActivityX.this);	
				}	
			}};			
	}

	@Override
	public void onDialogResult(String text, boolean error) {
		if (error) {
			// Retries from the last stored config, which a failure leaves unchanged. Example:
			// enabling failed while the config was disabled, so the enable request is sent again.
			if (null == config || null == config.getChatConfig() || !config.getChatConfig().isEnabled()) {
				this.setupRefresh();	
			} else {
				notifyAdapterChanged();	
			}
		}
	}
	/**
	 * Nothing to handle for this event.
	 */
	@Override
   public void onDialogEvent(String pic) {
		// empty
	}
}
