package unnamed;

/**
 * Manages the XMPP connection, contacts and group rooms, and exposes the login credentials.
 */
public interface XmppConnection
{
	public void addContact( String jid, String nickname, String group );
	public void addListener( XmppListener l );
	public void removeContact( String jid, String nickname, String group );
	public void removeListener( XmppListener l );
	public void joinGroup( String roomAddress );
	public void inviteToGroup( String groupname, String invitee, String reason );
	public void leaveGroup( String roomAddress );
	public void kickFromGroup( String groupname, String nickname, String reason );


	public AccountInfo2 getConfig();
	public boolean isConnected();
	public void connect();
	/**
	 * Time of the last ping.
	 */
	public long getLastPingTime();
	
	public String getLoginName();
	/**
	 * Callers use this as the session tag, with the user name as fallback when blank.
	 */
	public String getLoginPassword();
}
