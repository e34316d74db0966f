/*
 * Both credentials prefer the push controller's login values and fall back one value at a time. So
 * a blank name with a set password gives the session's user id together with the controller's
 * password.
 */
package com.jalriro.pns.xmpp;

import com.jalriro.circle.app.XmppAppController;

import javax.inject.Inject;

import unnamed.LoginSession;
import unnamed.PnsXmppControllerI;
import unnamed.TextUtils;
import unnamed.XmppConnection;

/**
 * Supplies the connection and login credentials from the push XMPP controller, falling back to
 * the user session.
 */
public abstract class PnsXmppAppController extends XmppAppController
{
	@Inject public PnsXmppControllerI controller = null;
	@Inject public LoginSession session = null;


	@Override
	public XmppConnection getConnectionManager()
	{
		// The injected controller is itself the connection, so this returns null until injection
		// has run.
		return controller;
	}


	@Override
	public String getSessionName()
	{
		String sessionName = controller.getLoginName();
		if( TextUtils.isBlank( sessionName ) )
		{
			sessionName = session.getUserId();
		}
		return sessionName;
	}


	@Override
	public String getTag()
	{
		String sessionTag = controller.getLoginPassword();
		if( TextUtils.isBlank( sessionTag ) )
		{
			sessionTag = session.getUserName();
		}
		return sessionTag;
	}
}
