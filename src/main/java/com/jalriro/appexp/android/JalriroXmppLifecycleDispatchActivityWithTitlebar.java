/*
 * XMPP titlebar activity that injects itself from the application's object graph on creation.
 * Between onResume and onPause it keeps a receiver named "loading" on the broadcast manager, which
 * swaps the titlebar's right button and progress indicator. notificationCenter is needed in
 * onResume, so the injection in onCreate must come first.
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
import com.jalriro.appexp.titlebar.XmppLifecycleDispatchActivityWithTitlebar;

import javax.inject.Inject;

import unnamed.AppResources;
import unnamed.BroadcastManager;
import unnamed.NetError;
import unnamed.ResourceUtils;

public class JalriroXmppLifecycleDispatchActivityWithTitlebar extends XmppLifecycleDispatchActivityWithTitlebar {

    @Inject
    BroadcastManager notificationCenter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection follows super.onCreate, and the application must be a JalriroApp.
        super.onCreate(savedInstanceState);

        // Inject the dependencies
        ((JalriroApp)getApplication()).getObjectGraph().inject(this);
    }

    public String localize(NetError error) {
        // The error's code is the key handed to localize_, which resolves it as a string resource.
        return localize_(error.getCode());
    }

    protected String localize_(String key) {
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

    private void registerLoadingReceiver() {
        notificationCenter.registerReceiver("loading", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Precondition: the intent carries extras with a String "action". Values other
                // than "show" and "hide" change nothing.
                String action = (String)intent.getExtras().get("action");
                if (action.equals("show")) {
                    // Posting through runOnUiThread keeps view updates on the UI thread whatever
                    // thread delivers the broadcast. "show" hides the right button and shows the
                    // progress indicator.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((Button)findViewById(AppResources.IdRes.titlebarRightButton)).setVisibility(View.GONE);
                            ((ProgressBar)findViewById(AppResources.IdRes.progressInd)).setVisibility(View.VISIBLE);
                        }
                    });
                } else if (action.equals("hide")) {
                    // "hide" restores the right button and hides the progress indicator.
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
        // Uses the same "loading" name as registration, so it removes the receiver added in
        // onResume.
        notificationCenter.unregisterReceiver("loading");
    }

}
