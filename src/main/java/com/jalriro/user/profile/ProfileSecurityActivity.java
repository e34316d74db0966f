/*
 * Lets a signed-in user change two security preferences, enforce login and allow switch, and
 * confirm the change with their password. onCreate reads both preferences from LoginSettings; when
 * an app-level setting exists, it locks that checkbox and remembers the app value. A submit comes
 * from the right titlebar button, the keyboard Done or Enter key, or OK on a failure dialog. It
 * checks that the password is not blank, shows a loading dialog and posts the user id and password
 * through the presenter. Only the success callback writes the preferences and finishes; a failure
 * shows an error dialog or a login prompt.
 */
package com.jalriro.user.profile;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources.IdRes;
import unnamed.AppResources.LayoutRes;
import unnamed.AppResources.StringRes;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.LoadingDialog;
import unnamed.LoginDialog;
import unnamed.LoginSession;
import unnamed.LoginSettings;
import unnamed.NetError;
import unnamed.ProfilePresenter;
import unnamed.ProfileRequest;
import unnamed.ProfileResult;
import unnamed.TextUtils;
import unnamed.TrackerApi;

public class ProfileSecurityActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements DialogCallback
{
  /**
   * Package-private so the generated adapter in the same package can assign these fields; onCreate
   * dereferences prefs right after super.onCreate, so injection must have happened by then.
   */
  @Inject
  LoginSettings prefs = null;
  @Inject
  LoginSession ssoController = null;
  @Inject
  TrackerApi tracker = null;
  @Inject
  ProfilePresenter profileController = null;

  /**
   * Cached in onCreate and read again in the success callback: loginEnforced and switchLocked say
   * whether an app-level setting overrides the user's choice, and the two value fields hold that
   * override.
   */
  private boolean loginEnforced = false;
  private boolean loginEnforcedValue = false;
  private boolean switchLocked = false;
  private boolean switchAllowedValue = true;

  private EditText passwordField = null;
  private CheckBox enforceLoginBox = null;
  private CheckBox allowSwitchBox = null;

  @Override
  public void onCreate(final Bundle icicle)
  {
    super.onCreate(icicle);

    setContentView(LayoutRes.profile_security);

    setupTitlebarRes(StringRes.profile_security_title, StringRes.done_left, StringRes.done_right);

    passwordField = (EditText)findViewById(IdRes.passwd);

    enforceLoginBox = (CheckBox)findViewById(IdRes.enforceLogin);
    loginEnforced = prefs.hasAppLoginSetting();
    loginEnforcedValue = prefs.isEnforceLoginApp();
    // Example: hasAppLoginSetting true and isEnforceLoginApp false give a disabled, checked box
    // relabelled with the not-enforce text, and on success setEnforceLoginSecurity(false) is saved
    // whatever the box shows.
    if (!loginEnforced)
    {
      enforceLoginBox.setChecked(prefs.isEnforceLoginSecurity());
    }
    else
    {
      enforceLoginBox.setEnabled(false);
      enforceLoginBox.setChecked(true);
      if (!loginEnforcedValue)
      {
        enforceLoginBox.setText(getResources().getString(StringRes.profile_security_not_enforce_login));
      }
    }

    allowSwitchBox = (CheckBox)findViewById(IdRes.allowSwitch);
    switchLocked = prefs.hasAppSwitchSetting();
    switchAllowedValue = prefs.isAllowSwitchApp();

    // Same scheme as the login box, driven by the app switch setting and its value.
    if (!switchLocked)
    {
      allowSwitchBox.setChecked(prefs.isAllowSwitchSecurity());
    }
    else
    {
      allowSwitchBox.setEnabled(false);
      allowSwitchBox.setChecked(true);
      if (!switchAllowedValue)
      {
        allowSwitchBox.setText(getResources().getString(StringRes.profile_security_not_allow_switch));
      }
    }

    passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
          public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event)
          {
            // Only an Enter key-down or the IME Done action submits; returning false leaves the
            // event unconsumed, so the editor's default handling still runs.
            if ((event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE)
            {
              submitSecurity();
            }

            return false;
          }
        });
  }

  @Override
  public void onResume()
  {
    super.onResume();

    // track a page view
    tracker.trackPage("Security");

    passwordField.requestFocus();
    // show the soft keyboard for the password field
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
  }

  @Override
  public void onLeftButtonClick(int btn)
  {
    // Leaves without saving, since the preferences are written only in the success callback.
    finish();
  }

  @Override
  public void onRightButtonClick(int btn)
  {
    submitSecurity();
  }

  @Override
  public void onDialogEvent(String id)
  {
  }

  /**
   * Reached when the failure dialog, which is given this activity as its callback, is closed; OK
   * resubmits with the current field values.
   */
  @Override
  public void onDialogResult(String id, boolean isOk)
  {
    if(isOk)
    {
      submitSecurity();
    }
  }

  /**
   * Reads the user id and password at call time, so a retry from the failure dialog sends whatever
   * the field holds then.
   */
  private void submitSecurity()
  {
    final String userId = ssoController.getUserId();
    final String password = passwordField.getText().toString();

    if (!isPasswordValid(password))
    {
      // No callback is passed here, so dismissing the invalid-password message never reaches
      // onDialogResult.
      DialogHelper.showMessage(this, getString(StringRes.profile_security), getString(StringRes.profile_password_invalid), true);
    }
    else
    {
      LoadingDialog.showLoading(this, getString(StringRes.Load));

      // register to be called back with the response
      profileController.addCallback(new AbstractLoadCallback<ProfileRequest, ProfileResult>()
        {
          @Override
          public void onResult(final ProfileRequest request, final ProfileResult result)
          {
            super.detach(profileController);
            LoadingDialog.hideLoading();

            // save the selected security preferences to the app settings
            if(!loginEnforced)
            {
              // Unlocked case: the user's checkbox state is what gets stored.
              boolean b = enforceLoginBox.isChecked();
              prefs.setEnforceLoginSecurity(b);
            }
            else
            {
              // Locked case: saves the app-level value captured in onCreate rather than the
              // disabled box, which is always shown checked.
              prefs.setEnforceLoginSecurity(loginEnforcedValue);
            }
            if(!switchLocked)
            {
              boolean b = allowSwitchBox.isChecked();
              prefs.setAllowSwitchSecurity(b);
            }
            else
            {
              prefs.setAllowSwitchSecurity(switchAllowedValue);
            }

            // end activity
            ProfileSecurityActivity.this.finish();
          }

          @Override
          public void onError(final ProfileRequest request, final NetError error)
          {
            super.release(profileController);
            LoadingDialog.hideLoading();

            // show failure dialog
            boolean retry = error.isTransient();

            // The localized error is shown only while the session is logged in; otherwise the user
            // gets a login prompt instead and no retry dialog appears.
            if (ssoController.isLoggedIn())
            {
              String title = getString(StringRes.profile_security_failed);
              String mess  = localize(error);
              // The retry flag from error.isTransient() and this activity as callback go to the
              // dialog, so its OK result comes back through onDialogResult.
              DialogHelper.showMessage(ProfileSecurityActivity.this, title, mess, true, retry, ProfileSecurityActivity.this);
            }
            else
            {
              // not logged in, prompt for login
              String message = getString(StringRes.profile_prompt_login);
              LoginDialog.showLoginPrompt(ProfileSecurityActivity.this, message);
            }
          }
        });

      // post request to controller
      profileController.updateUsername(userId, password);
    }
  }

  /**
   * Blank passwords are rejected before any request is made; what counts as blank is decided by
   * TextUtils.isBlank.
   */
  private boolean isPasswordValid(final String password)
  {
    return (!TextUtils.isBlank(password));
  }
}
