package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The games of the lobby, one session token each, in the order received.
 */
public class GameList implements Serializable
{
	/**
	 * getItems hands out this list itself, so changes to it change the GameList.
	 */
	private List<SessionToken> items = new ArrayList<SessionToken>();

	public List<SessionToken> getItems()
	{
		return items;
	}

	public SessionToken get(int position)
	{
		// Throws IndexOutOfBoundsException outside 0 to size minus 1.
		return items.get(position);
	}

	public void add(SessionToken item)
	{
		items.add(item);
	}

	public void clear()
	{
		items.clear();
	}
}
