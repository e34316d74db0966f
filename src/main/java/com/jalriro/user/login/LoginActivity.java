/*
 * Login screen that reads a user id and password, checks them locally, and hands them to the
 * injected login controller. A login can start from the keyboard's done or enter key, the
 * titlebar's right button, or a checked retry dialog, and each path goes through submitLogin.
 * submitLogin shows a loading dialog, cancels any earlier attempt, registers a new result callback
 * and starts either an email or a password login. The callback closes the screen on success or
 * shows an error dialog on failure, and it is kept so onDestroy can unregister it.
 */
package com.jalriro.user.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.LoadCallback;
import unnamed.LoadingDialog;
import unnamed.LoginCallback;
import unnamed.LoginRequest;
import unnamed.LoginResult;
import unnamed.LoginSettings;
import unnamed.NetError;
import unnamed.TextUtils;
import unnamed.TrackerApi;

public class LoginActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds 
implements DialogCallback
{
	//Controllers
	@Inject TrackerApi						tracker				  = null;
	@Inject LoginCallback 					loginController 	  = null;
	@Inject LoginSettings				    prefs                 = null;
	
	/**
	 * Set from the optional byEmail intent extra; it switches the id hint and the login call used.
	 */
	private boolean 						emailLogin 			  = false;
	/**
	 * The callback of the latest attempt; it is removed when the screen is destroyed.
	 */
	private LoadCallback<LoginRequest, LoginResult> loginCallback = null;
	
	//Fields
	private EditText 						userIdInput 		  = null;
	private EditText 						passwordInput 		  = null;
	
	@Override
	@SuppressWarnings("all")
	public void onCreate(Bundle bundle) 
	{
		super.onCreate(bundle);
		setContentView(AppResources.LayoutRes.login);
		
		setupTitlebarRes(
				AppResources.StringRes.login_title, 
				AppResources.StringRes.done_left, 
				AppResources.StringRes.done_right);
		
		if(getIntent().hasExtra("byEmail")) 
			emailLogin = getIntent().getExtras().getBoolean("byEmail");
		
		userIdInput = (EditText) findViewById(AppResources.IdRes.userId);
		passwordInput = (EditText) findViewById(AppResources.IdRes.passwd);
		
		if(emailLogin) 
			userIdInput.setHint(AppResources.StringRes.login_email);
		
		passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() 
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) 
			{
				// A hardware enter key-down or the soft keyboard's done action both submit; other
				// editor actions are ignored.
				if( (event != null && (event.getAction() == KeyEvent.ACTION_DOWN) &&
					(event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || 
					(actionId == EditorInfo.IME_ACTION_DONE)) 
				{
					submitLogin();
				}
				// Returning false leaves the event unconsumed, so the editor still applies its
				// default handling.
				return false;
			}
		});
	}

	@Override
	public void onResume() 
	{
		super.onResume();
		tracker.trackPage("Login");
		userIdInput.requestFocus();
		// Asks for the soft keyboard to be shown so the focused id field can be typed into
		// straight away.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);	
	}

	@Override
	public void onDestroy() 
	{
		// A login still running when the screen goes away keeps no callback that would report
		// to this destroyed activity.
		if (loginCallback != null) loginController.removeCallback(loginCallback);
		super.onDestroy();
	}

	@Override
	public void onLeftButtonClick(int which) 
	{
		// The titlebar's left button closes the login screen.
		finish();
	}

	@Override
	public void onRightButtonClick(int which) 
	{
		// The titlebar's right button logs in with the current field text.
		submitLogin();
	}

	@Override
	public void onDialogEvent(String argUserInput) 
	{
	}
	
	@Override
	public void onDialogResult(String argUserInput, boolean argIsChecked) {
		// This is the retry path from the error dialog opened in onError, which passes this
		// activity as its callback.
		if(argIsChecked) 
		{
			submitLogin();
		}
	}

	private void submitLogin() 
	{
		String userId = userIdInput.getText().toString();
		String passwd = passwordInput.getText().toString();
		
		if(!validateCredentials(userId, passwd)) 
		{
			DialogHelper.showMessage(LoginActivity.this, getString(AppResources.StringRes.login), getString(AppResources.StringRes.login_invalid), true);
		} 
		else 
		{	
			LoadingDialog.showLoading(LoginActivity.this,
					getString(AppResources.StringRes.Load));
			
			// Any earlier attempt is cancelled before a new callback is added, so a second submit
			// starts afresh.
			loginController.cancel();
			loginController.addCallback(loginCallback = new AbstractLoadCallback<LoginRequest, LoginResult>() 
			{
				@Override
				public void onResult(LoginRequest argReq, LoginResult argResult)
				{
					super.detach(loginController);
					LoadingDialog.hideLoading();
					finish();
				}
				
				@Override
				public void onError(LoginRequest argRequest, NetError argNetError) 
				{
					super.release(loginController);
					LoadingDialog.hideLoading();
					
					// Only transient errors get the retry option, and that choice comes back
					// through onDialogResult.
					boolean retry = argNetError.isTransient();
					DialogHelper.showMessage(LoginActivity.this, getString(AppResources.StringRes.login_failed),
							localize(argNetError),
							true, retry, LoginActivity.this);
				}
			});
			
			if(emailLogin) 
			{
				loginController.loginWithEmail(userId, passwd);
			} 
			else 
			{
				loginController.loginWithPassword(userId, passwd);
			}
		}
	}

	private boolean validateCredentials(String user, String passwd) 
	{
		boolean valid = true;
		
		// A blank id or password fails before the preferences are consulted; for example, an empty
		// id returns false without calling isAllowedAccount.
		if( TextUtils.isBlank(user) || TextUtils.isBlank(passwd)) 
		{
			valid = false;
		}
		
		if(valid) 	
			valid = prefs.isAllowedAccount(user);
		
		return valid;
	}
}
