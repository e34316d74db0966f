/*
 * Listener that ignores every XMPP event. Subclass it and override only the callbacks you need.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class NoOpXmppListener implements XmppListener
{
	@Override
	public void reset() {}


	@Override
	public void onError( Exception e ) {}


	@Override
	public void onPresenceUpdate( List<ContactPresence> presences ) {}


	@Override
	public void onConversationsLoaded( Map<String, List<Conversation>> conversations ) {}


	@Override
	public void onConversationUpdated( Conversation loadedConversation ) {}


	@Override
	public void onPresenceChanged( ContactPresence presence ) {}


	/**
	 * notifyListeners is not declared in XmppListener, so it comes from Refreshable; here it does
	 * nothing.
	 */
	@Override
	public void notifyListeners()
	{
		
	}


	@Override
	public void onReconnecting()
	{
		
	}


	@Override
	public void onReady()
	{
		
	}
}
