/*
 * Registers a new account and records whether the latest attempt succeeded. register builds a
 * RegisterRequest from the four form values. sendRequest tracks the action and runs RewardParser
 * with this controller as listener. onLoadFinished sets the registered flag from the outcome
 * before the base class sees the response, so isRegistered reflects the last attempt that
 * finished.
 */
package com.jalriro.user.register;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.FlaggedRequestConfig;
import unnamed.RegisterPresenter;
import unnamed.RegisterRequest;
import unnamed.RewardParser;
import unnamed.RewardResult;
import unnamed.TrackerApi;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;

public class RegisterController extends AsyncController<RegisterRequest,RewardResult>
        implements RegisterPresenter {

    @Inject public RewardParser registerParser = null;
    @Inject public TrackerApi analytics = null;
    @Inject public Trackable trackable = null;

    /**
     * False until a response arrives, and each response overwrites it, so a failed retry after a
     * success reads false again.
     */
    private boolean registered = false;
    private RegisterRequest request = null;

    @Override
    public boolean isRegistered() {
        return registered;
    }

    @Override
    public void register(String username, String email, String password, String passwordConfirm) {
        request = new RegisterRequest(username,email,password,passwordConfirm);
        request.setTrackable(trackable);
        sendRequest(request);
    }

    private void sendRequest(RegisterRequest request) {
        analytics.trackAction("User","Register");
        FlaggedRequestConfig config = new FlaggedRequestConfig("Register",
                 "https://api.appservice.example/user/register", AppConstants.NETWORK_TIMEOUT,false);
        registerParser.addListener(this);
        registerParser.execute(config,request);
    }

    @Override
    public void onLoadFinished(LoadResponse<RegisterRequest,RewardResult> response,
                               AsyncLoader<RegisterRequest,RewardResult> loader) {
        if (response.isSuccess()) {
            // The parsed RewardResult is not kept; only the fact of success is recorded.
            registered = true;
        }
        else {
            if (response.isFlagged()) {
                analytics.trackError("User","Register",response.getError());
            }
            registered = false;
        }
        super.onLoadFinished(response,loader);
    }
}
