/*
 * Builds account rows tagged with a GroupsHolder, whose extra badge slot BuddiesAdapter's groups
 * and invite rows use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class GroupsItemBuilder extends AccountViewBuilder {

	public GroupsItemBuilder(LayoutInflater inflater, ViewGroup parent) {
		super(inflater, parent);		
	} // method
	
	@Override
	protected AccountViewHolder createHolder() {
		return new GroupsHolder();
	} // method	

} // class
