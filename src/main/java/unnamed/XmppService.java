/*
 * Marker interface that adds nothing to XmppConnection. BoshXmppController implements it, and
 * BaseXmppController returns it as its connection manager.
 */
package unnamed;

public interface XmppService extends XmppConnection {}
