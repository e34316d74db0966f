/*
 * Lets a user change their signature after confirming with their password. onCreate prefills the
 * signature field from an optional "oldSignature" intent extra and wires the keyboard action on
 * that field to submit. A submit comes from the right titlebar button, the keyboard or OK on a
 * failure dialog. It requires both fields to be non-blank, shows a loading dialog and posts the
 * user id, password and signature through the presenter. Success closes the activity; failure
 * shows an error dialog with a retry flag or, when logged out, a login prompt.
 */
package com.jalriro.user.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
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
import unnamed.NetError;
import unnamed.ProfilePresenter;
import unnamed.ProfileRequest;
import unnamed.ProfileResult;
import unnamed.TextUtils;
import unnamed.TrackerApi;

public class ProfileSignatureActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements DialogCallback
{
  /**
   * Package-private so the generated adapter can assign them; all three stay null until injected.
   */
  @Inject
  LoginSession ssoController = null;
  @Inject
  TrackerApi tracker = null;
  @Inject
  ProfilePresenter profileController = null;

  private EditText passwordField = null;
  private EditText signatureField = null;

  @Override
  public void onCreate(final Bundle icicle)
  {
    super.onCreate(icicle);

    setContentView(LayoutRes.profile_signature);

    setTitleResAndRightButton(StringRes.profile_signature_title, StringRes.done_right);

    Intent intent = getIntent();
    String oldSignature= null;
    // Without the extra, oldSignature stays null; the isNotBlank check below then skips a null or
    // blank value, leaving the field as the layout defines it.
    if(intent.hasExtra("oldSignature"))
    {
      Bundle extras = intent.getExtras();
      oldSignature = extras.getString("oldSignature");
    }

    passwordField = (EditText)findViewById(IdRes.passwd);

    signatureField = (EditText)findViewById(IdRes.signature);

    if(TextUtils.isNotBlank(oldSignature))
    {
      signatureField.setText(oldSignature);
    }

    // The listener sits on the signature field, while onResume puts focus on the password field
    // first.
    signatureField.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
          public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event)
          {
            // Only an Enter key-down or IME Done submits; returning false leaves the event for
            // default handling.
            if ((event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE)
            {
              submitSignature();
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
    tracker.trackPage("Signature");

    passwordField.requestFocus();
    // show the soft keyboard for the password field
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
  }

  @Override
  public void onLeftButtonClick(int btn)
  {
    finish();
  }

  @Override
  public void onRightButtonClick(int btn)
  {
    submitSignature();
  }

  @Override
  public void onDialogEvent(String id)
  {
  }

  @Override
  public void onDialogResult(String id, boolean isOk)
  {
    // Reached from the failure dialog, which has this activity as its callback; OK resubmits the
    // current field contents.
    if(isOk)
    {
      submitSignature();
    }
  }

  private void submitSignature()
  {
    // All three values are read at call time, so a retry sends whatever the fields hold then.
    final String userId = ssoController.getUserId();
    final String password = passwordField.getText().toString();
    final String signature = signatureField.getText().toString();

    if (!areFieldsValid(password, signature))
    {
      // Passed without a callback, so closing this message does not trigger onDialogResult.
      DialogHelper.showMessage(this, getString(StringRes.profile_signature), getString(StringRes.profile_signature_invalid), true);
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
            // Nothing is stored locally on success; the activity only hides the loading dialog and
            // closes.
            super.detach(profileController);
            LoadingDialog.hideLoading();

            // end activity
            ProfileSignatureActivity.this.finish();
          }

          @Override
          public void onError(final ProfileRequest request, final NetError error)
          {
            super.release(profileController);
            LoadingDialog.hideLoading();

            // show failure dialog
            boolean retry = error.isTransient();

            // A logged-out session gets a login prompt instead of the localized error dialog.
            if (ssoController.isLoggedIn())
            {
              String title = getString(StringRes.profile_signature_failed);
              String mess  = localize(error);
              DialogHelper.showMessage(ProfileSignatureActivity.this, title, mess, true, retry, ProfileSignatureActivity.this);
            }
            else
            {
              // not logged in, prompt for login
              String message = getString(StringRes.profile_prompt_login);
              LoginDialog.showLoginPrompt(ProfileSignatureActivity.this, message);
            }
          }
        });

      // post request to controller
      profileController.updateSignature(userId, password, signature);
    }
  }

  /**
   * Both must be non-blank; for example, a password with an empty signature shows the invalid
   * message and sends no request.
   */
  private boolean areFieldsValid(final String password, final String signature)
  {
    return (!TextUtils.isBlank(password) && !TextUtils.isBlank(signature));
  }

}
