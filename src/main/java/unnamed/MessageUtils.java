/*
 * Static helpers for Smack Message packets: they test for chat and groupchat types and pull the
 * sender name, room address and recipient name from the from and to addresses.
 */
package unnamed;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.StringUtils;

public class MessageUtils
{
	
	public MessageUtils()
	{
		super();
	}

	
	public static boolean isChat( Message m )
	{
		return m.getType() == Message.Type.chat;
	}

	
	public static boolean isGroupChat( Message m )
	{
		return m.getType() == Message.Type.groupchat;
	}

	
	/**
	 * For a one-to-one chat, the name is the local part of the sender address. For a group chat,
	 * it is the local part of the resource, so "room@conf/ann@host" gives "ann". Other types
	 * return null.
	 */
	public static String getSenderName( Message m )
	{
		String name = null;
		String from = m.getFrom();
		if( m.getType() == Message.Type.chat )
		{
			name = StringUtils.parseName( from );
		}
		else if( m.getType() == Message.Type.groupchat )
		{
			name = StringUtils.parseName( StringUtils.parseResource( from ) );
		}
		return name;
	}
	

	public static String getRoomAddress( Message m )
	{
		// For a group chat, strips the resource: "room@conf/nick" gives "room@conf". Any other
		// type returns null.
		return m.getType() == Message.Type.groupchat
						   ? StringUtils.parseBareAddress( m.getFrom() )
						   : null;
	}
	
	
	public static String getRecipientName( Message m )
	{
		String name = null;
		String to = m.getTo();
		name = StringUtils.parseName( to );
		return name;
	}


	public static boolean isFromUser( Message m,
									  String myName )
	{
		// For a message that is neither chat nor groupchat, getSenderName returns null and this
		// throws NullPointerException.
		return getSenderName( m ).equals( myName );
	}
	
	
	public static boolean isNotFromUser( Message m,
									     String myName )
	{
		return !isFromUser( m, myName );
	}
}
