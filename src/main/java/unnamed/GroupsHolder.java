package unnamed;

import com.readystatesoftware.viewbadger.BadgeView;

/**
 * Adds a badge slot, created lazily by the adapter.
 */
public class GroupsHolder extends AccountViewHolder {
	// badge shown on the row
	public BadgeView badge;
} // class
