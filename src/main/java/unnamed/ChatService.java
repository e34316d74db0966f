/*
 * Contract for sending chats. Both send methods take the same six arguments, and implementations
 * report results through the CallbackRegistry typed on ChatQuery and TimestampHolder.
 */
package unnamed;

public interface ChatService extends CallbackRegistry<ChatQuery, TimestampHolder>
{
	public void start();
	public void sendBuddyChat(	String address,
								String toId,
								String toAddress,
								String payload,
								String message,
								long atTime );	
	public void stop();
	public void sendAppChat( 	String address,
								String toId,
								String toAddress,
								String payload,
								String message,
								long atTime );
}
