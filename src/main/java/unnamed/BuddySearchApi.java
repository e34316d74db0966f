/*
 * Searches for buddies by keyword, reporting a BuddyList through callbacks.
 */
package unnamed;

public interface BuddySearchApi extends CallbackRegistry<BuddySearchRequest,BuddyList>
{
	void search(String keyword);
}
