/*
 * Loads a buddy list for an id and returns the cached list.
 */
package unnamed;

public interface BuddyListApi extends CallbackRegistry<BuddyListParams, ChatCategories> {

	void load(String udid);
	
	void load(String udid, boolean fresh);
	
	ChatCategories getBuddyList(String udid);

} // interface
