/*
 * Callbacks for an XMPP connection opening, closing normally or on error, and sending heartbeats.
 */
package unnamed;

public interface XmppConnectionListener {

    public void xmppConnectionOpened();

    public void xmppConnectionClosedOnError(Exception e);

    public void xmppConnectionClosed();

    public void xmppHeartbeat();
}
