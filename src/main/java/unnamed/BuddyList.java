/*
 * Serializable list of Opponent buddies, filled by BuddySearchTask.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuddyList implements Serializable {
	private List<Opponent> buddies=new ArrayList<Opponent>();
	
	public List<Opponent> getBuddies() {
		return buddies;
	}

	public void addBuddy(Opponent buddy) {
		buddies.add(buddy);
	}
	
	public boolean hasBuddies() {
		return (buddies!=null&&buddies.size()>0);
	}

	public int size() {
		return (buddies==null?0:buddies.size());
	}

	public Opponent getBuddy(int i) {
		// Returns null instead of throwing when i is at or past the end.
		Opponent ret=null;
		if(buddies!=null&&buddies.size()>i)
			ret=buddies.get(i);
		return ret;
	}

	public void clear() {
		buddies.clear();
	}

	public void replaceAll(BuddyList list) {
		// The list is cleared first, so passing this same BuddyList empties it before the copy and
		// leaves it empty.
		clear();
		buddies.addAll(list.getBuddies());
	}
}
