package unnamed;

import com.jalriro.ggs.xmpp.XmppGameController;

import javax.inject.Inject;

/**
 * Base class for XMPP game controllers that adds injected XMPP service and tracker fields.
 */
public abstract class XmppServiceController extends XmppGameController
{
	@Inject public XmppService xmppService = null;
	@Inject public TrackerApi tracker = null;
}
