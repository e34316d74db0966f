// Stand-in for the xmpp variant of org.jraf android-activitylifecyclecallbacks-compat's
// LifecycleDispatchListActivity (not served by Maven Central): base ListActivity of the app's
// chat list screens. On API 14 and later (the app's minimum is 21) the framework itself reports
// each activity's lifecycle to the callbacks registered through ApplicationHelper. It adds the
// XMPP hooks that the screens override; they do nothing here. The connection hooks and the
// heartbeat reach a screen that listens to a chat controller (XmppConnectionListener).
package org.jraf.android.util.activitylifecyclecallbackscompat.xmpp;

import android.app.ListActivity;

public class XmppLifecycleDispatchListActivity extends ListActivity {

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

    /** Called when the XMPP connection's heartbeat failed. */
    public void xmppHeartbeatFailed() {
    }

    /** Called when the XMPP presence status changed. */
    public void onStatusChanged(String status) {
    }

    /** Called when the XMPP presence status changed, telling whether to treat it as online. */
    public void onStatusChanged(String status, boolean forceTreatAsOnline) {
    }
}
