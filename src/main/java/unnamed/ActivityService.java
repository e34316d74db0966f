/*
 * Starts an activity load for a user and reads the cached result.
 */
package unnamed;

public interface ActivityService extends CallbackRegistry<ActivitiesQuery, ActivityList> {

    void load(String userId);

    ActivityList fetch(String userId);

} // end ActivityService
