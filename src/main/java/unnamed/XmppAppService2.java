package unnamed;

/**
 * Marker interface that adds nothing to SessionListener; BaseXmppController implements it.
 */
public interface XmppAppService2 extends SessionListener
{
	
}
