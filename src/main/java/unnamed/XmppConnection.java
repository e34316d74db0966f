package unnamed;

/**
 * XMPP connection contract. It covers one-to-one and group messaging, each with an "IfReady"
 * variant, listener registration, joining and leaving rooms, and the account config. It also
 * covers login and disconnect, the time of the last ping, and the login name and password that
 * BaseXmppController reads.
 */
public interface XmppConnection
{
	public void sendChatMessage( String from, String body, String to );
	public void addListener( XmppListener l );
	public void sendChatMessageIfReady( String from, String body, String to );
	public void removeListener( XmppListener l );
	public void joinGroup( String roomAddress );
	public void sendGroupMessage( String from, String body, String to );
	public void leaveGroup( String roomAddress );
	public void sendGroupMessageIfReady( String from, String body, String to );


	public AccountInfo2 getConfig();
	public boolean login();
	public void disconnect();
	public long getLastPingTime();
	
	public String getLoginName();
	public String getLoginPassword();
}
