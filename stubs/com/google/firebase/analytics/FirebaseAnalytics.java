// Stand-in for Firebase Analytics (com.google.firebase.analytics, an analytics service): one
// instance per process, whose logEvent accepts events and sends them nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Accepts an event with its parameters; there is no analytics service to send it to.
     */
    public void logEvent(String name, Bundle params) {
    }
}
