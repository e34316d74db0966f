package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a mutable list of ItemRefExtra that starts empty. getItem follows List.get, so an index
 * outside 0 to size minus one throws IndexOutOfBoundsException.
 */
public class ItemList
{
	private List<ItemRefExtra> items = new ArrayList<ItemRefExtra>();
	
	public ItemList()
	{
		super();
	}
	
	public List<ItemRefExtra> getItems()
	{
		return items;
	}
	
	public void setItems(List<ItemRefExtra> value)
	{
		items = value;
	}
	
	public boolean hasItems()
	{
		return items.size() > 0;
	}
	
	public ItemRefExtra getItem(int index)
	{
		return items.get(index);
	}
}
