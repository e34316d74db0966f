/*
 * Callbacks for a chat screen: one for a loaded batch of messages and one for a single newly
 * received message.
 */
package unnamed;

import java.util.List;

public interface ChatListener extends XmppConnectionListener
{
	public void onMessagesLoaded(List<ChatMessage> messages);
	public void onMessageReceived(ChatMessage message);
}
