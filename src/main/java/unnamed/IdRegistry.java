/*
 * Looks up Long ids by string id and registers LongKey records.
 */
package unnamed;

public interface IdRegistry {

	Long lookupId(String id);

	void register(LongKey record);
	
} // interface
