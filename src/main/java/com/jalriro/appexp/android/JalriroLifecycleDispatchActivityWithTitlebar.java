/*
 * Titlebar activity that injects itself from the application's object graph on creation. While
 * resumed, it listens on the broadcast manager for "loading" broadcasts that swap the titlebar's
 * right button for a progress indicator. The receiver is registered in onResume and removed in
 * onPause, so it is active only between those calls. notificationCenter is used in onResume, so
 * the injection done in onCreate must already have happened.
 */
package com.jalriro.appexp.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.jalriro.appexp.jalriro.JalriroApp;
import com.jalriro.appexp.titlebar.LifecycleDispatchActivityWithTitlebar;

import javax.inject.Inject;

import unnamed.AppResources;
import unnamed.BroadcastManager;
import unnamed.NetError;
import unnamed.ResourceUtils;

public class JalriroLifecycleDispatchActivityWithTitlebar extends LifecycleDispatchActivityWithTitlebar {

    @Inject
    BroadcastManager notificationCenter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection follows super.onCreate, and the application must be a JalriroApp for the cast
        // to succeed.
        super.onCreate(savedInstanceState);

        // Inject the dependencies
        ((JalriroApp)getApplication()).getObjectGraph().inject(this);
    }

    public String localize(NetError error) {
        // The error's code is passed as the string resource key.
        return localize(error.getCode());
    }

    protected String localize(String key) {
        return ResourceUtils.resolveStrings(this, key);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading progressbar
        registerLoadingReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();

        unregisterLoadingReceiver();
    }

    /**
     * Registering under the "loading" name again replaces nothing here; unregisterLoadingReceiver
     * removes the receiver by that same name.
     */
    private void registerLoadingReceiver() {
        notificationCenter.registerReceiver("loading", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Precondition: the intent carries extras holding a String under "action". Any
                // value other than "show" or "hide" leaves the titlebar unchanged.
                String action = (String)intent.getExtras().get("action");
                if (action.equals("show")) {
                    // View changes are posted with runOnUiThread so that they run on the UI thread
                    // whichever thread delivers the broadcast. "show" hides the right button and
                    // reveals the progress indicator.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((Button)findViewById(AppResources.IdRes.titlebarRightButton)).setVisibility(View.GONE);
                            ((ProgressBar)findViewById(AppResources.IdRes.progressInd)).setVisibility(View.VISIBLE);
                        }
                    });
                } else if (action.equals("hide")) {
                    // "hide" reverses the swap, making the right button visible again and hiding
                    // the progress indicator.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((Button)findViewById(AppResources.IdRes.titlebarRightButton)).setVisibility(View.VISIBLE);
                            ((ProgressBar)findViewById(AppResources.IdRes.progressInd)).setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    private void unregisterLoadingReceiver() {
        // The name must match the one used in registerLoadingReceiver for the receiver to be
        // removed.
        notificationCenter.unregisterReceiver("loading");
    }
}
