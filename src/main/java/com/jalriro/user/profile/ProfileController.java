/*
 * Sends profile changes for a user (username, name, password, signature or email) and feeds the
 * returned user record back into the injected login session. Each public update method builds a
 * fresh ProfileRequest that holds the username and the current password plus only the fields for
 * that change. It keeps that request in a field and passes it to sendRequest, which tracks the
 * action and starts ProfileParser with this controller as listener. onLoadFinished stores a
 * successful result and marks the controller loaded, refreshes the session on a permission error
 * and tracks flagged failures. It then always hands the response to the base class.
 */
package com.jalriro.user.profile;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.FlaggedRequestConfig;
import unnamed.LoginSession;
import unnamed.ProfileParser;
import unnamed.ProfilePresenter;
import unnamed.ProfileRequest;
import unnamed.ProfileResult;
import unnamed.TrackerApi;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;

public class ProfileController extends AsyncController<ProfileRequest,ProfileResult>
        implements ProfilePresenter {

    @Inject public ProfileParser profileParser = null;
    @Inject public LoginSession profileView = null;
    @Inject public TrackerApi analytics = null;
    @Inject public Trackable trackable = null;

    /**
     * Becomes true on the first success, and nothing in this class sets it back to false.
     */
    private boolean loaded = false;
    private ProfileResult result = null;
    /**
     * Holds the most recent request; each update method replaces it before sending.
     */
    private ProfileRequest request = null;

    public ProfileController() {

    }

    @Override
    public void updateUsername(String username,String currentPassword) {
        // Fields that are not set stay null, and ProfileRequest.writeBody still hands every field
        // to the writer, so untouched fields go out with their null or empty values.
        request = new ProfileRequest();
        request.setTrackable(trackable);
        request.setUsername(username);
        request.setCurrentPassword(currentPassword);
        sendRequest(request);
    }

    @Override
    public void updateName(String username,String currentPassword,String name) {
        request = new ProfileRequest();
        request.setTrackable(trackable);
        request.setUsername(username);
        request.setCurrentPassword(currentPassword);
        request.setName(name);
        sendRequest(request);
    }

    @Override
    public void changePassword(String username,String currentPassword,
                               String newPassword,String passwordConfirm) {
        // newPassword and passwordConfirm are sent as given; the controller does not compare them.
        request = new ProfileRequest();
        request.setTrackable(trackable);
        request.setUsername(username);
        request.setCurrentPassword(currentPassword);
        request.setNewPassword(newPassword);
        request.setPasswordConfirm(passwordConfirm);
        sendRequest(request);
    }

    @Override
    public void updateSignature(String username,String currentPassword,String signature) {
        request = new ProfileRequest();
        request.setTrackable(trackable);
        request.setUsername(username);
        request.setCurrentPassword(currentPassword);
        request.setSignature(signature);
        sendRequest(request);
    }

    @Override
    public void changeEmail(String username,String currentPassword,
                            String email,String emailConfirm) {
        // email and emailConfirm are both sent as given, without being compared here.
        request = new ProfileRequest();
        request.setTrackable(trackable);
        request.setUsername(username);
        request.setCurrentPassword(currentPassword);
        request.setEmail(email);
        request.setEmailConfirm(emailConfirm);
        sendRequest(request);
    }

    private void sendRequest(ProfileRequest request) {
        analytics.trackAction("User","Profile");
        // Every profile change uses the same config name and endpoint, so only the request body
        // tells which fields change.
        FlaggedRequestConfig config = new FlaggedRequestConfig("Profile",
                 "https://api.appservice.example/user/profile", AppConstants.NETWORK_TIMEOUT,true);
        profileParser.addListener(this);
        profileParser.execute(config,request);
    }

    @Override
    public void onLoadFinished(LoadResponse<ProfileRequest,ProfileResult> response,
                               AsyncLoader<ProfileRequest,ProfileResult> loader) {
        if (response.isSuccess()) {
            result = response.getData();
            loaded = true;
            profileView.updateUserInfo(result.getValue());
        }
        else {
            // A permission error triggers a session refresh, and flagged errors are tracked as
            // well, so both can happen for the same response.
            if (response.hasErrorTag("E_PROFILE_PERMISSION")) {
                profileView.refresh();
            }
            if (response.isFlagged()) {
                analytics.trackError("User","Profile",response.getError());
            }
        }
        super.onLoadFinished(response,loader);
    }
}
