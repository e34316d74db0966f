package unnamed;

import javax.inject.Inject;

/**
 * Base for service controllers that need the XMPP service and tracker.
 */
public abstract class XmppServiceController extends ServiceController
{
	@Inject public XmppService xmppService = null;
	@Inject public TrackerApi tracker = null;
}
