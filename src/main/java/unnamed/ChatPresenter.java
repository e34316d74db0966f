/*
 * Connects one conversation entity to a chat listener over the XMPP service. The injected factory
 * wraps outgoing text and picture messages as JSON, which are then sent to the conversation's
 * name. Incoming conversations are parsed by the same factory, filtered through shouldDisplay and
 * handed to the listener, and each delivered conversation is then marked unread. setConversation
 * must be called before any send or callback, because each of them dereferences the conversation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChatPresenter extends BaseXmppController implements ChatPresenterContract
{
	@Inject
	public ChatMessageFactory factory = null;
	
	protected Entity conversation = null;
	protected ChatListener listener = null;
	
	public ChatPresenter()
	{
		super();
	}
	
	public XmppConnectionListener getConnectionListener()
	{
		return getListener();
	}
	
	protected ChatMessageFactory getFactory()
	{
		return factory;
	}
	
	@Override
	public void setConversation(Entity conversation)
	{
		this.conversation = conversation;
	}
	
	public synchronized ChatListener getListener()
	{
		return listener;
	}
	
	@Override
	public synchronized void setListener(ChatListener value)
	{
		this.listener = value;
	}
	
	@Override
	public void sendMessage(String from, long requestId, String text, String payload)
	{
		sendText(from, getFactory().buildMessageJson(requestId, text, payload));
	}
	
	@Override
	public void sendPicMessage(String from, long requestId, String text, String payload, String avatarUrl)
	{
		// Pictures go through sendImage, which uses the service's sendChatMessageIfReady instead
		// of the plain send.
		sendImage(from, getFactory().buildChatJson(requestId, text, payload, avatarUrl));
	}

	@Override
	public void onConversationUpdated(Conversation chat)
	{
		// Only updates whose participants include the current conversation's title are delivered.
		if (listener != null && chat.isParticipant(conversation.getTitle()))
		{
			ChatMessage message = toChatMessage(chat);
			
			if (shouldDisplay(message.getPreview()))
			{
				// The listener is copied into a local and checked again, so the null test and the
				// call use the same reference.
				ChatListener current = listener;
				
				if (current != null)
				{
					current.onMessageReceived(message);
					chat.setUnread(true);
				}
			}
		}
	}

	@Override
	public void onConversationsLoaded(Map<String, List<Conversation>> chats)
	{
		if (listener != null)
		{
			// The map is keyed by conversation title; a missing or empty list ends the call
			// without any listener callback.
			List<Conversation> conversations = chats.get(conversation.getTitle());
			
			if (conversations != null && conversations.size() > 0)
			{
				List<ChatMessage> messages = new ArrayList<ChatMessage>();
				List<Conversation> validChats = new ArrayList<Conversation>();
				
				for (Conversation chat : conversations)
				{
					ChatMessage message = toChatMessage(chat);
					
					if (shouldDisplay(message.getPreview()))
					{
						messages.add(message);
						validChats.add(chat);
					}
				}
				
				if (messages.size() > 0)
				{
					ChatListener current = listener;
					
					if (current != null)
					{
						current.onMessagesLoaded(messages);
						
						// Only conversations whose messages passed shouldDisplay are marked
						// unread, and only after the listener has received the batch.
						for (Conversation chat : validChats)
						{
							chat.setUnread(true);
						}
					}
				}
			}
		}
	}
	
	protected void sendText(String from, String text)
	{
		getXmppService().sendChatMessage(from, text, conversation.getName());
	}
	
	protected void sendImage(String from, String text)
	{
		getXmppService().sendChatMessageIfReady(from, text, conversation.getName());
	}
	
	protected ChatMessage toChatMessage(Conversation chat)
	{
		String sessionName = getSessionName();
		return getFactory().parseMessage(chat, sessionName);
	}
	
	/**
	 * Hook for subclasses. Here every message is shown, including those with the null preview that
	 * ChatMessage returns.
	 */
	protected boolean shouldDisplay(String text)
	{
		return true;
	}
}
