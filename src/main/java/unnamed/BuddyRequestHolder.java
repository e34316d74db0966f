package unnamed;

import com.readystatesoftware.viewbadger.BadgeView;

/**
 * Adds a badge slot, set only after a badge is first shown.
 */
public class BuddyRequestHolder extends ItemViewHolder2 {
	// badge shown on the row
	public BadgeView badge;
} // class
