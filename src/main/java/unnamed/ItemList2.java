package unnamed;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The app home items, with the time they were saved.
 */
public class ItemList2 implements Serializable {
	private List<ItemModel> items = new ArrayList<ItemModel>();
	/**
	 * Null until setTimestamp is called.
	 */
	private Timestamp timestamp = null;

	public List<ItemModel> getItems() {
		// The live list, so changes to it change this object.
		return items;
	}
	public boolean hasItems() {
		return items.size() > 0;
	}
	public ItemModel getItem(int position) {
		return items.get(position);
	}
	public void add(ItemModel item) {
		items.add(item);
	}
	public void clear() {
		items.clear();
	}
	/**
	 * The first item with the given label, or null.
	 */
	public ItemModel findItem(String label) {
		for (ItemModel item : items) {
			// Objects.equals lets a null label find the first item whose label is null.
			if (Objects.equals(label, item.getLabel())) {
				return item;
			}
		}
		return null;
	}
	public Timestamp getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(Timestamp timestamp) {
		this.timestamp = timestamp;
	}
}
