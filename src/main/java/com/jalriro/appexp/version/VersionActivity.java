/*
 * Checks the app version at launch and, when an update exists, shows a dialog before the app goes
 * on. onCreate asks the VersionChecker to check and passes itself as the UpdateListener, and the
 * check answers through one of three callbacks. Up to date finishes the activity. A required or
 * optional update opens a dialog that cannot be cancelled, with buttons chosen by whether the
 * update is required and whether a URL was given. Two flags carry state between calls: updateShown
 * keeps a second dialog from opening, and exitOnDestroy makes onDestroy end the whole process.
 */
package com.jalriro.appexp.version;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivity;

import javax.inject.Inject;

import unnamed.AppResources;
import unnamed.DialogStyler;
import unnamed.TextUtils;
import unnamed.UpdateListener;
import unnamed.VersionChecker;

public class VersionActivity extends JalriroLifecycleDispatchActivity implements UpdateListener {
    @Inject VersionChecker versioning = null;
    /**
     * Guards showUpdateDialog so that repeated update callbacks open only one dialog.
     */
    private boolean updateShown = false;
    /**
     * Set only by exitApp; onDestroy reads it to decide whether to kill the process.
     */
    private boolean exitOnDestroy = false;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws when the
        // feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(AppResources.LayoutRes.version);
        // A ColorDrawable of 0 is fully transparent, so the window adds no background of its own.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // The result comes back asynchronously through onUpToDate, onRequiredUpdate or
        // onOptionalUpdate on this activity.
        versioning.checkForUpdate(this);
    }

    @Override
    public void onUpToDate() {
        // With no update there is nothing to show, so the activity just closes.
        finishActivity();
    }

    @Override
    public void onRequiredUpdate(String url) {
        showUpdateDialog(url, true);
    }

    @Override
    public void onOptionalUpdate(String url) {
        showUpdateDialog(url, false);
    }

    private void showUpdateDialog(final String url, final boolean required) {
        // The flag is set before the dialog is posted, so a second callback that arrives before
        // the dialog appears is dropped too.
        if (!updateShown) {
            updateShown = true;
            // The callbacks may arrive off the UI thread, so building and showing the dialog is
            // posted to it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(VersionActivity.this);
                    builder.setTitle(AppResources.StringRes.UPDATE_AVAILABLE_TITLE);
                    // The message depends on two things: whether the update is required, and
                    // whether a non-blank URL exists to link to. The STORE variants are used when
                    // there is no URL.
                    if (required) {
                        if (TextUtils.isNotBlank(url)) {
                            builder.setMessage(AppResources.StringRes.UPDATE_REQUIRED_MSG);
                        } else {
                            builder.setMessage(AppResources.StringRes.UPDATE_REQUIRED_MSG_STORE);
                        }
                    } else {
                        if (TextUtils.isNotBlank(url)) {
                            builder.setMessage(AppResources.StringRes.UPDATE_AVAILABLE_MSG);
                        } else {
                            builder.setMessage(AppResources.StringRes.UPDATE_AVAILABLE_MSG_STORE);
                        }
                    }
                    // Back and outside taps cannot dismiss the dialog, so the user must pick one
                    // of the buttons.
                    builder.setCancelable(false);

                    // The buttons by case are as follows. Required with a URL gives UPDATE and
                    // CLOSE; required without a URL gives only CLOSE. Optional with a URL gives
                    // UPDATE and SKIP; optional without a URL gives only OK. For example,
                    // onRequiredUpdate("") leaves only CLOSE, which exits the app.
                    if (required) {
                        if (TextUtils.isNotBlank(url)) {
                            builder.setNegativeButton(AppResources.StringRes.UPDATE,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            openStore(url);
                                            // Clearing the flag after the click lets a later
                                            // update callback show the dialog again.
                                            updateShown = false;
                                        }
                                    });
                        }
                        // On a required update, CLOSE is the only way out without updating, and it
                        // ends the app.
                        builder.setPositiveButton(AppResources.StringRes.CLOSE,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Sets exitOnDestroy, then finishes; the process is killed
                                        // later in onDestroy.
                                        exitApp();
                                        updateShown = false;
                                    }
                                });
                    } else {
                        // For an optional update, UPDATE is offered only when a URL is present.
                        if (TextUtils.isNotBlank(url)) {
                            builder.setNegativeButton(AppResources.StringRes.UPDATE,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            openStore(url);
                                        }
                                    });
                            // Skipping an optional update closes this activity.
                            builder.setPositiveButton(AppResources.StringRes.SKIP,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            finishActivity();
                                        }
                                    });
                        } else {
                            // With no URL there is nothing to open, so OK just closes the
                            // activity.
                            builder.setPositiveButton(AppResources.StringRes.OK,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            finishActivity();
                                        }
                                    });
                        }
                    }

                    // builder.show() creates and shows the dialog and returns it, and the styling
                    // is applied to that returned instance.
                    AlertDialog alert = builder.show();
                    DialogStyler.styleDialog(VersionActivity.this, alert);
                }
            });
        }
    }

    private void openStore(String url) {
        // ACTION_VIEW with the parsed URI lets the system choose which app opens the link.
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
        // Closes this activity once the viewer has been started.
        finishActivity();
    }

    private void finishActivity() {
        finish();
    }
    private void exitApp() {
        exitOnDestroy = true;
        finishActivity();
    }

    @Override
    public void onDestroy() {
        // Kills the process before super.onDestroy runs, which ends the app and not just this
        // activity; this happens only after CLOSE on a required update.
        if(exitOnDestroy) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        super.onDestroy();
    }
}
