/*
 * Sends a device token request to the server, with resending on error. submit stores the request
 * for onTimeout to resend, tracks the action unless the inherited fired flag is set, and starts
 * TokenTask with the config. With the repeat flag set, a reply with an error starts the timer and
 * a success stops it. The success payload is not read here.
 */
package com.jalriro.user.devicetoken;

import com.jalriro.appexp.mvc.AsyncControllerX;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.DeviceTokenResult;
import unnamed.DeviceTokenService;
import unnamed.TokenRequest;
import unnamed.TokenTask;
import unnamed.TrackerApi;
import unnamed.ApiRequest;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;

public class DeviceTokenController extends AsyncControllerX<TokenRequest, DeviceTokenResult> implements DeviceTokenService {

    @Inject
    public TokenTask request = null;

    @Inject
    public TrackerApi tracker = null;

    @Inject
    public Trackable trackable = null;

    /**
     * onTimeout resends this field, which submit sets to the last request sent.
     */
    private TokenRequest query = null;

    private void submit(TokenRequest tokenRequest) {
        query = tokenRequest;
        // The action here and flagged errors in onLoadFinished are tracked only while fired is
        // false.
        if (!fired) tracker.trackAction("App", "DeviceToken");
        ApiRequest config = new ApiRequest("DeviceToken", "https://api.appserver.example/api/device/token", AppConstants.NETWORK_TIMEOUT);
        request.setLoader(this);
        request.start(config, tokenRequest);
    } // end submit()

    // resends the last query
    @Override
    public void onTimeout() {
        submit(query);
    }

    /**
     * Synchronized, so overlapping replies are handled one at a time.
     */
    @Override
    public synchronized void onLoadFinished(LoadResponse<TokenRequest, DeviceTokenResult> response, AsyncLoader<TokenRequest, DeviceTokenResult> loader) {
        if (response.isSuccess()) {
            if (repeat) stopTimer();
        } else {
            if (!fired && response.isFlagged())
                tracker.trackError("App", "DeviceToken", response.getError());
            if (response.hasError()) {
                if (repeat) startTimer();
            }
        }
        super.onLoadFinished(response, loader);
    } // end onLoadFinished()

} // end DeviceTokenController
