/*
 * Adds per-buddy chat settings to BuddyChatActivity. A config object, read from the launch intent
 * or loaded from the buddy config controller, decides whether the action menu offers turning chat
 * push notifications on or off. Every config request registers a fresh callback from
 * setupInputBar, shows the loading dialog and then calls the controller; that callback stores the
 * returned config and reports success or failure. The private initTextSizes, applyPrefTextSizes
 * and setupList here do not override the private methods of the same names in BuddyChatActivity,
 * so calls made inside the parent still reach the parent's chat paging code.
 */
package com.jalriro.circle.buddychat;

import android.os.Bundle;

import com.jalriro.appexp.vo.AppX;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources.StringRes;
import unnamed.BuddyConfigApi;
import unnamed.BuddyConfigData;
import unnamed.BuddyConfigRequest;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.ItemSelectListener;
import unnamed.LoadCallback;
import unnamed.LoadingDialog;
import unnamed.LoginDialog;
import unnamed.NetError;
import unnamed.TextUtils;

public class BuddyChatActivityX extends BuddyChatActivity implements DialogCallback
{
    @Inject BuddyConfigApi buddyConfigController = null;
    @Inject AppX app = null;
    /**
     * Null until it arrives from the intent or a load; while it is null the menu leaves out the
     * push item.
     */
    private BuddyConfigData config = null;
    
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);
	config = (BuddyConfigData) getIntent().getExtras().get("config");
    }


    @Override
    public void onResume()
    {
	super.onResume();
	// super.onResume has already run the parent's chat load; this second request fetches the
	// config only when the intent did not supply one.
	if (config == null)
	{
	    initTextSizes();
	}
    }


    @Override
    public void onRightButtonClick(int index)
    {
	final String actionChat = buddy.getSubtitle();
        final String pnson = getString(StringRes.chat_settings_pnson);
        final String pnsoff = getString(StringRes.chat_settings_pnsoff);
        boolean hasConf = config != null;
        // Shows the off label when push is on and the on label when it is off; the value is null
        // without a config, but the array holding it is not shown in that case.
        String actionPns = hasConf ? (config.isChatPns() ? pnsoff : pnson) : null;
        final String actionMore = getString(StringRes.more);
        final String actionInc = getString(StringRes.chat_bigger);
        final String actionDec = getString(StringRes.chat_smaller);
        final CharSequence[] items = new CharSequence[] { actionChat, actionPns, actionMore, actionInc, actionDec };
        final CharSequence[] refItems = new CharSequence[] { actionChat, actionMore, actionInc, actionDec };
	final CharSequence[] showItems = hasConf ? items : refItems;
	DialogHelper.showSelectDialog(this, getString(StringRes.action), showItems, new ItemSelectListener()
        {
            @Override
            public void onItemSelected(int index)
            {
        	// Labels are compared in order, so if two labels are equal strings the earlier branch
        	// wins; the more item calls the parent's onRefresh, which loads the older chat page.
        	if (showItems[index].equals(actionChat))
                {
                    openNewChat();
                }
                else if (showItems[index].equals(actionMore))
                {
                    onRefresh();
                }
                else if (showItems[index].equals(pnson))
                {
                    applyPrefTextSizes();
                }
                else if (showItems[index].equals(pnsoff))
                {
                    setupList();
                }
                else if (showItems[index].equals(actionInc))
                {
                    increaseTextSize();
                }                
                else if (showItems[index].equals(actionDec))
                {
                    decreaseTextSize();
                }
            }
        });
    }


    private void initTextSizes()
    {
	buddyConfigController.addCallback(setupInputBar());
	LoadingDialog.showLoading(this, getString(StringRes.Load));
	String author = buddy.getKey();
	buddyConfigController.loadConfig(author);
    }
    
    
    private void applyPrefTextSizes()
    {
	buddyConfigController.addCallback(setupInputBar());
	LoadingDialog.showLoading(this, getString(StringRes.Load));
	String author = buddy.getKey();
	buddyConfigController.enableChatPns(author);
    }
    
    
    private void setupList()
    {
        buddyConfigController.addCallback(setupInputBar());
        LoadingDialog.showLoading(this, getString(StringRes.Load));
	String author = buddy.getKey();
	buddyConfigController.disableChatPns(author);
    }
    
    
    /**
     * Returns a new callback on every call, so each request gets its own registration.
     */
    private LoadCallback<BuddyConfigRequest, BuddyConfigData> setupInputBar()
    {
        return new AbstractLoadCallback<BuddyConfigRequest, BuddyConfigData>()
        {
            @Override
            public void onResult(BuddyConfigRequest params, BuddyConfigData item)
            {
        	super.detach(buddyConfigController);
        	LoadingDialog.hideLoading();
        	config = item;
        	String action = params.getAction();
        	// A blank action or get is the plain load and shows nothing; any other action shows a
        	// success message worded from the new push setting.
        	if (TextUtils.isNotBlank(action) && !action.equals("get"))
        	{
        	    String successTitle = getString(StringRes.chat_settings_success);
        	    String successMessage = item.isChatPns() ? getString(StringRes.chat_settings_pnson_success) : getString(StringRes.chat_settings_pnsoff_success);
        	    DialogHelper.showMessage(BuddyChatActivityX.this, successTitle, successMessage, true);
        	}
            }
    
            
            @Override
            public void onError(BuddyConfigRequest params, NetError e)
            {
        	super.release(buddyConfigController);
        	LoadingDialog.hideLoading();
        	boolean transd = e.isTransient();
        	if (ssoController.isLoggedIn())
        	{
        	    String failTitle = getString(StringRes.chat_settings_fail);
        	    // This activity is the dialog callback, so a retry answer comes back to
        	    // onDialogResult; the error's transient flag is passed along as well.
        	    DialogHelper.showMessage(BuddyChatActivityX.this, failTitle, localize(e), true, transd, BuddyChatActivityX.this);
        	}
        	else 
        	{
        	    String promptText = getString(StringRes.chat_settings_prompt_login);
        	    LoginDialog.showLoginPrompt(BuddyChatActivityX.this, promptText);
        	}
            }  
        };
    }

    
    /**
     * Retry repeats the toggle from the current config; if config has not been loaded yet, retry
     * repeats the initial load instead.
     */
    @Override
    public void onDialogResult(String msg, boolean retry)
    {
	if (retry)
	{
	    if (config == null)
	    {
		initTextSizes();
	    }
	    else if (config.isChatPns())
	    {
		setupList();
	    }
	    else
	    {
		applyPrefTextSizes();
	    }
	}
    }


    @Override
    public void onDialogEvent(String msg)
    {
    }
}
