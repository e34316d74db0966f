/*
 * Screen where the user enters a user id and an email address to request a resend. The left
 * titlebar button closes the screen. The right button, or Enter or the done action on the email
 * field, calls submitResend. submitResend checks that both fields are non-blank, shows a loading
 * dialog, registers a fresh callback on the injected presenter and starts the request. On success
 * the activity finishes; on failure a message dialog reports back through onDialogResult, where
 * the first button submits again.
 */
package com.jalriro.user.resend;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.LoadingDialog;
import unnamed.NetError;
import unnamed.ResendPresenter;
import unnamed.ResendRequest;
import unnamed.ResendResult;
import unnamed.TextUtils;
import unnamed.TrackerApi;

public class ResendActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements DialogCallback {
    /**
     * Package-private and null by default so the injection adapter can assign it; it must be set
     * before onResume uses it.
     */
    @Inject TrackerApi tracker = null;
    @Inject ResendPresenter controller = null;
    private EditText userIdField = null;
    private EditText emailField = null;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.LayoutRes.resend);
        setupTitlebarRes(AppResources.StringRes.resend_title, AppResources.StringRes.done_left,
                AppResources.StringRes.done_right);

        userIdField = (EditText) findViewById(AppResources.IdRes.userId);
        emailField = (EditText) findViewById(AppResources.IdRes.email);
        // Shared by key events and IME actions, so event may be null when only an action id
        // arrives.
        TextView.OnEditorActionListener actionListener = new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView arg0, int actionId, KeyEvent event) {
                // enter key pressed or IME "done" action
                if ((event != null && event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == 6)
                    submitResend();

                // Returning false leaves the event unconsumed, so default handling still runs
                // after the submit.
                return false;
            }
        };
        // Only the email field gets this listener, so Enter in the user id field does not submit.
        emailField.setOnEditorActionListener(actionListener);
    }

    @Override public void onResume() {
        super.onResume();
        tracker.trackPage("Resend");
        userIdField.requestFocus();
        // Focus on the user id field together with a visible soft keyboard lets typing start
        // straight away on each resume.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override public void onLeftButtonClick(int viewId) { finish(); }
    @Override public void onRightButtonClick(int viewId) { submitResend(); }
    @Override public void onDialogEvent(String tag) { }
    /**
     * Button 1 resubmits using whatever the fields hold at that moment.
     */
    @Override public void onDialogResult(String tag, boolean isBtn1) { if (isBtn1) submitResend(); }

    private void submitResend() {
        String userId = userIdField.getText().toString();
        String email = emailField.getText().toString();
        // With either field blank, only a message dialog is shown and no request or loading dialog
        // starts.
        if (!isInputValid(userId, email)) {
            DialogHelper.showMessage(this, getString(AppResources.StringRes.resend),
                    getString(AppResources.StringRes.resend_invalid), true);
            return;
        }

        // show loading
        LoadingDialog.showLoading(this, getString(AppResources.StringRes.Load));
        // A new callback object is created on every submit, so each request has its own handler.
        AbstractLoadCallback<ResendRequest, ResendResult> callback =
                new AbstractLoadCallback<ResendRequest, ResendResult>() {
            @Override public void onResult(ResendRequest request, ResendResult result) {
                // The success path calls detach on the controller, while the error path below
                // calls release, before either hides the loading dialog.
                super.detach(controller);

                // hide loading
                LoadingDialog.hideLoading();

                ResendActivity.this.finish();
            }

            @Override public void onError(ResendRequest request, NetError error) {
                super.release(controller);

                // hide loading
                LoadingDialog.hideLoading();

                // Passes error.isTransient() and this activity as the dialog callback, so the
                // button choice comes back to onDialogResult.
                DialogHelper.showMessage(ResendActivity.this,
                        getString(AppResources.StringRes.resend_failed),
                        localize(error), true, error.isTransient(), ResendActivity.this);
            } };
        // The callback is registered before the request starts so it is in place when the
        // controller reports back.
        controller.addCallback(callback);
        controller.requestResend(userId, email);
    }

    private boolean isInputValid(String userId, String email) {
        return !TextUtils.isBlank(userId) && !TextUtils.isBlank(email);
    }
}
