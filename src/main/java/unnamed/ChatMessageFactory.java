/*
 * Contract for wrapping outgoing text into JSON message strings and for turning stored
 * conversations or game entries back into ChatMessage objects.
 */
package unnamed;

public interface ChatMessageFactory
{
	public String buildMessageJson(long requestId, String text, String payload);
	public String buildChatJson(long requestId, String text, String chatInfo, String avatarUrl);
	
	public ChatMessage parseMessage(Conversation conversation, String sessionName);
	public boolean isChatMessage(Conversation conversation, String sessionName);
	public ChatMessage parseEntry(GameStats game, String queueId, String sessionName);
}
