package com.jalriro.appexp.android;

import android.app.Application;

import org.jraf.android.util.activitylifecyclecallbackscompat.ApplicationHelper;

import unnamed.AdsActivityTracker;
import unnamed.AdsForegroundListener;

/**
 * Base application class. Registers an activity tracker that reports
 * foreground and background changes to this application.
 */
public class BaseApp extends Application implements AdsForegroundListener {

    private AdsActivityTracker lifecycleCallbacks = null;

    /**
     * Both callbacks are left empty, so registering this application as a listener has no effect
     * beyond the tracker keeping a reference to it.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Ads foreground tracking
        lifecycleCallbacks = new AdsActivityTracker();
        // The listener is added before the tracker is registered, so the first lifecycle events it
        // sees already reach this application.
        lifecycleCallbacks.addListener(this);
        ApplicationHelper.registerActivityLifecycleCallbacks(this, lifecycleCallbacks);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // Only the listener is removed; the tracker itself stays registered with the application.
        lifecycleCallbacks.removeListener(this);
    }


    @Override
    public void onEnterForeground() {

    }

    @Override
    public void onEnterBackground() {

    }
}
