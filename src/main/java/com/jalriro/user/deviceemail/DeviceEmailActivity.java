package com.jalriro.user.deviceemail;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebar;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.DeviceEmailQuery;
import unnamed.DeviceEmailResult;
import unnamed.DeviceEmailService;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.LoadingDialog;
import unnamed.NetError;
import unnamed.TextUtils;
import unnamed.TrackerApi;

/**
 * Screen for changing the device email: the new address must be typed twice and match before it is
 * sent to the service.
 */
public class DeviceEmailActivity extends JalriroLifecycleDispatchActivityWithTitlebar implements
        DialogCallback {

    @Inject TrackerApi tracker = null;
    @Inject DeviceEmailService controller = null;

    private String currentEmail = null;
    private TextView emailView = null;
    private EditText newEmailField = null;
    private EditText confirmEmailField = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.LayoutRes.device_email);
        setTitleResAndRightButton(AppResources.StringRes.device_email_title,
                AppResources.StringRes.done_right);

        // Load the current email
        if (getIntent().hasExtra("email")) {
            // Without the extra, currentEmail stays null and the email view is shown empty.
            currentEmail = getIntent().getExtras().getString("email");
        }

        // Populate the email fields
        emailView = (TextView) findViewById(AppResources.IdRes.email);
        emailView.setText(currentEmail);
        newEmailField = (EditText) findViewById(AppResources.IdRes.newEmail);
        confirmEmailField = (EditText) findViewById(AppResources.IdRes.confirmEmail);

        // Add listener on confirm email field
        confirmEmailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hardware Enter arrives as key events; only ACTION_DOWN submits so one key press
                // does not send twice. The IME "done" action submits too.
                if ((event != null && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    submitEmail();
                }

                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, so returning to this screen counts as another page view.
        tracker.trackPage("DeviceEmail");

        // Make sure the new email field is focused
        newEmailField.requestFocus();

        // Force the keyboard to show
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onRightButtonClick(int button) {
        submitEmail();
    }

    // Callback from DialogHelper's cancel button
    @Override
    public void onDialogEvent(String message) {
        // Only a verified result closes the screen; after an error message the user stays to edit
        // the fields.
        if (controller.isVerified()) {
            finish();
        }
    }

    @Override
    public void onDialogResult(String message, boolean canRetry) {
        // canRetry comes from the error dialog, which passes error.isTransient(), so only
        // transient failures resend with the current field values. OK on the success message
        // (verified, no cancel button) closes the screen.
        if (canRetry) {
            submitEmail();
        } else if (controller.isVerified()) {
            finish();
        }
    }

    private void submitEmail() {
        // If new email or confirmation is blank or they do not match, show error and return
        String newEmail = newEmailField.getText().toString();
        String confirmEmail = confirmEmailField.getText().toString();
        // Blank fields are reported before a mismatch, so two blank fields show the "invalid"
        // message, not "mismatch".
        if (!areFieldsFilled(newEmail, confirmEmail)) {
            DialogHelper.showMessage(this, getString(AppResources.StringRes.device_email),
                    getString(AppResources.StringRes.device_email_invalid), true);
            return;
        } else if (!emailsMatch(newEmail, confirmEmail)) {
            DialogHelper.showMessage(this, getString(AppResources.StringRes.device_email),
                    getString(AppResources.StringRes.device_email_mismatch), true);
            return;
        }

        // Show spinner while the request is pending
        LoadingDialog.showLoading(this, getString(AppResources.StringRes.Load));

        // Add callback
        controller.addCallback(new AbstractLoadCallback<DeviceEmailQuery, DeviceEmailResult>() {
            @Override
            public void onResult(DeviceEmailQuery query, DeviceEmailResult session) {
                // Each submission adds a new callback, so it removes itself from the controller
                // here to keep later results from firing it again.
                super.detach(controller);
                LoadingDialog.hideLoading();
                DialogHelper.showMessage(DeviceEmailActivity.this, getString(AppResources.StringRes.device_email),
                        getString(AppResources.StringRes.device_email_success), true,
                        DeviceEmailActivity.this);
            }

            @Override
            public void onError(DeviceEmailQuery query, NetError error) {
                // The error path uses release rather than detach to let go of the controller.
                super.release(controller);
                LoadingDialog.hideLoading();
                // Show a dialog
                DialogHelper.showMessage(DeviceEmailActivity.this,
                        getString(AppResources.StringRes.device_email_failed), localize(error), true,
                        error.isTransient(), DeviceEmailActivity.this);
            }
        });
        // Save the email
        controller.saveEmail(newEmail, confirmEmail);
    }

    // Return true if none of the fields are blank
    private boolean areFieldsFilled(String newEmail, String confirmEmail) {
        return (!TextUtils.isBlank(newEmail) && !TextUtils.isBlank(confirmEmail));
    }

    // Return true if the two fields are the same value
    private boolean emailsMatch(String newEmail, String confirmEmail) {
        return (!TextUtils.isBlank(newEmail) && !TextUtils.isBlank(confirmEmail) && newEmail
                .equals(confirmEmail));
    }
}
