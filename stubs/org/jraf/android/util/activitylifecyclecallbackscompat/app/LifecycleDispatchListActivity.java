// Stand-in for org.jraf android-activitylifecyclecallbacks-compat (not served by Maven Central):
// base ListActivity of the app's list screens. On API 14 and later (the app's minimum is 21) the
// framework itself reports each activity's lifecycle to the callbacks registered through
// ApplicationHelper, so this class adds nothing to ListActivity.
package org.jraf.android.util.activitylifecyclecallbackscompat.app;

import android.app.ListActivity;

public class LifecycleDispatchListActivity extends ListActivity {
}
