/*
 * Loads a user's badges, caches them per user and can mark the badge named in the login session.
 * load builds a query with the user id and the injected Trackable, and submit sends it through
 * BadgeRequest with the flag argument false. onLoadFinished stores a non-null list in DataCache
 * under the query's user id. fetch reads that cache without a network call.
 */
package unnamed;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;

public class BadgeController extends AsyncController<BadgesQuery, BadgeList> implements BadgeService {

    @Inject
    public BadgeRequest request = null;

    @Inject
    public LoginSession session = null;

    @Inject
    public TrackerApi tracker = null;

    @Inject
    public Trackable trackable = null;

    @Inject
    public DataCache repository = null;

    /**
     * True by default. A successful load enables the session's badge on the fresh list only when
     * this is false.
     */
    private boolean cacheEnabled = true;

    @Override
    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    @Override
    public void load(String userId) {
        BadgesQuery query = new BadgesQuery();
        query.setTrackable(trackable);
        query.setUserId(userId);
        submit(query);
    } // end load()

    private void submit(BadgesQuery query) {
        tracker.trackAction("User", "Badges");
        FlaggedRequestConfig config = new FlaggedRequestConfig("Badges", "https://api.appserver.example/user/badges", AppConstants.NETWORK_TIMEOUT, false);
        request.setLoader(this);
        request.send(config, query);
    } // end submit()

    @Override
    public void onLoadFinished(LoadResponse<BadgesQuery, BadgeList> response, AsyncLoader<BadgesQuery, BadgeList> loader) {
        if (response.isSuccess()) {
            BadgeList badges = response.getData();
            if (badges != null) {
                repository.putNoticeList(badges, response.getQuery().getUserId());
                if (!cacheEnabled) {
                    PlayerRecord record = session.getUserInfo();
                    // Each link of the chain is checked, so a missing record, holder or session
                    // just skips the marking.
                    if (record != null && record.getSessionHolder() != null && record.getSessionHolder().getSession() != null) {
                        badges.enableBadge(record.getSessionHolder().getSession().getBadge());
                    }
                }
            }
        } else {
            if (response.isFlagged())
                tracker.trackError("User", "Badges", response.getError());
        }
        super.onLoadFinished(response, loader);
    } // end onLoadFinished()

    @Override
    public BadgeList fetch(String userId) {
        return repository.getNoticeList(userId);
    } // end fetch()

} // end BadgeController
