/*
 * Starts AppPnsService whenever this receiver gets a broadcast, taking the foreground start path
 * on API 26 and later and a plain service start on older versions.
 */
package com.jalriro.chess.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

public class AppBootReceiver extends  BroadcastReceiver {

    public static final String LOG_TAG = "com.jalriro.chess.app.AppBootReceiver";

    // onReceive runs on the main thread of the hosting application.
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(LOG_TAG, "onReceive()...");
        Intent serviceIntent = new Intent(context, AppPnsService.class);
        // On API 26 and later, starting a background service from a receiver is restricted, so the
        // foreground variant is used, and only this path sets the "foreground" action.
        if (Build.VERSION.SDK_INT >= 26) {
            serviceIntent.setAction("foreground");
            Log.d(LOG_TAG, "call startForegroundService()...");
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }
    }

};
