package unnamed;

import org.jivesoftware.smack.packet.Presence;

/**
 * Account data of an XMPP connection: the XMPP settings of the app config (BOSH URL, host, name
 * space, rooms service, games service, heartbeat, by-device flag) and the login (user name,
 * password, resource).
 */
public class AccountInfo2
{
	private String boshUrl = null;
	private String host = null;
	private String ns = null;
	private String muc = null;
	private String ggs = null;
	private boolean heartbeat = false;
	private boolean byDevice = false;
	private String userName = null;
	private String password = null;
	private String resource = null;
	private String sessionId = null;


	public AccountInfo2( String boshUrl,
						 String host,
						 String ns,
						 String muc,
						 String ggs,
						 boolean heartbeat,
						 boolean byDevice,
						 String userName,
						 String password,
						 String resource )
	{
		this.boshUrl = boshUrl;
		this.host = host;
		this.ns = ns;
		this.muc = muc;
		this.ggs = ggs;
		this.heartbeat = heartbeat;
		this.byDevice = byDevice;
		this.userName = userName;
		this.password = password;
		this.resource = resource;
	}


	public String getHost()
	{
		return host;
	}


	/**
	 * The path of the BOSH URL, e.g. "/http-bind" of "http://host:5280/http-bind".
	 */
	public String getBoshPath()
	{
		String path = boshUrl;
		if( path != null )
		{
			// Without "://" the value is returned unchanged, as it is taken to be a path already.
			int scheme = path.indexOf( "://" );
			if( scheme >= 0 )
			{
				int slash = path.indexOf( '/', scheme + 3 );
				path = slash >= 0 ? path.substring( slash ) : "/";
			}
		}
		return path;
	}


	/**
	 * The rooms address of the XMPP settings (XmppMuc), e.g. "appchat@conference.chat.example".
	 */
	public String getName()
	{
		return muc;
	}


	/**
	 * Keeps the session id of the connection.
	 */
	public void setSessionId( String sessionId )
	{
		this.sessionId = sessionId;
	}


	/**
	 * Whether messages go to the device connections too (XmppByDevice).
	 */
	public boolean isByDevice()
	{
		return byDevice;
	}


	/**
	 * Login user name.
	 */
	public String getUserName()
	{
		return userName;
	}


	/**
	 * Login password.
	 */
	public String getPassword()
	{
		return password;
	}


	/**
	 * Login resource.
	 */
	public String getResource()
	{
		return resource;
	}


	/**
	 * The user's own available presence.
	 */
	public Presence getPresence()
	{
		// Built anew on each call, so callers may change the presence they get.
		Presence presence = new Presence( Presence.Type.available );
		presence.setFrom( userName + "@" + host + "/" + resource );
		return presence;
	}
}
