/*
 * Sends a share event to the server and applies the reply to the login session. share wraps
 * category, action and label in a ShareEvent carrying the injected Trackable, and submit logs it
 * with the tracker and hands it to the injected ShareRequest. onLoadFinished then gets the
 * outcome. On success the returned session holder updates the session's reward. On a flagged
 * failure the error is tracked under the event's own category and action.
 */
package com.jalriro.sns.share;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.AsyncLoader;
import unnamed.FlaggedRequestConfig;
import unnamed.LoadResponse;
import unnamed.LoginSession;
import unnamed.ShareEvent;
import unnamed.ShareRequest;
import unnamed.ShareService;
import unnamed.TextUtils;
import unnamed.TrackerApi;
import unnamed.AppConstants;
import unnamed.ShareResult;

public class ShareController extends AsyncController<ShareEvent, ShareResult> implements ShareService {

    @Inject
    public ShareRequest request = null;

    @Inject
    public LoginSession session = null;

    @Inject
    public TrackerApi tracker = null;

    @Inject
    public Trackable trackable = null;

    private ShareResult result = null;

    private ShareEvent event = null;

    @Override
    public void share(String category, String action, String label) {
        // Each call replaces the stored event, so only the latest share is kept here.
        event = new ShareEvent(category, action, label);
        event.setTrackable(trackable);
        submit(event);
    } // end share()

    private void submit(ShareEvent shareEvent) {
        // The tracker gets the event before the request goes out, so the event is logged whatever
        // the network call returns.
        tracker.addEvent(shareEvent.getCategory(), shareEvent.getAction(), shareEvent.getLabel(), shareEvent.getVersion());
        FlaggedRequestConfig config = new FlaggedRequestConfig("Share", "https://api.appserver.example/api/circle/share", AppConstants.NETWORK_TIMEOUT, session.isLoggedIn());
        // The loader must be set before send, because ShareRequest.send starts the load straight
        // away.
        request.setLoader(this);
        request.send(config, shareEvent);
    } // end submit()

    @Override
    public void onLoadFinished(LoadResponse<ShareEvent, ShareResult> response, AsyncLoader<ShareEvent, ShareResult> loader) {
        if (response.isSuccess()) {
            // After a successful load the result and its session holder are read; a success with
            // no payload skips the reward update.
            result = response.getData();
            if (result != null) {
                session.updateReward(result.getSessionHolder());
                // no token in the returned session: refresh it
                if (TextUtils.isBlank(result.getSessionHolder().getSession().getId()))
                    session.refresh();
            }
        } else {
            if (response.isFlagged())
                tracker.trackError(response.getQuery().getCategory(), response.getQuery().getAction(), response.getError());
        }
        // The session and tracking work here runs before the base class handles the response, on
        // both branches.
        super.onLoadFinished(response, loader);
    } // end onLoadFinished()

} // end ShareController
