// Stand-in for Smack's BOSHConfiguration (smack-bosh, not served for Smack 3.2.1): it speaks plain
// XMPP over TCP through Smack's XMPPConnection instead of BOSH. The https flag and the BOSH file path
// are taken and not used. With the system property xmpp.host set (and xmpp.port, default 5222) the
// connection goes to that host and port instead, without TLS, keeping the given XMPP domain as the
// service name; unset, it goes to the given host and port.
package org.jivesoftware.smack;

public class BOSHConfiguration extends ConnectionConfiguration {

	public BOSHConfiguration(boolean https, String host, int port, String filePath, String xmppDomain) {
		super(hostFor(host), portFor(port), xmppDomain);
		if (System.getProperty("xmpp.host") != null) {
			setSecurityMode(SecurityMode.disabled);
		}
	}

	private static String hostFor(String host) {
		return System.getProperty("xmpp.host", host);
	}

	private static int portFor(int port) {
		return System.getProperty("xmpp.host") != null ? Integer.getInteger("xmpp.port", 5222) : port;
	}
}
