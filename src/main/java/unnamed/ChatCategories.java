/*
 * Sorts Opponent entries into five lists by relationship state, plus a list of rating entries, and
 * offers counters, bounded getters and bulk updates over them. route picks the list, and the
 * per-list getters return null past the end. The chat-list methods find entries by user id or by
 * key to update sessions, attach messages and apply scores.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ChatCategories implements Serializable
{
	private List<Opponent> chats = new ArrayList<Opponent>();
	
	private List<Opponent> flagged = new ArrayList<Opponent>();
	
	private List<Opponent> pending = new ArrayList<Opponent>();
	
	private List<Opponent> archived = new ArrayList<Opponent>();
	
	private List<Opponent> removed = new ArrayList<Opponent>();
	
	private List<ItemRefExtra> entries = new ArrayList<ItemRefExtra>();

	
	public ChatCategories()
	{
		
	}

	
	/**
	 * Checks run in order and the first match wins, so an opponent that is both confirmed and a
	 * request lands only in chats. The rating is kept only when none of the five states match, and
	 * an opponent with no state and no rating is dropped.
	 */
	public void route (Opponent opponent)
	{
		if (opponent.isConfirmed())
		{
			addChat (opponent);
		}
		else if (opponent.isIncomingRequest())
		{
			addFlagged (opponent);
		}			
		else if (opponent.isOutgoingRequest())
		{
			addPending (opponent);
		}		
		else if (opponent.isIncomingRejection())
		{
			addArchived (opponent);
		}		
		else if (opponent.isOutgoingRejection())
		{
			addRemoved (opponent);
		}		
		else if (opponent.getRating() != null)
		{
			addEntry (opponent.getRating());
		}
	}

	
	public List<Opponent> getChats()
	{
		return chats;
	}
	
	
	public void addChat (Opponent opponent)
	{
		chats.add (opponent);
	}
	
	
	public boolean hasChats()
	{
		return (chats != null && chats.size() > 0);
	}
	
	
	public int getChatCount()
	{
		return (chats == null) ? 0 : chats.size();
	}
	
	
	/**
	 * Returns null for an index at or past the end; a negative index is not caught, so get throws.
	 */
	public Opponent getChat (int which)
	{
		if (chats == null || chats.size() <= which) return null;
		
		return chats.get (which);
	}	
		
	
	public void clearChats()
	{
		chats.clear();
	}
	
	
	/**
	 * Looks only at the four non-chat lists; chats and rating entries are not considered.
	 */
	public boolean hasAnyItems()
	{
		return hasFlagged() || hasPending() || hasArchived() || hasRemoved();
	}
	
	
	public void addFlagged (Opponent opponent)
	{
		flagged.add (opponent);
	}
	
	
	public boolean hasFlagged()
	{
		return (flagged != null && flagged.size() > 0);
	}
	
	
	public int getFlaggedCount()
	{
		return (flagged == null) ? 0 : flagged.size();
	}
	
	
	public Opponent getFlagged (int which)
	{
		if (flagged == null || flagged.size() <= which) return null;
		
		return flagged.get (which);
	}
	
	
	public void addPending (Opponent opponent)
	{
		pending.add (opponent);
	}
	
	
	public boolean hasPending()
	{
		return (pending != null && pending.size() > 0);
	}
	
	
	public int getPendingCount()
	{
		return (pending == null) ? 0 : pending.size();
	}
	
	
	public Opponent getPending (int which)
	{
		if (pending == null || pending.size() <= which) return null;
		
		return pending.get (which);
	}	
	
	
	public void addArchived (Opponent opponent)
	{
		archived.add (opponent);
	}
	
	
	public boolean hasArchived()
	{
		return (archived != null && archived.size() > 0);
	}
	
	
	public int getArchivedCount()
	{
		return (archived == null) ? 0 : archived.size();
	}
	
	
	public Opponent getArchived (int which)
	{
		if (archived == null || archived.size() <= which) return null;
		
		return archived.get (which);
	}	
	
	
	public void addRemoved (Opponent opponent)
	{
		removed.add (opponent);
	}
	
	
	public boolean hasRemoved()
	{
		return (removed != null && removed.size() > 0);
	}
	
	
	public int getRemovedCount()
	{
		return (removed == null) ? 0 : removed.size();
	}
	
	
	public Opponent getRemoved (int which)
	{
		if (removed == null || removed.size() <= which) return null;
		
		return removed.get (which);
	}
	
	
	public List<ItemRefExtra> getEntries()
	{
		return entries;
	}
	
	
	public void addEntry (ItemRefExtra entry)
	{
		entries.add (entry);
	}
	
	
	public boolean hasEntries()
	{
		return (entries != null && entries.size() > 0);
	}
	
	
	/**
	 * Counts the flagged opponents whose muted flag is set; for example, three flagged opponents
	 * with two muted give 2.
	 */
	public int countFlagged()
	{
		int total = 0;
		
		for (Opponent entry: flagged)
		{
			total += (entry.isMuted()) ? 1 : 0;
		}
		
		return total;
	}
	
	
	public void unflagAll()
	{
		for (Opponent entry: flagged)
		{
			entry.setMuted (false);
		}
	}
	
	
	/**
	 * Resets the online state and status message on each chat; the other lists are untouched.
	 */
	public void clearSelections()
	{
		for (Opponent chat: chats)
		{
			chat.setOnline (false);
			chat.setStatusMessage (null);
		}		
	}
	
	
	/**
	 * Matches on the profile's user id and updates only the first match; an opponent that is not
	 * in chats changes nothing.
	 */
	public void updateChat (Opponent opponent)
	{
		for (Opponent chat: chats)
		{
			String id = chat.getProfile().getUser().getId();

			if (id.equals (opponent.getProfile().getUser().getId()))
			{
				chat.startSession (opponent.getStatusMessage(), opponent.getName());
				
				break;
			}
		}		
	}	
	
	
	public void markRead (Opponent opponent)
	{
		for (Opponent chat: chats)
		{
			String id = chat.getProfile().getUser().getId();

			if (id.equals (opponent.getProfile().getUser().getId()))
			{
				chat.endSession();
				
				break;
			}
		}		
	}
	
	
	public void attachMessage (ChatMessage message, Opponent chat)
	{
		attachMessage (message, chat, true);
	}	
	
	
	/**
	 * Only the first entry with the same key gets the message. When one is found and sort is true,
	 * the list is re-sorted by the reverse of Opponent's natural order, which requires Opponent to
	 * be Comparable.
	 */
	public void attachMessage (ChatMessage message, Opponent chat, boolean sort)
	{
		boolean found = false;
		
		for (Opponent entry: chats)
		{
			if (entry.hasSameKey (chat))
			{
				entry.startGame (message);
				
				found = true;
				
				break;
			}
		}		
		
		if (found && sort)
		{
			Collections.sort (chats, Collections.reverseOrder());
		}
	}
	
	
	/**
	 * Each key becomes a temporary Opponent used only for matching. Every chat with the same key
	 * gets that count as its score, not just the first one.
	 */
	public void applyCounts (Map<String, Integer> entries)
	{
		for (String key: entries.keySet())
		{
			Opponent opp = new Opponent (key);
			
			for (Opponent chat: chats)
			{
				if (chat.hasSameKey (opp))
				{
					chat.setScore (entries.get (key));
				}
			}
		}
	}
	
	
	public int getTotalScore()
	{
		int total = 0;
		
		for (Opponent chat: chats)
		{
			total += chat.getScore();
		}
		
		return total;
	}
}
