package com.jalriro.circle.appchat;

import javax.inject.Inject;
import unnamed.ChatPresenter;
import unnamed.DeviceEmailContract;

/**
 * Presenter that keeps an email entry for the current conversation in the email store.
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
		// The stored email entry is dropped before the parent stops.
		release();

		super.onStop();
	}


	@Override
	protected void sendText (String toName, String detail)
	{
		// Text sends add an email entry under the conversation name.
		getEmailStore().addEmail (toName, detail, conversation.getName());
	}


	@Override
	protected void sendImage (String toName, String detail)
	{
		// Image sends remove the email entry instead of adding one.
		getEmailStore().removeEmail (toName, detail, conversation.getName());
	}	


	/**
	 * Does nothing without a conversation, an opponent or an opponent name.
	 */
	public void appendDeviceToEmail()
	{
		if (conversation == null || getEmailStore().getOpponent() == null || 
			getEmailStore().getOpponent().getName() == null) return;

		String emailId = getEmailStore().getOpponent().getName();

		// A name without '@' gives -1 here, and substring then throws.
		int index = emailId.indexOf ("@");

		// Insert "-<key>" in front of the '@' of the opponent's address
		emailId = emailId.substring (0, index) + "-" + conversation.getKey().toLowerCase() + "@" + emailId.substring (index + 1);

		conversation.setName (emailId);

		saveEmail();
	}


	private void saveEmail()
	{
		if (conversation == null) return;

		getEmailStore().storeEmail (conversation.getName());
	}


	public void release()
	{
		deleteEmail();
	}


	private void deleteEmail()
	{
		if (conversation == null) return;

		getEmailStore().dropEmail (conversation.getName());
	}	
}
