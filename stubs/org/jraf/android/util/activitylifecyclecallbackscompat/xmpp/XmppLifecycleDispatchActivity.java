// Stand-in for the xmpp variant of org.jraf android-activitylifecyclecallbacks-compat's
// LifecycleDispatchActivity (not served by Maven Central): base Activity of the app's chat
// screens. On API 14 and later (the app's minimum is 21) the framework itself reports each
// activity's lifecycle to the callbacks registered through ApplicationHelper. It adds the XMPP
// connection hooks that reach a chat screen listening to a chat controller
// (XmppConnectionListener); they do nothing here.
package org.jraf.android.util.activitylifecyclecallbackscompat.xmpp;

import android.app.Activity;

public class XmppLifecycleDispatchActivity extends Activity {

    /** Called when the XMPP connection's heartbeat succeeded. */
    public void xmppHeartbeat() {
    }

    /** Called when the XMPP connection opened. */
    public void xmppConnectionOpened() {
    }

    /** Called when the XMPP connection closed. */
    public void xmppConnectionClosed() {
    }

    /** Called when the XMPP connection closed on an error. */
    public void xmppConnectionClosedOnError(Exception e) {
    }
}
