package com.jalriro.pns.xmpp;

import com.jalriro.appexp.vo.App;
import com.jalriro.appexp.vo.AppX;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConstants;
import unnamed.AppIndex;
import unnamed.ChatMessage;
import unnamed.Conversation;
import unnamed.PnsMessage;
import unnamed.TextUtils;
import unnamed.XmppPnsMessageConverterI;

/**
 * Reads a conversation's last message as the JSON that the chat messages use (Payload, Subject,
 * Message, TrackId); plain text becomes a "Chat" message.
 */
public class XmppPnsMessageConverter implements XmppPnsMessageConverterI
{
	@Inject public AppX app = null;
	@Inject public AppIndex appIndex = null;

	public XmppPnsMessageConverter()
	{
		super();
	}


	@Override
	public PnsMessage convert(Conversation conversation)
	{
		String body = conversation.getLastMessage();
		PnsMessage message = new PnsMessage();
		String trackId = null;
		try
		{
			// Text that is not a JSON object throws here. The catch then passes the whole body
			// through as a plain chat message.
			JSONObject json = new JSONObject(body);
			message.setSource(json.optString("Payload", "Chat"));
			message.setSubject(json.optString("Subject", ""));
			// the text as the chat screens show it: "M" of the app's chat JSON, plain text as it is
			ChatMessage text = new ChatMessage();
			text.isChatType(json.optString("Message", ""));
			message.setMessage(text.getMessage());
			// An absent TrackId gives "", not null, so the app lookup below still runs.
			trackId = json.optString("TrackId", "");
		}
		catch (JSONException e)
		{
			message.setSource("Chat");
			message.setSubject("");
			message.setMessage(body);
		}

		// A blank subject takes the name of the message's app, else of this app.
		if (TextUtils.isBlank(message.getSubject()))
		{
			// trackId is null only after a parse failure. Then, as when the lookup finds nothing,
			// the subject is this app's name.
			App source = (trackId != null) ? appIndex.find(trackId, AppConstants.PLATFORM) : null;
			if (source == null)
			{
				source = app.getApp();
			}
			message.setSubject(source.getName());
		}
		return message;
	}
}
