/*
 * Asks the service to resend something for an account, given its username and email. requestResend
 * builds a ResendRequest. sendRequest tracks the action and runs ResendParser with a plain
 * ApiRequest config. onLoadFinished keeps a successful result and tracks flagged failures, then
 * always hands the response to the base class.
 */
package com.jalriro.user.resend;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.ResendParser;
import unnamed.ResendPresenter;
import unnamed.ResendRequest;
import unnamed.ResendResult;
import unnamed.TrackerApi;
import unnamed.ApiRequest;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;

public class ResendController extends AsyncController<ResendRequest,ResendResult>
        implements ResendPresenter {

    @Inject public ResendParser resendParser = null;
    @Inject public TrackerApi analytics = null;
    @Inject public Trackable trackable = null;

    /**
     * Holds the last successful result; a failure leaves the earlier value untouched.
     */
    private ResendResult result = null;
    private ResendRequest request = null;

    @Override
    public void requestResend(String username, String email) {
        request = new ResendRequest(username, email);
        request.setTrackable(trackable);
        sendRequest(request);
    }

    private void sendRequest(ResendRequest request) {
        analytics.trackAction("User","Resend");
        ApiRequest config = new ApiRequest("Resend",
                 "https://api.appservice.example/user/resend", AppConstants.NETWORK_TIMEOUT);
        resendParser.addListener(this);
        resendParser.execute(config,request);
    }

    @Override
    public void onLoadFinished(LoadResponse<ResendRequest,ResendResult> response,
                               AsyncLoader<ResendRequest,ResendResult> loader) {
        if (response.isSuccess()) {
            // ResendParser's payload is an empty ResendResult, so this keeps only the fact that a
            // success arrived.
            result = response.getData();
        }
        else {
            if (response.isFlagged()) {
                analytics.trackError("User","Resend",response.getError());
            }
        }
        super.onLoadFinished(response,loader);
    }
}
