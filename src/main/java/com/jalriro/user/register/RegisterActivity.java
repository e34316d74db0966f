/*
 * Collects a user id, an optional email, a password and its confirmation, checks them locally and
 * sends them through the injected presenter. Submission starts from the right titlebar button or
 * from Done or Enter on the confirmation field. Before each register call a callback is added to
 * the presenter, and when it fires it hides the loading dialog and shows a result dialog with this
 * activity as the DialogCallback. onDialogResult then either submits again after a transient error
 * or closes the screen on success. One settings flag from the app config decides both whether the
 * email field is shown and whether it is required.
 */
package com.jalriro.user.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;
import com.jalriro.appexp.vo.AppX;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.AppResources.StringRes;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.LoadingDialog;
import unnamed.NetError;
import unnamed.RegisterPresenter;
import unnamed.RegisterRequest;
import unnamed.RewardResult;
import unnamed.SessionUtils;
import unnamed.TextUtils;
import unnamed.TrackerApi;

/**
 * Registration screen. It checks the form locally, sends it through the injected presenter and
 * shows the outcome in a dialog whose confirm button calls back into onDialogResult.
 */
public class RegisterActivity extends
        JalriroLifecycleDispatchActivityWithTitlebarAndAds implements
        DialogCallback {

    /**
     * Set by the members injector and null until injection has run; onResume and every submission
     * dereference these fields.
     */
    @Inject
    TrackerApi tracker = null;

    @Inject
    RegisterPresenter registerController = null;

    @Inject
    AppX appContext = null;

    private EditText userIdInput = null;

    private EditText emailInput = null;

    private EditText passwordInput = null;

    private EditText confirmPasswordInput = null;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.LayoutRes.register);
        setupTitlebarRes(StringRes.register_title, StringRes.done_left,
                StringRes.done_right);

        userIdInput = (EditText) findViewById(AppResources.IdRes.userId);
        emailInput = (EditText) findViewById(AppResources.IdRes.email);
        // The same settings flag is read again during validation and when building the success
        // message, so all three places use the config as it is at that moment.
        if(!appContext.getApp().getConfig().getSettings().isEnabled()){
            emailInput.setVisibility(View.GONE);
        }

        passwordInput = (EditText) findViewById(AppResources.IdRes.passwd);
        confirmPasswordInput = (EditText) findViewById(AppResources.IdRes.confirmPasswd);

        confirmPasswordInput
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView view, int actionId,
                            KeyEvent event) {
                        // Because && binds tighter than ||, this means either an Enter key-down
                        // event or an IME Done action, and Done also fires with a null event. The
                        // key-up half of an Enter press does not match, so one press submits once.
                        if (event != null
                                && (event.getAction() == KeyEvent.ACTION_DOWN)
                                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                                || actionId == EditorInfo.IME_ACTION_DONE) {

                            submitRegistration();
                        }

                        // Returning false marks the action as unhandled, so the default editor
                        // handling still runs after the submission.
                        return false;
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Called on every resume, so returning to this screen is tracked again.
        tracker.trackPage("Register");

        // Puts focus back on the user id and asks for the soft keyboard on each resume.
        userIdInput.requestFocus();
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onLeftButtonClick(int id) {
        // The left button closes the screen without submitting.
        finish();
    }

    @Override
    public void onRightButtonClick(int id) {
        submitRegistration();
    }

    @Override
    public void onDialogResult(final String msg, final boolean isRetryError) {
        // Success is recognised only by text equality with the localized register_success string.
        // A result that is neither a retry nor that exact text leaves the screen open, and msg
        // must not be null here.
        String msgSuccess = getString(StringRes.register_success);

        if (isRetryError) {
            submitRegistration();
        } else if (msg.equals(msgSuccess)) {
            finish();
        }
    }

    private void submitRegistration() {
        // The email text is read even when the field is hidden; validation ignores it in that
        // case, but it is still passed to the presenter.
        final String userId = userIdInput.getText().toString();
        final String email = emailInput.getText().toString();
        final String passwd = passwordInput.getText().toString();
        final String confirmPasswd = confirmPasswordInput.getText().toString();

        // Blank fields are checked first, so the mismatch dialog appears only when every required
        // field is filled in.
        if (!isInputValid(userId, email, passwd, confirmPasswd)) {
            DialogHelper.showMessage(this,
                    getString(StringRes.register),
                    getString(StringRes.register_invalid), true);
        } else if (!passwordsMatch(passwd, confirmPasswd)) {
            DialogHelper.showMessage(this,
                    getString(StringRes.register_password),
                    getString(StringRes.register_password_mismatch), true);
        } else {
            // The loading dialog is shown before the callback is added and the request is sent,
            // and both callback branches hide it.
            LoadingDialog.showLoading(this, getString(StringRes.Load));

            // A new callback is added on each submission, before register is called, so even a
            // result delivered right away reaches it.
            registerController
                    .addCallback(new AbstractLoadCallback<RegisterRequest, RewardResult>() {

                        @Override
                        public void onResult(RegisterRequest result,
                                RewardResult data) {
                            // Before it touches the UI, each branch hands the presenter to the
                            // base callback, which is detach here and release on the error path.
                            super.detach(registerController);

                            LoadingDialog.hideLoading();
                            // With the flag on, the message is the session description, a newline
                            // and the activation text; with it off, it is the session description
                            // alone.
                            boolean hasEmail = appContext.getApp().getConfig().getSettings().isEnabled();
                            String extra = hasEmail ? getString(StringRes.register_activate) : "";
                            String msg = SessionUtils.describeSession(
                                    RegisterActivity.this, data.getValue());
                            msg = hasEmail ? msg + "\n" + extra : msg;
                            // Passing this activity as the callback means confirming the dialog
                            // calls onDialogResult, which closes the screen on success.
                            DialogHelper.showMessage(RegisterActivity.this,
                                    getString(StringRes.register_success), msg,
                                    true, RegisterActivity.this);
                        }

                        @Override
                        public void onError(RegisterRequest result,
                                NetError error) {
                            super.release(registerController);

                            LoadingDialog.hideLoading();
                            // A transient error turns the dialog into a retry prompt, and
                            // confirming it comes back through onDialogResult with isRetryError
                            // true.
                            boolean isRetryError = error.isTransient();

                            DialogHelper.showMessage(RegisterActivity.this,
                                    getString(StringRes.register_failed),
                                    localize(error), true, isRetryError, RegisterActivity.this);
                        }
                    });

            // The confirmation is sent even though it has already been checked to equal the
            // password.
            registerController.register(userId, email, passwd, confirmPasswd);
        }
    }

    private boolean isInputValid(final String userId, final String email,
            final String passwd, final String confirmPasswd) {
        boolean isValid;

        // When the flag is off, an empty email still passes, so id "bob" with matching passwords
        // "pw"/"pw" is valid.
        if (appContext.getApp().getConfig().getSettings().isEnabled()) {
            isValid = !TextUtils.isBlank(userId) && !TextUtils.isBlank(email)
                    && !TextUtils.isBlank(passwd)
                    && !TextUtils.isBlank(confirmPasswd);
        } else {
            isValid = !TextUtils.isBlank(userId) && !TextUtils.isBlank(passwd)
                    && !TextUtils.isBlank(confirmPasswd);
        }

        return isValid;
    }

    private boolean passwordsMatch(final String passwd,
            final String confirmPasswd) {
        // The blank checks repeat isInputValid so this method also stands alone. The comparison is
        // exact and case-sensitive, so "pw" and "pw " do not match.
        return !TextUtils.isBlank(passwd) && !TextUtils.isBlank(confirmPasswd)
                && passwd.equals(confirmPasswd);
    }

    @Override
    public void onDialogEvent(final String version) {
        // The version argument is ignored, and the screen closes only when the presenter reports a
        // completed registration.
        if (registerController.isRegistered()) {
            finish();
        }
    }
}
