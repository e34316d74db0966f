/*
 * Asks the injected presenter to send a reminder for a user id and email, both of which are
 * required. Submission starts from the right titlebar button or from Done or Enter on the email
 * field. A callback added before each request closes the screen on success. On failure it shows an
 * error dialog, and when the error is transient, confirming that dialog calls onDialogResult,
 * which submits again.
 */
package com.jalriro.user.reminder;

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
import unnamed.AppResources.StringRes;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.LoadingDialog;
import unnamed.NetError;
import unnamed.ReminderPresenter;
import unnamed.ReminderRequest;
import unnamed.ReminderResult;
import unnamed.TextUtils;
import unnamed.TrackerApi;

/**
 * Acts as its own DialogCallback, so error dialogs report back to onDialogResult.
 */
public class ReminderActivity extends
        JalriroLifecycleDispatchActivityWithTitlebarAndAds implements
        DialogCallback {

    @Inject
    TrackerApi tracker = null;

    @Inject
    ReminderPresenter reminderController = null;

    private EditText userIdInput = null;

    private EditText emailInput = null;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.LayoutRes.reminder);
        setupTitlebarRes(StringRes.reminder_title, StringRes.done_left,
                StringRes.done_right);

        userIdInput = (EditText) findViewById(AppResources.IdRes.userId);
        emailInput = (EditText) findViewById(AppResources.IdRes.email);

        // The listener sits on the email field, so finishing the second and last input submits the
        // form.
        emailInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId,
                    KeyEvent event) {
                // && binds tighter than ||, so this matches an Enter key-down event or an IME Done
                // action, and Done also fires with a null event.
                if (event != null
                        && (event.getAction() == KeyEvent.ACTION_DOWN)
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        || actionId == EditorInfo.IME_ACTION_DONE) {

                    submitReminder();
                }

                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tracked again on each resume, not only on first creation.
        tracker.trackPage("Reminder");

        userIdInput.requestFocus();
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onLeftButtonClick(int id) {
        finish();
    }

    @Override
    public void onRightButtonClick(int id) {
        submitReminder();
    }

    @Override
    public void onDialogResult(final String msg, final boolean isRetryError) {
        // Only the retry case does anything; confirming a non-retry error dialog leaves the form
        // open for edits.
        if (isRetryError) {
            submitReminder();
        }
    }

    private void submitReminder() {
        final String userId = userIdInput.getText().toString();
        final String email = emailInput.getText().toString();

        // Unlike registration, the email is always required here and there is no second check.
        if (!isInputValid(userId, email)) {
            DialogHelper.showMessage(this, getString(StringRes.reminder),
                    getString(StringRes.reminder_invalid), true);
        } else {
            LoadingDialog.showLoading(this, getString(StringRes.Load));

            // Added before requestReminder so the callback is in place when the result arrives.
            reminderController
                    .addCallback(new AbstractLoadCallback<ReminderRequest, ReminderResult>() {

                        @Override
                        public void onResult(ReminderRequest result,
                                ReminderResult data) {
                            super.detach(reminderController);

                            LoadingDialog.hideLoading();
                            // Success closes the screen straight away without showing a message.
                            finish();
                        }

                        @Override
                        public void onError(ReminderRequest result,
                                NetError error) {
                            // Passing this activity along with the retry flag sends the user's
                            // confirmation back to onDialogResult.
                            super.release(reminderController);

                            LoadingDialog.hideLoading();
                            // Only a transient error makes the dialog a retry prompt.
                            boolean retryError = error.isTransient();

                            DialogHelper.showMessage(ReminderActivity.this,
                                    getString(StringRes.reminder_failed),
                                    localize(error), true, retryError,
                                    ReminderActivity.this);
                        }
                    });

            reminderController.requestReminder(userId, email);
        }
    }

    private boolean isInputValid(final String userId, final String email) {
        boolean isValid;

        // Example: id "bob" with email "" gives false, and both fields must be non-blank for true.
        isValid = !TextUtils.isBlank(userId) && !TextUtils.isBlank(email);

        return isValid;
    }

    @Override
    public void onDialogEvent(final String version) {
        // Do nothing.
    }
}
