// Stand-in for Smack's BOSHConnection (smack-bosh, not served for Smack 3.2.1): it speaks plain XMPP
// over TCP through Smack's XMPPConnection instead of BOSH; connect, login, packets and listeners are
// XMPPConnection's own. The session id is the XMPP stream id.
package org.jivesoftware.smack;

public class BOSHConnection extends XMPPConnection {

	public BOSHConnection(BOSHConfiguration config) {
		super(config);
	}

	public String getSessionID() {
		return getConnectionID();
	}
}
