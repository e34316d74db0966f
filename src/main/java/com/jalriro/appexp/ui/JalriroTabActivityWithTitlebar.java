/*
 * Shows a loading indicator in the title bar of a tabbed screen while work is in progress, as
 * signalled by broadcasts on the "loading" channel. onCreate injects the BroadcastManager from the
 * application's object graph. onResume registers a receiver and onPause removes it, so loading
 * signals are handled only while the screen is in the foreground. Each broadcast carries an
 * "action" extra: "show" swaps the right title bar button for the progress bar, and "hide" swaps
 * them back.
 */
package com.jalriro.appexp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.jalriro.appexp.jalriro.JalriroApp;
import com.jalriro.appexp.titlebar.TabActivityWithTitlebar;

import javax.inject.Inject;

import unnamed.AppResources;
import unnamed.BroadcastManager;

public class JalriroTabActivityWithTitlebar extends TabActivityWithTitlebar {
    /**
     * Stays null until onCreate runs the object-graph injection; onResume depends on it already
     * being set.
     */
    @Inject BroadcastManager notificationCenter = null;

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs after super.onCreate, and Android always calls onCreate before onResume,
        // so notificationCenter is set before startLoadingListener uses it.
        super.onCreate(bundle);
        ((JalriroApp) getApplication()).getObjectGraph().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh anonymous receiver is registered on every resume.
        startLoadingListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairing with onResume keeps at most one "loading" receiver active across pause/resume
        // cycles.
        stopLoadingListener();
    }

    private void startLoadingListener() {
        notificationCenter.registerReceiver("loading", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The intent must carry an "action" extra; any value other than "show" or "hide"
                // is ignored.
                String action = (String) intent.getExtras().get("action");
                if (action.equals("show")) {
                    // View changes go through runOnUiThread so they run on the UI thread,
                    // whichever thread delivers the broadcast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((Button) findViewById(AppResources.IdRes.titlebarRightButton))
                                    .setVisibility(View.GONE);
                            ((ProgressBar) findViewById(AppResources.IdRes.progressInd))
                                    .setVisibility(View.VISIBLE);
                        }
                    });
                } else if (action.equals("hide")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((Button) findViewById(AppResources.IdRes.titlebarRightButton))
                                    .setVisibility(View.VISIBLE);
                            ((ProgressBar) findViewById(AppResources.IdRes.progressInd))
                                    .setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    private void stopLoadingListener() {
        // Removes by channel name, not by receiver instance, which is why onResume can create a
        // new anonymous receiver each time.
        notificationCenter.unregisterReceiver("loading");
    }
}
