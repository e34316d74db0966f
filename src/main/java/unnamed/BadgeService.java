/*
 * Loads badges per user, reads them from cache and sets the cache flag.
 */
package unnamed;

public interface BadgeService extends CallbackRegistry<BadgesQuery, BadgeList> {

    void load(String userId);

    void setCacheEnabled(boolean cacheEnabled);

    BadgeList fetch(String userId);

} // end BadgeService
