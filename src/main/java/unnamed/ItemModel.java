package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An app home item: a label and its entries; the first entry is the one a tap opens.
 */
public class ItemModel implements Serializable {
	/**
	 * Null until setLabel; the adapter groups rows under headers by this value.
	 */
	private String label = null;
	/**
	 * Kept in insertion order, which decides the entry getWrapper returns.
	 */
	private List<ItemWrapper> entries = new ArrayList<ItemWrapper>();

	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public List<ItemWrapper> getEntries() {
		return entries;
	}
	public boolean hasEntries() {
		return entries.size() > 0;
	}
	public void addEntry(ItemWrapper entry) {
		entries.add(entry);
	}
	/**
	 * Null when the item has no entries.
	 */
	public ItemWrapper getWrapper() {
		return hasEntries() ? entries.get(0) : null;
	}
}
