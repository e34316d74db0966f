/*
 * Keeps one list of entries sorted in descending order, combining rooms and buddies. Two
 * type-specific lists mirror that list for indexed access. Adding a room or buddy appends it to
 * both lists and re-sorts. Removing rooms or buddies clears the type list and strips matching
 * entries by runtime type. Buddy scores can be set from a map and summed; the mutating methods
 * synchronize on this list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConversationList implements Serializable
{
	/**
	 * Sorted with Collections.reverseOrder, so every element must be Comparable to the others or
	 * sorting throws ClassCastException.
	 */
	private List<ListEntry> entries = new ArrayList<ListEntry>();
	private List<SortableItem> rooms = new ArrayList<SortableItem>();
	private List<Opponent> buddies = new ArrayList<Opponent>();
	
	

	/**
	 * Returns the live list, so changes made by the caller bypass the sorted-order rule.
	 */
	public List<ListEntry> getEntries()
	{
		return entries;
	}

	
	private void addEntry( ListEntry entry )
	{
		entries.add( entry );
		// Sorts the whole list on each add, so many adds in a row cost one full sort each.
		Collections.sort( entries, Collections.reverseOrder() );		
	}
	
	
	public boolean hasEntries()
	{
		return entries.size() > 0;
	}
	
	
	public int getEntryCount()
	{
		return entries.size();
	}
	
	
	public ListEntry getEntry( int i )
	{
		return entries.get( i );
	}
	
	
	public synchronized void removeRooms()
	{
		rooms.clear();
		for( Iterator<ListEntry> iter = entries.iterator(); iter.hasNext(); )
		{
			ListEntry entry = iter.next();
			// Entries are matched by runtime type. Any entry that is also a SortableItem is
			// removed, even one that was added as a buddy.
			if( entry instanceof SortableItem )
			{
				iter.remove();
			}
		}
	}
	
	
	public synchronized void addRoom( SortableItem entry )
	{
		rooms.add( entry );
		// The room must also implement ListEntry, or this cast throws ClassCastException.
		addEntry( (ListEntry)entry );
	}
	
	
	public boolean hasRooms()
	{
		return rooms.size() > 0;
	}
	
	
	public int getRoomCount()
	{
		return rooms.size();
	}
	
	
	public SortableItem getRoom( int i )
	{
		return rooms.get( i );
	}

	
	public synchronized void removeBuddies()
	{
		buddies.clear();
		for( Iterator<ListEntry> iter = entries.iterator(); iter.hasNext(); )
		{
			ListEntry entry = iter.next();
			if( entry instanceof Opponent )
			{
				iter.remove();
			}
		}
	}
	
	
	public synchronized void addBuddy( Opponent entry )
	{
		buddies.add( entry );
		addEntry( (ListEntry)entry );
	}
	
	
	public boolean hasBuddies()
	{
		// The null check cannot fail, because the field is set when the object is created and
		// never reassigned.
		return buddies != null && buddies.size() > 0;
	}


	public void setBuddyAddress( ChatMessage addr, Opponent entry )
	{
		// Always sorts afterwards; use setBuddyAddressWithSort with false to batch several updates
		// and sort once.
		setBuddyAddressWithSort( addr, entry, true );
	}

	
	public synchronized void setBuddyAddressWithSort( ChatMessage addr, Opponent entry, boolean sort )
	{		
		boolean wasFound = false;
		for( Iterator<Opponent> iter = buddies.iterator(); iter.hasNext(); )
		{
			Opponent buddy = iter.next();
			// Only the first buddy whose key matches gets the address. If no buddy matches,
			// nothing changes and no sort happens.
			if( buddy.hasSameKey( entry) )
			{
				buddy.startGame( addr );
				wasFound = true;
				break;
			}
		}
		if( wasFound && sort )
		{
			Collections.sort( entries, Collections.reverseOrder() );
		}
	}
	
	
	public synchronized void applyBuddyPriorities( Map<String, Integer> priorities )
	{
		for( Iterator<String> iter = priorities.keySet().iterator(); iter.hasNext(); )
		{
			String jid = iter.next();
			// Each map key is wrapped in an Opponent so it can be compared with hasSameKey. Every
			// buddy that matches gets the score, not just the first one.
			Opponent address = new Opponent( jid );
			for( Iterator<Opponent> iter2 = buddies.iterator(); iter2.hasNext(); )
			{
				Opponent buddy = iter2.next();
				if( buddy.hasSameKey( address ) )
				{
					buddy.setScore( priorities.get( jid ) );
				}	
			}
		}
	}
	
	
	public synchronized int getTotalBuddyWeight()
	{
		// Sums the scores as an int, so buddies scored 3 and 5 give 8. A very large total wraps
		// around on overflow.
		int total = 0;
		for( Iterator<Opponent> iter = buddies.iterator(); iter.hasNext(); )
		{
			Opponent buddy = iter.next();
			total += buddy.getScore();
		}
		return total;
	}
}
