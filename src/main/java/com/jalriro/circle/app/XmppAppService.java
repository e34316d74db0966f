/*
 * Gives an Android service empty bodies for the heartbeat, opened, closed and error connection
 * callbacks, so a concrete service overrides only the ones it needs.
 */
package com.jalriro.circle.app;

import unnamed.XmppConnectionListener;

public abstract class XmppAppService extends android.app.Service implements XmppConnectionListener {
    @Override
    public void xmppHeartbeat() {

    }

    @Override
    public void xmppConnectionOpened() {
    }

    @Override
    public void xmppConnectionClosed() {

    }

    @Override
    public void xmppConnectionClosedOnError(Exception e) {

    }

}
