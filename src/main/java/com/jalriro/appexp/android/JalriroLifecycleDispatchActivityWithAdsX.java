package com.jalriro.appexp.android;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import unnamed.TrackerApi;

public abstract class JalriroLifecycleDispatchActivityWithAdsX extends JalriroLifecycleDispatchActivityWithAds {

    @Inject
    TrackerApi tracker = null;

    // Timer for the delayed callback
    protected Timer adTimer = null;

    /**
     * Any pending timer is cancelled first, so at most one timeout is outstanding at a time.
     */
    protected void scheduleAdTimer(int delayMs) {
        cancelTimer();

        // Schedule a one-shot timer
        adTimer = new Timer();
        adTimer.schedule(new TimerTask() {

            // Runs on the Timer's background thread, not on the UI thread, so onTimeout must
            // switch threads before touching views.
            @Override
            public void run() {
                // Skip if the activity is finishing
                if (!isFinishing()) {
                    onTimeout();
                }
            }
        }, delayMs);
    }

    protected void stopTimer() {
        cancelTimer();
    }

    /**
     * Cancelling and then nulling the timer makes repeated calls harmless.
     */
    private void cancelTimer() {
        if (adTimer != null ) {
            adTimer.cancel();
            adTimer = null;
        }
    }

    /**
     * Called when the timer fires and the activity is not finishing
     */
    protected abstract void onTimeout();
}
