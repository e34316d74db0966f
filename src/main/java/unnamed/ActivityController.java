/*
 * Loads a user's activities from the server and caches them per user. load builds a query carrying
 * the user id, and submit sends it through ActivityRequest. On success, onLoadFinished stores the
 * parsed list in DataCache under the user id of the query that was sent. fetch reads that cache
 * without a network call.
 */
package unnamed;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;

public class ActivityController extends AsyncController<ActivitiesQuery, ActivityList> implements ActivityService {

    @Inject
    public ActivityRequest request = null;

    @Inject
    public TrackerApi tracker = null;

    @Inject
    public Trackable trackable = null;

    @Inject
    public DataCache repository = null;

    @Override
    public void load(String userId) {
        ActivitiesQuery query = new ActivitiesQuery();
        query.setTrackable(trackable);
        query.setUserId(userId);
        submit(query);
    } // end load()

    private void submit(ActivitiesQuery query) {
        tracker.trackAction("User", "Activities");
        ApiRequest config = new ApiRequest("Activities", "https://api.appserver.example/user/activities", AppConstants.NETWORK_TIMEOUT);
        request.setLoader(this);
        request.send(config, query);
    } // end submit()

    @Override
    public void onLoadFinished(LoadResponse<ActivitiesQuery, ActivityList> response, AsyncLoader<ActivitiesQuery, ActivityList> loader) {
        if (response.isSuccess()) {
            ActivityList activities = response.getData();
            // The cache key comes from the query that was sent, so fetch with the same user id
            // returns this list.
            repository.putPageData(activities, response.getQuery().getUserId());
        } else {
            if (response.isFlagged())
                tracker.trackError("User", "Activities", response.getError());
        }
        super.onLoadFinished(response, loader);
    } // end onLoadFinished()

    @Override
    public ActivityList fetch(String userId) {
        return repository.getPageData(userId);
    } // end fetch()

} // end ActivityController
