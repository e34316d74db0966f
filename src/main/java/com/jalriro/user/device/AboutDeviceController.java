/*
 * Loads device details from the server and copies them into the login session profile. load builds
 * a fresh query with the injected Trackable, and submit tracks the action and sends the query
 * through AboutDeviceRequest. onTimeout resends the stored query. When the inherited repeat flag
 * is set, a failed load with an error starts the timer and a success stops it.
 */
package com.jalriro.user.device;

import com.jalriro.appexp.mvc.AsyncControllerX;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.AboutDeviceQuery;
import unnamed.AboutDeviceRequest;
import unnamed.AboutDeviceService;
import unnamed.DeviceInfo;
import unnamed.LoginSession;
import unnamed.TrackerApi;
import unnamed.ApiRequest;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;

public class AboutDeviceController extends AsyncControllerX<AboutDeviceQuery, DeviceInfo> implements AboutDeviceService {

    @Inject
    public AboutDeviceRequest request = null;

    @Inject
    public LoginSession session = null;

    @Inject
    public TrackerApi tracker = null;

    @Inject
    public Trackable trackable = null;

    private AboutDeviceQuery query = null;

    @Override
    public void load() {
        query = new AboutDeviceQuery();
        query.setTrackable(trackable);
        submit(query);
    } // end load()

    private void submit(AboutDeviceQuery query) {
        // The action here and the flagged error in onLoadFinished are tracked only while the
        // inherited fired flag is false.
        if (!fired) tracker.trackAction("App", "AboutDevice");
        ApiRequest config = new ApiRequest("AboutDevice", "https://api.appserver.example/api/device/about", AppConstants.NETWORK_TIMEOUT);
        request.setLoader(this);
        request.send(config, query);
    } // end submit()

    // resends the last query
    @Override
    public void onTimeout() {
        submit(query);
    }

    /**
     * Synchronized on the controller, so this method handles two replies one at a time.
     */
    @Override
    public synchronized void onLoadFinished(LoadResponse<AboutDeviceQuery, DeviceInfo> response, AsyncLoader<AboutDeviceQuery, DeviceInfo> loader) {
        if (response.isSuccess()) {
            if (repeat) stopTimer();
            // A success without data still stops the timer but leaves the profile unchanged.
            if (response.getData() != null) session.setProfile(response.getData().getInfo());
        } else {
            if (!fired && response.isFlagged())
                tracker.trackError("App", "AboutDevice", response.getError());
            if (response.hasError()) {
                if (repeat) startTimer();
            }
        }
        super.onLoadFinished(response, loader);
    } // end onLoadFinished()

} // end AboutDeviceController
