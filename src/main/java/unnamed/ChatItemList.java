/*
 * Wraps a PlayerData list; getItems returns the same list object, so changes through it show here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChatItemList {

	private List<PlayerData> items = new ArrayList<PlayerData>();

	public List<PlayerData> getItems() {
		return items;
	}

	public int getSize() {
		return items.size();
	}

	public PlayerData getItem(int index) {
		return items.get(index);
	}
	
} // model
