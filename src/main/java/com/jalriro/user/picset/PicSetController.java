/*
 * Sends a request that sets one of the user's pics, identified by picId, and pushes the returned
 * user record into the injected login session. requestPicSet packs its four arguments into a
 * PicSetRequest. sendRequest tracks the action and starts PicSetParser with this controller as
 * listener. onLoadFinished updates the session on success, refreshes it on a permission error and
 * tracks flagged failures, then always hands the response to the base class.
 */
package com.jalriro.user.picset;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.FlaggedRequestConfig;
import unnamed.LoginSession;
import unnamed.PicSetParser;
import unnamed.PicSetPresenter;
import unnamed.PicSetRequest;
import unnamed.PicsResult;
import unnamed.TrackerApi;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;

public class PicSetController extends AsyncController<PicSetRequest,PicsResult> implements PicSetPresenter {
    @Inject public PicSetParser picSetParser = null;
    /**
     * Typed LoginSession; it receives the parsed user record on success and a refresh call when a
     * permission error comes back.
     */
    @Inject public LoginSession picSetView = null;
    @Inject public TrackerApi analytics = null;
    @Inject public Trackable trackable = null;

    @Override
    public void requestPicSet(String userId, String password, String picId, boolean display) {
        PicSetRequest request = new PicSetRequest(userId,password,picId,display);
        request.setTrackable(trackable);
        sendRequest(request);
    }

    private void sendRequest(PicSetRequest request) {
        analytics.trackAction("User","PicSet");
        FlaggedRequestConfig config = new FlaggedRequestConfig("PicSet",
                "https://api.appservice.example/user/picset", AppConstants.NETWORK_TIMEOUT,true);
        picSetParser.addListener(this);
        picSetParser.execute(config,request);
    }

    @Override
    public void onLoadFinished(LoadResponse<PicSetRequest,PicsResult> response,
                               AsyncLoader<PicSetRequest,PicsResult> loader) {
        if (response.isSuccess()) {
            PicsResult result = response.getData();
            // Passes on the PlayerRecord that PicSetParser read from the UserX element.
            picSetView.updateUserInfo(result.getValue());
        }
        else {
            // The tag check and the flag check are independent, so an E_PIC_PERMISSION failure
            // that is also flagged both refreshes the session and gets tracked.
            if (response.hasErrorTag("E_PIC_PERMISSION")) {
                picSetView.refresh();
            }
            if (response.isFlagged()) {
                analytics.trackError("User","PicSet",response.getError());
            }
        }
        super.onLoadFinished(response,loader);
    }
}
