package com.jalriro.pns.xmpp;

import com.jalriro.appexp.vo.AppX;

import javax.inject.Inject;

import unnamed.Conversation;
import unnamed.PnsController;
import unnamed.PnsListener;
import unnamed.XmppConnectionListener;
import unnamed.XmppPnsMessageConverterI;

/**
 * Push controller of the PNS service: every conversation update of the push connection is
 * converted and handed to the one listener.
 */
public class XmppPnsController extends PnsXmppAppController implements PnsController
{
	@Inject public XmppPnsMessageConverterI converter = null;
	@Inject public AppX app = null;

	private PnsListener listener = null;

	public XmppPnsController()
	{
		super();
	}


	/**
	 * The service removes its listener by passing null.
	 */
	@Override
	public synchronized void addListener(PnsListener listener)
	{
		// Only one listener is kept; each call replaces the last.
		this.listener = listener;
	}


	@Override
	public void startController()
	{
		// Registers with the connection first, then logs in (XmppController.login).
		onStart();
		// Login comes after onStart, so the controller is registered before the first update
		// arrives.
		getConnectionManager().login();
	}


	@Override
	public void shutdown()
	{
		// Unregisters, then drops the connection (XmppController.disconnect).
		onStop();
		getConnectionManager().disconnect();
	}


	/**
	 * The push controller reports no connection state to anyone.
	 */
	@Override
	public XmppConnectionListener getListener()
	{
		return null;
	}


	@Override
	public void onConversationUpdated(Conversation conversation)
	{
		// Read once into a local, so an addListener(null) between the check and the call cannot
		// cause a null call.
		PnsListener current = listener;
		if (current != null)
		{
			current.onPnsMessage(converter.convert(conversation));
		}
	}
}
