/*
 * Lets the user change their password by entering the current one, a new one and a confirmation.
 * The right title button, Enter or done on the confirm field, and a positive error-dialog answer
 * all run submitPassword. submitPassword validates the fields, shows a loading dialog, registers a
 * presenter callback and calls changePassword with all three values. Success closes the screen;
 * failure shows an error dialog or a login prompt, depending on the session.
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

public class ProfilePasswordActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements DialogCallback {
	@Inject LoginSession ssoController = null;
	@Inject TrackerApi tracker = null;
	@Inject ProfilePresenter controller = null;

	private EditText currentPasswordField = null;
	private EditText newPasswordField = null;
	private EditText confirmPasswordField = null;

	/*========== Lifecycle ==========*/

	@Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(LayoutRes.profile_password);
        setupTitlebarRes(StringRes.profile_password_title, StringRes.done_left, StringRes.done_right);

        currentPasswordField = (EditText) findViewById(IdRes.passwd);
        newPasswordField = (EditText) findViewById(IdRes.newPasswd);
        confirmPasswordField = (EditText) findViewById(IdRes.confirmPasswd);

        confirmPasswordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Submits on a hardware Enter key-down or on the keyboard's done action; returning
				// false leaves the event unconsumed, so default editor handling still runs.
				if (((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
					submitPassword();
				}
				return false;
			}
        });
    }

	@Override
	public void onResume() {
		super.onResume();

		// Each resume logs the page again, moves focus back to the current-password field and asks
		// for the soft keyboard to be visible.
		tracker.trackPage("Password");

		currentPasswordField.requestFocus();

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}

	/*========== Callbacks ==========*/

	@Override
	public void onLeftButtonClick(int id) {
		finish();
	}

	@Override
	public void onRightButtonClick(int id) {
		submitPassword();
	}

	@Override
	public void onDialogResult(String id, boolean result) {
		// A positive answer in the error dialog retries with whatever the fields hold now.
		if (result) {
			submitPassword();
		}
	}

	@Override
	public void onDialogEvent(String text) {
	}

	/*========== Controller Logic ==========*/

	private void submitPassword() {
		// The user id is read from the session on each submit and sent with the request.
		String uid = ssoController.getUserId();

        String passwd = currentPasswordField.getText().toString();
        String newPasswd = newPasswordField.getText().toString();
        String confirm = confirmPasswordField.getText().toString();

		// Blank fields are reported before a mismatch, so the new and confirmed passwords are
		// compared only when all three are filled.
		if (!areAllFilled(passwd, newPasswd, confirm)) {
			// Reject Invalid User Input
			DialogHelper.showMessage(this, getString(StringRes.profile_password), getString(StringRes.profile_password_invalid), true);
		} else if (!areMatching(newPasswd, confirm)) {
			// Reject Mismatching User Input
			DialogHelper.showMessage(this, getString(StringRes.profile_password), getString(StringRes.profile_password_mismatch), true);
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
					// The loading dialog is hidden before either follow-up dialog appears.
					super.release(controller);

					// Hid Loading Dialog
					LoadingDialog.hideLoading();

					boolean isTransient = error.isTransient();
					// While still logged in, the localized error is shown with this activity as
					// the dialog callback, so confirming retries through onDialogResult; otherwise
					// a login prompt is shown.
					if (ssoController.isLoggedIn()) {
						// // Notify User with an Error Dialog
						final String title = getString(StringRes.profile_password_failed);
						final String message = localize(error);

						DialogHelper.showMessage(ProfilePasswordActivity.this, title, message, true, isTransient, ProfilePasswordActivity.this);
					} else {
						// // Notify User with Login Dialog
						final String message = getString(StringRes.profile_prompt_login);

						LoginDialog.showLoginPrompt(ProfilePasswordActivity.this, message);
					}
				}
			});
            // Called after addCallback, so the callback is already registered if the presenter
            // reports back during this call.
            controller.changePassword(uid, passwd, newPasswd, confirm);
		}
	}

	private boolean areAllFilled(String passwd, String newPasswd, String confirm) {
		return (!TextUtils.isBlank(passwd) && !TextUtils.isBlank(newPasswd) && !TextUtils.isBlank(confirm));
	}

	private boolean areMatching(String newPasswd, String confirm) {
		// Exact comparison: new "Secret1" with confirm "secret1" fails and shows the mismatch
		// message instead of sending.
		return (!TextUtils.isBlank(newPasswd) && !TextUtils.isBlank(confirm) && newPasswd.equals(confirm));
	}
}
