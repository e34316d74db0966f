/*
 * Bridges a session's lifecycle and connection events onto an XMPP connection and an optional
 * listener, both supplied by subclasses through the two abstract getters. onStart and onStop add
 * and remove this controller as a listener on the connection. onPause logs in and then
 * re-registers, while onResume unregisters and then disconnects. The four connection callbacks
 * reach the listener only when getListener returns non-null, so a subclass may return null to
 * ignore them.
 */
package com.jalriro.circle.app;

import unnamed.NoOpXmppListener;
import unnamed.SessionListener;
import unnamed.XmppConnection;
import unnamed.XmppConnectionListener;

public abstract class XmppAppController extends NoOpXmppListener implements SessionListener {
    @Override
    public void onStart() {
        getConnectionManager().addListener(this);
    }

    @Override
    public void onStop() {
        getConnectionManager().removeListener(this);
    }

    @Override
    public void onPause() {
        // Login is requested before onStart re-adds this controller as a listener on the
        // connection.
        getConnectionManager().login();
        onStart();
    }

    @Override
    public void onResume() {
        // onResume unregisters first and then disconnects, so events raised by this disconnect do
        // not reach this controller.
        onStop();
        getConnectionManager().disconnect();
    }

    @Override
    public void onReconnecting() {
        // onReconnecting is reported as xmppConnectionOpened and onReady as xmppConnectionClosed.
        // Each callback calls getListener again rather than caching it.
        if( getListener() != null ) {
            getListener().xmppConnectionOpened();
        }
    }

    @Override
    public void onReady() {
        if( getListener() != null ) {
            getListener().xmppConnectionClosed();
        }
    }

    @Override
    public void onError(Exception e) {
        if( getListener() != null ) {
            getListener().xmppConnectionClosedOnError(e);
        }
    }


    @Override
    public void notifyListeners() {
        if( getListener() != null ) {
            getListener().xmppHeartbeat();
        }
    }

    @Override
    public long getTimeoutMillis() {
        // The connection's last ping time is returned unchanged as the timeout value.
        return getConnectionManager().getLastPingTime();
    }

    public String getSessionName() {
        return getConnectionManager().getLoginName();
    }

    @Override
    public String getTag() {
        return getConnectionManager().getLoginPassword();
    }

    public abstract XmppConnection       getConnectionManager();
    public abstract XmppConnectionListener getListener();
}
