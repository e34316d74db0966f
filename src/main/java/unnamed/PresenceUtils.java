package unnamed;

import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.util.StringUtils;

/**
 * Static helpers for reading the sender of a Smack Presence and comparing it with the local user
 * name.
 */
public class PresenceUtils
{
	public PresenceUtils()
	{
		super();
	}


	public static String getSenderName( Presence p )
	{
		String name = null;
		String from = p.getFrom();
		// Takes the local part of the sender address, so "ann@host/phone" gives "ann".
		name = StringUtils.parseName( from );
		return name;
	}


	public static String getFrom( Presence p )
	{
		return p.getFrom();
	}


	public static boolean isFromUser( Presence p,
									  String myName )
	{
		// Exact string comparison; a null myName simply gives false.
		return getSenderName( p ).equals( myName );
	}


	public static boolean isNotFromUser( Presence p,
										 String myName )
	{
		return !isFromUser( p, myName );
	}
}
