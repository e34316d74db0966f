/*
 * List activity that injects its own fields from the application's object graph once created.
 */
package com.jalriro.appexp.android;

import android.os.Bundle;

import com.jalriro.appexp.jalriro.JalriroApp;

import org.jraf.android.util.activitylifecyclecallbackscompat.app.LifecycleDispatchListActivity;

public class JalriroLifecycleDispatchListActivity extends LifecycleDispatchListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection follows super.onCreate, and the application must be a JalriroApp.
        super.onCreate(savedInstanceState);

        // Inject the dependencies
        ((JalriroApp)getApplication()).getObjectGraph().inject(this);
    }

}
