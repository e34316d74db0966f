package unnamed;

/**
 * XMPP connection type of the push service, used for injection.
 */
public interface PnsXmppControllerI extends XmppConnection {}
