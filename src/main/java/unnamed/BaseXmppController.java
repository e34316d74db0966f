/*
 * Exposes the injected XmppService as the connection manager and derives the session identity from
 * it. Blank credentials from the service fall back to values from the login session.
 */
package unnamed;

import com.jalriro.circle.app.XmppAppController;

import javax.inject.Inject;

public abstract class BaseXmppController extends XmppAppController implements XmppAppService2
{
	@Inject public XmppService xmppService = null;
	@Inject public LoginSession userSession = null;


	@Override
	public XmppConnection getConnectionManager()
	{
		return getXmppService();
	}


	public XmppService getXmppService()
	{
		return xmppService;
	}


	@Override
	public String getSessionName()
	{
		// Prefers the name the XMPP service logged in with; when that is blank, falls back to the
		// session's user id.
		String sessionName = xmppService.getLoginName();
		if( TextUtils.isBlank( sessionName ) )
		{
			sessionName = userSession.getUserId();
		}
		return sessionName;
	}
	

	@Override
	public String getTag()
	{
		// Same fallback pattern: the service's login password first, then the session user name
		// when the password is blank.
		String sessionTag = xmppService.getLoginPassword();
		if( TextUtils.isBlank( sessionTag ) )
		{
			sessionTag = userSession.getUserName();
		}
		return sessionTag;
	}
}
