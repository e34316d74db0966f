// Stand-in for the app's game backend: the hook through which the backend stand-in has XMPP accounts made.
package backend;

/**
 * Called by the backend stand-in each time it issues a login token (user id, token) and when it
 * first meets a device (device id, device id), before it answers: the app then logs in to XMPP
 * with that user name and password. The default does nothing.
 */
public interface XmppAccounts {

	void ensure(String user, String password);

	XmppAccounts NONE = (user, password) -> { };
}
