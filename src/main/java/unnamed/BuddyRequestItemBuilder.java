package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Object that is responsible for creating the view holder of a buddy request row
 *
 */
public class BuddyRequestItemBuilder extends ItemViewBuilder {

	public BuddyRequestItemBuilder(LayoutInflater inflater, ViewGroup parent) {
		super(inflater, parent);		
	} // method

	/**
	 * Tags views with BuddyRequestHolder so getRequestRow can reuse them by instanceof.
	 */
	@Override
	protected ItemViewHolder2 createHolder() {
		return new BuddyRequestHolder();
	} // method
	
} // class
