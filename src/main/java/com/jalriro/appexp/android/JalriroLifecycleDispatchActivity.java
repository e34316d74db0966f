/*
 * Dispatch activity that injects its own fields from the application's object graph right after
 * creation and turns network errors into display strings by resolving them as resources.
 */
package com.jalriro.appexp.android;

import android.os.Bundle;

import com.jalriro.appexp.jalriro.JalriroApp;

import org.jraf.android.util.activitylifecyclecallbackscompat.app.LifecycleDispatchActivity;

import unnamed.NetError;
import unnamed.ResourceUtils;

public class JalriroLifecycleDispatchActivity extends LifecycleDispatchActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs only after super.onCreate, and the application must be a JalriroApp or
        // the cast throws ClassCastException.
        super.onCreate(savedInstanceState);

        // Inject the dependencies
        ((JalriroApp)getApplication()).getObjectGraph().inject(this);
    }

    public String localize(NetError error) {
        // The error's code is the resource key.
        return localize(error.getCode());
    }

    protected String localize(String key) {
        return ResourceUtils.resolveStrings(this, key);
    }
}
