/*
 * A serializable list of SortableItem chats with simple accessors.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatList implements Serializable
{
	private List<SortableItem> chats = new ArrayList<SortableItem>();


	public ChatList()
	{

	}


	public List<SortableItem> getChats()
	{
		return chats;
	}


	public void clear()
	{
		chats.clear();
	}


	public void addChat (SortableItem chat)
	{
		chats.add (chat);
	}


	public boolean hasChats()
	{
		return (chats.size() > 0);
	}


	public int getChatCount()
	{
		return chats.size();
	}


	/**
	 * There is no bounds check here, so an out-of-range index throws.
	 */
	public SortableItem getChat (int index)
	{
		return chats.get (index);
	}


	/**
	 * Sums the stats points of every item, so each item must carry stats.
	 */
	public int getTotal()
	{
		int total = 0;

		for (SortableItem chat: chats)
		{
			total += chat.getStats().getPoints();
		}

		return total;
	}
}
