package com.jalriro.circle.appchat;

import javax.inject.Inject;
import unnamed.ChatPresenter;
import unnamed.DeviceEmailContract;

/**
 * Presenter of an app chat: the conversation is a group room of the XMPP service, joined on
 * reconnect and left on stop.
 */
public class XmppAppchatController extends ChatPresenter implements DeviceEmailContract
{
	@Inject
	public XmppAppchatController()
	{
		super();
	}


	@Override
	public void onReconnecting()
	{
		// The name is rewritten and saved before the parent handles the reconnect.
		appendDeviceToEmail();

		super.onReconnecting();
	}


	@Override
	public void onStop()
	{
		// The room is left before the parent stops.
		release();

		super.onStop();
	}


	@Override
	protected void sendText (String toName, String detail)
	{
		// Text goes to the room as a group message.
		getXmppService().sendGroupMessage (toName, detail, conversation.getName());
	}


	@Override
	protected void sendImage (String toName, String detail)
	{
		// Saved messages go to the room as a group message when the XMPP settings allow it.
		getXmppService().sendGroupMessageIfReady (toName, detail, conversation.getName());
	}	


	/**
	 * Does nothing without a conversation, an opponent or an opponent name.
	 */
	public void appendDeviceToEmail()
	{
		if (conversation == null || getXmppService().getConfig() == null || 
			getXmppService().getConfig().getName() == null) return;

		// The name is taken from the config, not the conversation, so each reconnect rebuilds it
		// and the key is never appended twice.
		String emailId = getXmppService().getConfig().getName();

		// A name without '@' gives -1 here, and is left as it is.
		int index = emailId.indexOf ("@");
		if (index < 0) return;

		// Insert "-<key>" in front of the '@' of the opponent's address
		emailId = emailId.substring (0, index) + "-" + conversation.getKey().toLowerCase() + "@" + emailId.substring (index + 1);

		conversation.setName (emailId);

		saveEmail();
	}


	private void saveEmail()
	{
		if (conversation == null) return;

		// Joins under the rewritten name; leaving later uses whatever name the conversation has by
		// then.
		getXmppService().joinGroup (conversation.getName());
	}


	public void release()
	{
		deleteEmail();
	}


	private void deleteEmail()
	{
		if (conversation == null) return;

		getXmppService().leaveGroup (conversation.getName());
	}	
}
