package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Callbacks for XMPP connection events: reset, errors, presence lists and single changes, loaded
 * and updated conversations, reconnecting and ready. The notify method comes from Refreshable.
 */
public interface XmppListener extends Refreshable
{
	public void reset();
	public void onError( Exception e );
	public void onPresenceUpdate( List<ContactPresence> presences );
	/**
	 * Conversations arrive grouped in lists under string keys.
	 */
	public void onConversationsLoaded( Map<String, List<Conversation>> conversations );
	public void onConversationUpdated( Conversation loadedConversation );
	public void onPresenceChanged( ContactPresence presence );
	public void onReconnecting();
	public void onReady();
}
