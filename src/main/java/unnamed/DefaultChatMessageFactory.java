/*
 * Builds outgoing message JSON and parses stored messages back into ChatMessage or PicChatMessage
 * objects. The Payload key selects the kind of message, and the shared fields are then read from
 * the JSON, with the app resolved from the track id. Game entries take the same route through
 * buildFromEntry, using fields of the entry instead of JSON. Empty protected hooks let subclasses
 * add keys to outgoing JSON or read extra keys from parsed messages.
 */
package unnamed;

import com.jalriro.appexp.vo.AppX;

import java.util.Date;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultChatMessageFactory implements ChatMessageFactory
{
	@Inject
	public AppX app = null;
	@Inject
	public AppIndex resolver = null;
	
	public DefaultChatMessageFactory()
	{
		super();
	}

	@Override
	public String buildMessageJson(long requestId, String text, String payload)
	{
		try
		{
			JSONObject json = new JSONObject();
			json.put("Payload", payload);
			json.put("Message", text);
			json.put("TrackId", app.getApp().getTrackId());
			json.put("RequestId", requestId);
			
			onBuildRequest(json);
			
			return json.toString();
		}
		catch (JSONException e) { }
		
		return text;
	}
	
	@Override
	public String buildChatJson(long requestId, String text, String chatInfo, String avatarUrl)
	{
		try
		{
			JSONObject json = new JSONObject();
			json.put("Payload", chatInfo);
			json.put("Message", text);
			json.put("TrackId", app.getApp().getTrackId());
			// Here the request id is stored under ChatId, not RequestId, and AvatarURL is added
			// only when it is non-blank.
			json.put("ChatId", requestId);
			
			if (TextUtils.isNotBlank(avatarUrl))
			{
				json.put("AvatarURL", avatarUrl);
			}
			
			onBuildChatRequest(json);
			
			return json.toString();
		}
		catch (JSONException e) { }
		
		return text;
	}

	@Override
	public ChatMessage parseMessage(Conversation conversation, String sessionName)
	{
		String participant = conversation.getName();
		String from = conversation.getDisplayName(sessionName);
		// Without a session name, nothing counts as sent by self.
		boolean fromSelf = TextUtils.isNotBlank(sessionName) ? conversation.isSelf(sessionName) : false;
		// The display name is passed as body and the participant name as sender, matching the
		// order of the ChatMessage constructor's parameters.
		ChatMessage c = buildMessage(conversation.getLastMessage(), from, fromSelf, conversation.getTimestamp(), participant);
		
		if (c != null)
		{
	        String sender = c.getSender();
	        // The body is then replaced: with session alice and participant alice it becomes You,
	        // and otherwise it becomes the participant name.
	        sender = TextUtils.isNotBlank(sessionName) && sender.equals(sessionName) ? "You" : sender;
	        
	        c.setBody(sender);
		}
        
		return c;
	}
	
	/**
	 * A missing Payload defaults to Chat. Returns null when Payload names neither a chat nor a
	 * picture subtype. If msg is not JSON at all, a plain Chat message carrying the raw text is
	 * returned.
	 */
	private ChatMessage buildMessage(String msg, String sender, boolean fromMe, Date date, String participant)
	{
		ChatMessage c = null;
		
		try
		{
			JSONObject jsonObj = new JSONObject(msg);
			
			String subType = jsonObj.optString("Payload", "Chat");
			
			if (isChatType(subType))
			{
				c = createChatMessage(sender, fromMe, date, participant);
			}
			else if (isPicType(subType))
			{
				c = createPicMessage(sender, fromMe, date, participant);
			}
			
			if (c != null)
			{
				c.setType(subType);
				c.setSubject(jsonObj.optString("Subject", ""));
				// The Message text goes through the message's own parser, so a PicChatMessage
				// reads its picture fields here.
				c.isChatType(jsonObj.optString("Message", ""));	
				c.parseCommand(jsonObj.optString("Command", ""));
				c.setRequestId(jsonObj.optLong("RequestId", 0));
				c.setChatId(jsonObj.optLong("ChatId", 0));
				c.setTrackId(jsonObj.optString("TrackId", ""));
				c.setApp(resolver.find(c.getTrackId(), AppConstants.PLATFORM));
				c.setAvatarUrl(jsonObj.optString("AvatarURL", ""));
				
				onMessageParsed(c, jsonObj);
			}
		}
		catch(JSONException e)
		{
			c = createChatMessage(sender, fromMe, date, participant);
			c.setType("Chat");
			c.setMessage(msg);
		}
		
		return c;
	}
	
	@Override
	public boolean isChatMessage(Conversation conversation, String sessionName)
	{
		return isChatPayload(conversation.getLastMessage(), sessionName);
	}
	
	/**
	 * Only the Payload subtype decides the result; text that is not JSON gives false.
	 */
	private boolean isChatPayload(String msg, String participant)
	{
		try
		{
			JSONObject jsonObj = new JSONObject(msg);
			
			String subType = jsonObj.optString("Payload", "Chat");
			
			if (isChatType(subType) || isPicType(subType))
			{
				return true;
			}
		}
		catch(JSONException e) {}
		
		return false;
	}

	@Override
	public ChatMessage parseEntry(GameStats game, String queueId, String sessionName)
	{
		// The entry's queue id is compared with the session name to set fromMe; on a match, the
		// sender shown is You.
		boolean fromMe = TextUtils.isNotBlank(sessionName) ? queueId.equals(sessionName) : false;
		String from = fromMe ? "You" : queueId;
		return buildFromEntry(game, from, fromMe, game.getPlayedAt(), queueId);
	}
	
	/**
	 * An unknown subtype is built as a plain chat message, so callers never get null.
	 */
	private ChatMessage buildFromEntry(GameStats entry, String sender, boolean forward, Date date, String participant)
	{
		String subType = entry.getId();
		
		ChatMessage c = null;
		
		if (isChatType(subType)) c = createChatMessage(sender, forward, date, participant);
		else if (isPicType(subType)) c = createPicMessage(sender, forward, date, participant);
		
		if (c == null) c = createChatMessage(sender, forward, date, participant);
		
		c.setType(subType);
		// The entry result goes through the same parser as JSON Message text, so it needs that
		// JSON shape to fill in the text.
		c.isChatType(entry.getResult());	
		c.setChatId(entry.getDurationMs());
		c.setTrackId(entry.getOpening());
		c.setApp(resolver.find(c.getTrackId(), AppConstants.PLATFORM));
		c.setAvatarUrl(entry.getTermination());
		
		return c;
	}
	
	/**
	 * ApichatPic counts as a chat subtype here, not a picture one, so it produces a plain
	 * ChatMessage.
	 */
	protected boolean isChatType(String subType)
	{
		return subType.equals("Chat") || subType.equals("Appchat") || subType.equals("Apichat") || subType.equals("ApichatPic");
	}
	
	protected boolean isPicType(String subType)
	{
		return subType.equals("ChatPic") || subType.equals("AppchatPic");
	}
	
	protected ChatMessage createChatMessage(String body, boolean incoming, Date date, String sender)
	{
		return new ChatMessage(body, incoming, date, sender);
	}
	
	protected PicChatMessage createPicMessage(String body, boolean incoming, Date date, String sender)
	{
		return new PicChatMessage(body, incoming, date, sender);
	}
	
	/**
	 * Runs after all standard fields are set and receives the parsed JSON, so subclasses can read
	 * extra keys.
	 */
	protected void onMessageParsed(ChatMessage chatMessage, JSONObject jsonObject)
	{
		
	}
	
	protected void onBuildRequest(JSONObject json)
	{
		
	}
	
	protected void onBuildChatRequest(JSONObject json)
	{
		
	}
}
