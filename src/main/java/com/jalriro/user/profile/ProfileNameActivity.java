/*
 * Lets the user change their name after re-entering the password. The name field is prefilled from
 * the launching intent's "oldName" extra when one is present. The right title button, Enter or
 * done on the name field, and a positive error-dialog answer all call submitName. submitName
 * checks both fields, shows a loading dialog, registers a presenter callback and calls updateName;
 * success closes the screen, and failure shows an error dialog or a login prompt.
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

public class ProfileNameActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements DialogCallback {
	@Inject LoginSession ssoController = null;
	@Inject TrackerApi tracker = null;
	@Inject ProfilePresenter controller = null;

	private EditText passwordField = null;
	private EditText nameField = null;

	/*========== Lifecycle ==========*/

	@Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(LayoutRes.profile_name);
        setupTitlebarRes(StringRes.profile_name_title, StringRes.done_left, StringRes.done_right);

	    String name;
	    // A missing extra leaves name null. The isNotBlank check below then skips setText, as it
	    // also does for a blank extra, so the field starts empty.
	    if (getIntent().hasExtra("oldName")) {
		    name = getIntent().getExtras().getString("oldName");
	    } else {
		    name = null;
	    }

        passwordField = (EditText) findViewById(IdRes.passwd);
        nameField = (EditText) findViewById(IdRes.name);

	    if (TextUtils.isNotBlank(name)) {
		    nameField.setText(name);
	    }

        nameField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Submits on a hardware Enter key-down or on the keyboard's done action; returning
				// false lets the default editor handling run as well.
				if (((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
					submitName();
				}
				return false;
			}
        });
    }

	@Override
	public void onResume() {
		super.onResume();

		tracker.trackPage("Name");

		// Focus goes to the password field rather than the prefilled name, and the soft keyboard
		// is asked to show so typing can start at once.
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
		submitName();
	}

	@Override
	public void onDialogResult(String id, boolean result) {
		// A positive answer in the error dialog resubmits with the current field contents.
		if (result) {
			submitName();
		}
	}

	@Override
	public void onDialogEvent(String text) {
	}

	/*========== Controller Logic ==========*/

	private void submitName() {
		String uid = ssoController.getUserId();

        String passwd = passwordField.getText().toString();
        String name = nameField.getText().toString();

		// areMatching does not compare the two values; it only requires both to be non-blank, so
		// any non-blank name is sent with any non-blank password.
		if (!areMatching(passwd, name)) {
			// Reject Invalid User Input
			DialogHelper.showMessage(this, getString(StringRes.profile_name), getString(StringRes.profile_name_invalid), true);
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
					// Session state decides the follow-up. While logged in, the localized error is
					// shown with this activity as the dialog callback, so confirming resubmits;
					// otherwise the user gets a login prompt.
					if (ssoController.isLoggedIn()) {
						// // Notify User with an Error Dialog
						final String title = getString(StringRes.profile_name_failed);
						final String message = localize(error);

						DialogHelper.showMessage(ProfileNameActivity.this, title, message, true, isTransient, ProfileNameActivity.this);
					} else {
						// // Notify User with Login Dialog
						final String message = getString(StringRes.profile_prompt_login);

						LoginDialog.showLoginPrompt(ProfileNameActivity.this, message);
					}
				}
			});
            // Issued after addCallback, so the callback is registered even if the presenter
            // reports back during this call.
            controller.updateName(uid, passwd, name);
		}
	}

	// Both fields must be filled in
	private boolean areMatching(String passwd, String name) {
		// Example: password "secret" with name "" returns false, so the invalid-input message is
		// shown and nothing is sent.
		return (!TextUtils.isBlank(passwd) && !TextUtils.isBlank(name));
	}
}
