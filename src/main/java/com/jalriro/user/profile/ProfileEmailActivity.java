/*
 * Lets the user change their account email by entering the current password, a new email and its
 * confirmation. The title bar's right button, Enter or done on the confirm field, and a positive
 * error-dialog answer all lead to submitEmail. submitEmail validates the fields, shows a loading
 * dialog, registers a callback on the injected presenter and then calls changeEmail. Success
 * closes the screen; failure shows an error dialog or a login prompt.
 */
package com.jalriro.user.profile;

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

public class ProfileEmailActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements DialogCallback {
	@Inject LoginSession ssoController = null;
	@Inject TrackerApi tracker = null;
	@Inject ProfilePresenter controller = null;

	private EditText passwordField = null;
	private EditText newEmailField = null;
	private EditText confirmEmailField = null;

	/*========== Lifecycle ==========*/

	@Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(LayoutRes.profile_email);
        setTitleResAndRightButton(StringRes.profile_email_title, StringRes.done_right);

        passwordField = (EditText) findViewById(IdRes.passwd);
        newEmailField = (EditText) findViewById(IdRes.newEmail);
        confirmEmailField = (EditText) findViewById(IdRes.confirmEmail);

        confirmEmailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Submits on a hardware Enter key-down or on the keyboard's done action; returning
				// false leaves the event unconsumed, so default editor handling still runs.
				if (((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
					submitEmail();
				}
				return false;
			}
        });
    }

	@Override
	public void onResume() {
		super.onResume();

		tracker.trackPage("Email");

		passwordField.requestFocus();

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}

	/*========== Callbacks ==========*/

	@Override
	public void onLeftButtonClick(int id) {
		finish();
	}

	@Override
	public void onRightButtonClick(int id) {
		submitEmail();
	}

	@Override
	public void onDialogResult(String id, boolean result) {
		// A positive answer in the error dialog retries with whatever the fields hold now; a
		// negative answer does nothing here.
		if (result) {
			submitEmail();
		}
	}

	@Override
	public void onDialogEvent(String text) {
	}

	/*========== Controller Logic ==========*/

	private void submitEmail() {
		String uid = ssoController.getUserId();

        String passwd = passwordField.getText().toString();
        String newEmail = newEmailField.getText().toString();
        String confirm = confirmEmailField.getText().toString();

		// Blank fields are reported first, and the confirmation is compared only once all three
		// are filled, so one attempt shows only one message.
		if (!areAllFilled(passwd, newEmail, confirm)) {
			// Reject Invalid User Input
			DialogHelper.showMessage(this, getString(StringRes.profile_email), getString(StringRes.profile_email_invalid), true);
		} else if (!areMatching(newEmail, confirm)) {
			// Reject Mismatching User Input
			DialogHelper.showMessage(this, getString(StringRes.profile_email), getString(StringRes.profile_email_mismatch), true);
		} else {
			// Show Loading Dialog
			LoadingDialog.showLoading(this, getString(StringRes.Load));

			// Subscribe Loading
			controller.addCallback(new AbstractLoadCallback<ProfileRequest, ProfileResult>() {
				@Override
				public void onResult(ProfileRequest request, ProfileResult result) {
					super.detach(controller);

					// Hid Loading Dialog
					LoadingDialog.hideLoading();

					finish();
				}

				@Override
				public void onError(ProfileRequest request, NetError error) {
					super.release(controller);

					// Hid Loading Dialog
					LoadingDialog.hideLoading();

					boolean isTransient = error.isTransient();
					// The session is checked when the error arrives. While logged in, the
					// localized error is shown with this activity as the dialog callback, so
					// confirming retries through onDialogResult. Otherwise a login prompt is shown
					// instead.
					if (ssoController.isLoggedIn()) {
						// // Notify User with an Error Dialog
						final String title = getString(StringRes.profile_email_failed);
						final String message = localize(error);

						DialogHelper.showMessage(ProfileEmailActivity.this, title, message, true, isTransient, ProfileEmailActivity.this);
					} else {
						// // Notify User with Login Dialog
						final String message = getString(StringRes.profile_prompt_login);

						LoginDialog.showLoginPrompt(ProfileEmailActivity.this, message);
					}
				}
			});
            // Called only after addCallback, so the callback is already in place even if the
            // presenter reports back during this call.
            controller.changeEmail(uid, passwd, newEmail, confirm);
		}
	}

	private boolean areAllFilled(String passwd, String newEmail, String confirm) {
		return (!TextUtils.isBlank(passwd) && !TextUtils.isBlank(newEmail) && !TextUtils.isBlank(confirm));
	}

	private boolean areMatching(String newEmail, String confirm) {
		return (!TextUtils.isBlank(newEmail) && !TextUtils.isBlank(confirm) && newEmail.equals(confirm));
	}
}
