/*
 * A conversation entry: a type, a participant name and alias, the last message with its timestamp,
 * and hidden and unread flags. Peer and display lookups compare against the stored name, so the
 * name must be set before any of them is called.
 */
package unnamed;

import java.util.Date;

public class Conversation
{
	public enum ConversationType
	{
		UNKNOWN,
		CHAT,
		GROUPCHAT,
		INVITE
	};

	private ConversationType type = ConversationType.UNKNOWN;
	private String name = null;
	private String alias = null;
	private String lastMessage = null;
	private Date timestamp = null;
	private boolean hidden = false;
	private boolean unread = false;


	public Conversation( ConversationType type )
	{
		this.type = type;
	}


	/**
	 * A conversation built with no arguments is a one-to-one CHAT.
	 */
	public Conversation()
	{
		this( ConversationType.CHAT );
	}


	/**
	 * Returns the other side of the pair. With name "ann" and alias "bob", passing "ann" gives
	 * "bob" and passing "bob" gives "ann". A null stored name throws NullPointerException.
	 */
	public String getPeerName( String name )
	{
		return this.name.equals( name ) ? alias : this.name;
	}
	
	
	public boolean isParticipant( String name )
	{
		// True when the argument matches either the name or the alias. A null argument throws
		// NullPointerException.
		return name.equals( this.name ) || name.equals( alias );
	}
	
	
	public String getDisplayName( String localUser )
	{
		// Shows "You" when the stored name is the local user; otherwise shows the stored name.
		return this.name.equals( localUser ) ? "You" : this.name;
	}
	
	
	public boolean isSelf( String username )
	{
		return this.name.equals( username );
	}
	

	public ConversationType getType()
	{
		return type;
	}


	public String getName()
	{
		return name;
	}


	public void setName( String name )
	{
		this.name = name;
	}
	
	
	public void setAlias( String alias )
	{
		this.alias = alias;
	}


	public String getLastMessage()
	{
		return lastMessage;
	}


	public void setLastMessage( String lastMessage )
	{
		this.lastMessage = lastMessage;
	}


	public Date getTimestamp()
	{
		return timestamp;
	}


	public void setTimestamp( Date timestamp )
	{
		this.timestamp = timestamp;
	}
	
	
	public void setHidden( boolean hidden )
	{
		this.hidden = hidden;
	}
	
	
	public boolean isUnread()
	{
		return unread;
	}
	
	
	public void setUnread( boolean unread )
	{
		this.unread = unread;
	}
}
