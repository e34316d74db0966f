/*
 * A list of TournamentEntry items that uses each entry's archived flag as its selection mark. The
 * select, deselect and sync methods write that flag, and getSelectedItem reads it back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SelectableItemList {
	
	private List<TournamentEntry> items = new ArrayList<TournamentEntry>();

	public List<TournamentEntry> getItems() {
		return items;
	}

	public void clear() {
		items.clear();
	}

	public void add(TournamentEntry item) {
		items.add(item);
	}

	public boolean hasItems() {
		return items.size() > 0;
	}

	public int getCount() {
		return items.size();
	}




	public TournamentEntry getItem(int position) {
		return items.get(position);
	}

	/**
	 * Marks every finished entry, so several entries can end up marked at once.
	 */
	public void syncSelection() {
		for (TournamentEntry item : items) {
			item.setArchived(item.isFinished());
		}
	}

	/**
	 * All marks are cleared before the position is read, so a position out of range throws after
	 * the marks are already gone.
	 */
	public void selectItem(int position) {
		for (TournamentEntry item: items) {
			item.setArchived(false);
		}
		final TournamentEntry item = items.get(position);
		item.setArchived(true);
	}
	
	/**
	 * Returns the first marked entry in list order, or null when none is marked.
	 */
	public TournamentEntry getSelectedItem() {
		for (TournamentEntry item : items) {
			if (item.isArchived()) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Clears one entry's mark; the other entries keep theirs.
	 */
	public void deselectItem(int position) {
		final TournamentEntry item = items.get(position);
		item.setArchived(false);		
	}

}
