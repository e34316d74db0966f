/*
 * Loads a user's pic list from the remote service and keeps it in an injected cache. loadPics
 * builds a PicsRequest carrying the shared trackable and the user id. sendRequest logs the action,
 * registers this controller as the parser's listener and starts the load. onLoadFinished then
 * stores a successful list under the request's user id and tracks flagged failures. getPics reads
 * from the same cache, so it has data for an id only after a load for that id has succeeded. The
 * autoRecycle flag decides whether a freshly loaded list has its selection synced.
 */
package com.jalriro.user.pics;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.DataCache;
import unnamed.FlaggedRequestConfig;
import unnamed.PicsParser;
import unnamed.PicsPresenter;
import unnamed.PicsRequest;
import unnamed.SelectableItemList;
import unnamed.TrackerApi;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;

public class PicsController extends AsyncController<PicsRequest,SelectableItemList> implements PicsPresenter {
    @Inject public PicsParser picsParser = null;
    @Inject public TrackerApi analytics = null;
    @Inject public Trackable trackable = null;
    @Inject public DataCache picsCache = null;

    /**
     * Defaults to true; while it is true, onLoadFinished never calls syncSelection on the loaded
     * list.
     */
    private boolean autoRecycle = true;

    @Override
    public void setAutoRecycle(boolean autoRecycle) {
        this.autoRecycle = autoRecycle;
    }

    @Override
    public void loadPics(String userId) {
        PicsRequest request = new PicsRequest();
        request.setTrackable(trackable);
        request.setUserId(userId);
        sendRequest(request);
    }

    private void sendRequest(PicsRequest request) {
        analytics.trackAction("User","Pics");
        // The last argument is false here, while the pic-set and profile controllers pass true;
        // its effect lies in FlaggedRequestConfig.
        FlaggedRequestConfig config = new FlaggedRequestConfig("Pics",
                "https://api.appservice.example/user/pics", AppConstants.NETWORK_TIMEOUT,false);
        // The listener is added before execute so that this controller's onLoadFinished is reached
        // when the load ends.
        picsParser.addListener(this);
        picsParser.execute(config,request);
    }

    @Override
    public void onLoadFinished(LoadResponse<PicsRequest,SelectableItemList> response,
                               AsyncLoader<PicsRequest,SelectableItemList> loader) {
        if (response.isSuccess()) {
            SelectableItemList items = response.getData();
            // cache the list under the requested user id
            picsCache.putChatRecords(items,response.getQuery().getUserId());
            // The list is cached even when it is null; only the sync step checks for null, and it
            // runs only when auto recycle is off.
            if (!autoRecycle && items != null) items.syncSelection();
        }
        else if (response.isFlagged()) {
            analytics.trackError("User","Pics",response.getError());
        }
        // Called on every outcome and after the cache update, so the base class receives the
        // response only once the cache already holds the list.
        super.onLoadFinished(response,loader);
    }

    @Override
    public SelectableItemList getPics(String userId) {
        return picsCache.getChatRecords(userId);
    }
}
