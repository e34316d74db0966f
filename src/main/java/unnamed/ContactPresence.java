/*
 * Snapshot of one contact's presence: sender address, show and status text, and a three-way type.
 * The type starts as UNKNOWN until the constructor sets it.
 */
package unnamed;

public class ContactPresence
{
	public enum PresenceType
	{
		UNKNOWN,
		AVAILABLE,
		UNAVAILABLE
	};

	private PresenceType type = PresenceType.UNKNOWN;
	private String from = null;
	private String show = null;
	private String status = null;


	public ContactPresence( String from,
							String show,
							String status,
							PresenceType type )
	{
		this.from = from;
		this.show = show;
		this.status = status;
		this.type = type;
	}


	/**
	 * Exact string comparison against the stored sender. A null sender throws
	 * NullPointerException, and a null jid gives false.
	 */
	public boolean isFrom( String jid )
	{
		return from.equals( jid );
	}


	public boolean isNotFrom( String jid )
	{
		return !isFrom( jid );
	}


	/**
	 * UNKNOWN gives false for both isAvailable and isUnavailable, so callers need both checks to
	 * tell the three cases apart.
	 */
	public boolean isAvailable()
	{
		return this.type == PresenceType.AVAILABLE;
	}


	public boolean isUnavailable()
	{
		return this.type == PresenceType.UNAVAILABLE;
	}


	public String getFrom()
	{
		return from;
	}


	public String getShow()
	{
		return show;
	}


	public String getStatus()
	{
		return status;
	}
}
