// Stand-in for org.jraf android-activitylifecyclecallbacks-compat (not served by Maven Central):
// base Activity of the app's screens. On API 14 and later (the app's minimum is 21) the framework
// itself reports each activity's lifecycle to the callbacks registered through ApplicationHelper,
// so this class adds nothing to Activity.
package org.jraf.android.util.activitylifecyclecallbackscompat.app;

import android.app.Activity;

public class LifecycleDispatchActivity extends Activity {
}
