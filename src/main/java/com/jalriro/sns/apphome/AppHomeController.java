package com.jalriro.sns.apphome;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;

import unnamed.ApiRequest;
import unnamed.AppConstants;
import unnamed.AppHomeControllerI;
import unnamed.AppHomeLoader;
import unnamed.AsyncLoader;
import unnamed.HistoryStore;
import unnamed.ItemList2;
import unnamed.LoadResponse;
import unnamed.RequestKey;
import unnamed.TrackerApi;

/**
 * Loads the app home items. Each loaded list is saved through the app home store, so the screen
 * has the previous list to show while the next load runs.
 */
public class AppHomeController extends AsyncController<RequestKey, ItemList2> implements AppHomeControllerI {

    @Inject
    public AppHomeLoader loader = null;
    @Inject
    public TrackerApi tracker = null;
    @Inject
    public Trackable trackable = null;
    @Inject
    public HistoryStore appHomeBo = null;

    private ItemList2 result = null;

    public AppHomeController() {
        super();
    }

    @Override
    public void load() {
        // Same load without a callback id.
        load(null);
    }

    @Override
    public void load(String callbackId) {
        RequestKey request = new RequestKey();
        request.setCallbackId(callbackId);
        request.setTrackable(trackable);
        tracker.trackAction("SNS", "AppHome");
        ApiRequest config = new ApiRequest("AppHome", "https://api.appserver.example/sns/apphome", AppConstants.NETWORK_TIMEOUT);
        // Listener first, so the result cannot arrive before this controller is listening.
        loader.addListener(this);
        loader.load(config, request);
    }

    @Override
    public ItemList2 getResult() {
        // Before the first load finishes, the list saved by an earlier run is read back.
        if (result == null) {
            // If no history is saved either, null is returned and the read is tried again on the
            // next call.
            result = appHomeBo.loadHistory();
        }
        return result;
    }

    @Override
    public synchronized void onLoadFinished(LoadResponse<RequestKey, ItemList2> response, AsyncLoader<RequestKey, ItemList2> sender) {
        if (response.isSuccess()) {
            // A success without data keeps the previous list and leaves the saved one untouched.
            if (response.getData() != null) {
                result = response.getData();
                // Saved before the superclass dispatches, so listeners and later runs see the same
                // list.
                appHomeBo.saveHistory(result);
            }
        } else if (response.isFlagged()) {
            tracker.trackError("SNS", "AppHome", response.getError());
        }
        super.onLoadFinished(response, sender);
    }
}
