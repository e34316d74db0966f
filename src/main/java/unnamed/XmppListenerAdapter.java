package unnamed;

import com.jalriro.circle.xmpp.XmppController;

import java.util.List;
import java.util.Map;

/**
 * Listener with empty callbacks, built on RefreshController. reset is not overridden here, so this
 * class must inherit it from RefreshController.
 */
public class XmppListenerAdapter extends RefreshController implements XmppListener
{
	/**
	 * Typed as the Smack-based XmppController; nothing in this class assigns it.
	 */
	private XmppController xmppController = null;


	@Override
	public void onError( Exception e ) {}


	@Override
	public void onPresenceUpdate( List<ContactPresence> presences )
	{
	}


	@Override
	public void onConversationsLoaded( Map<String, List<Conversation>> conversations )
	{

	}


	@Override
	public void onConversationUpdated( Conversation loadedConversation )
	{

	}


	@Override
	public void onPresenceChanged( ContactPresence presence )
	{

	}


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
