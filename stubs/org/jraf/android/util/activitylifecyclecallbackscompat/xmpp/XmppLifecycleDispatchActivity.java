// Stand-in for the xmpp variant of org.jraf android-activitylifecyclecallbacks-compat's
// LifecycleDispatchActivity (not served by Maven Central): base Activity of the app's chat
// screens. On API 14 and later (the app's minimum is 21) the framework itself reports each
// activity's lifecycle to the callbacks registered through ApplicationHelper.
package org.jraf.android.util.activitylifecyclecallbackscompat.xmpp;

import android.app.Activity;

public class XmppLifecycleDispatchActivity extends Activity {
}
