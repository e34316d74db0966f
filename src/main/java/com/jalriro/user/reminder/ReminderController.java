/*
 * Asks the service to send a reminder for an account, given its username and email.
 * requestReminder builds a ReminderRequest. sendRequest tracks the action and runs ReminderParser
 * with a plain ApiRequest config, which takes no boolean argument, unlike the flagged configs of
 * the other user controllers. onLoadFinished keeps a successful result and tracks flagged
 * failures, then passes the response to the base class.
 */
package com.jalriro.user.reminder;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.ReminderParser;
import unnamed.ReminderPresenter;
import unnamed.ReminderRequest;
import unnamed.ReminderResult;
import unnamed.TrackerApi;
import unnamed.ApiRequest;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;

public class ReminderController extends AsyncController<ReminderRequest,ReminderResult>
        implements ReminderPresenter {

    @Inject public ReminderParser reminderParser = null;
    @Inject public TrackerApi analytics = null;
    @Inject public Trackable trackable = null;

    /**
     * Holds the last successful result; a failure leaves the previous value in place.
     */
    private ReminderResult result = null;
    private ReminderRequest request = null;

    @Override
    public void requestReminder(String username, String email) {
        request = new ReminderRequest(username, email);
        request.setTrackable(trackable);
        sendRequest(request);
    }

    private void sendRequest(ReminderRequest request) {
        analytics.trackAction("User","Reminder");
        ApiRequest config = new ApiRequest("Reminder",
                 "https://api.appservice.example/user/reminder", AppConstants.NETWORK_TIMEOUT);
        reminderParser.addListener(this);
        reminderParser.execute(config,request);
    }

    @Override
    public void onLoadFinished(LoadResponse<ReminderRequest,ReminderResult> response,
                               AsyncLoader<ReminderRequest,ReminderResult> loader) {
        if (response.isSuccess()) {
            // ReminderParser's payload is an empty ReminderResult, so this only records that a
            // success arrived.
            result = response.getData();
        }
        else {
            if (response.isFlagged()) {
                analytics.trackError("User","Reminder",response.getError());
            }
        }
        super.onLoadFinished(response,loader);
    }
}
