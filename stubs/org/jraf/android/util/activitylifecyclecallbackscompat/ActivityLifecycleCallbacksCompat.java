// Stand-in for org.jraf android-activitylifecyclecallbacks-compat (not served by Maven Central):
// the callbacks interface that ApplicationHelper registers on the Application.
package org.jraf.android.util.activitylifecyclecallbackscompat;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity lifecycle callbacks of {@link android.app.Application.ActivityLifecycleCallbacks},
 * as a type of their own.
 */
public interface ActivityLifecycleCallbacksCompat {
    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);
}
