/*
 * Operations a chat screen uses on its presenter: choose the conversation, register the listener,
 * and send text or picture messages.
 */
package unnamed;

public interface ChatPresenterContract extends XmppAppService2
{
	public void setConversation(Entity conversation);
	public void setListener(ChatListener value);
	public void sendMessage(String from, long requestId, String text, String payload);
	public void sendPicMessage(String from, long requestId, String text, String payload, String avatarUrl);
}
