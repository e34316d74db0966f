/*
 * Saves an email address and its confirmation on the server and records whether the last save
 * succeeded. saveEmail builds a query with the injected Trackable. submit tracks the action and
 * sends the query through DeviceEmailRequest. onLoadFinished sets the verified flag from the
 * outcome, copies any returned record into the session profile and tracks flagged errors, and
 * isVerified reports the flag.
 */
package com.jalriro.user.deviceemail;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.DeviceEmailQuery;
import unnamed.DeviceEmailRequest;
import unnamed.DeviceEmailResult;
import unnamed.DeviceEmailService;
import unnamed.LoginSession;
import unnamed.TrackerApi;
import unnamed.ApiRequest;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;

public class DeviceEmailController extends AsyncController<DeviceEmailQuery, DeviceEmailResult> implements DeviceEmailService {

    @Inject
    public DeviceEmailRequest request = null;

    @Inject
    public LoginSession session = null;

    @Inject
    public TrackerApi tracker = null;

    @Inject
    public Trackable trackable = null;

    /**
     * False until a reply arrives, and it reflects only the most recent reply, so a failure after
     * a success sets it back to false.
     */
    private boolean verified = false;

    private DeviceEmailQuery query = null;

    @Override
    public boolean isVerified() {
        return verified;
    }

    @Override
    public void saveEmail(String email, String emailConfirm) {
        // The controller does not compare the email with its confirmation; both go into the query
        // as given.
        query = new DeviceEmailQuery(email, emailConfirm);
        query.setTrackable(trackable);
        submit(query);
    } // end saveEmail()

    private void submit(DeviceEmailQuery query) {
        tracker.trackAction("User", "DeviceEmail");
        ApiRequest config = new ApiRequest("DeviceEmail", "https://api.appserver.example/user/deviceemail", AppConstants.NETWORK_TIMEOUT);
        request.setLoader(this);
        request.send(config, query);
    } // end submit()

    @Override
    public synchronized void onLoadFinished(LoadResponse<DeviceEmailQuery, DeviceEmailResult> response, AsyncLoader<DeviceEmailQuery, DeviceEmailResult> loader) {
        if (response.isSuccess()) {
            verified = true;
            // A success with no DeviceEmail element leaves the profile as it is.
            if (response.getData() != null) session.setProfile(response.getData().getInfo());
        } else {
            if (response.isFlagged())
                tracker.trackError("User", "DeviceEmail", response.getError());
            verified = false;
        }
        super.onLoadFinished(response, loader);
    } // end onLoadFinished()

} // end DeviceEmailController
