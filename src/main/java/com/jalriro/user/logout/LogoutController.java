/*
 * Sends a logout request only when LoginSession reports a logged-in user. On success it resets
 * analytics and refreshes the session store; on failure it only tracks flagged errors. The result
 * arrives in onLoadFinished because send registers this controller with LogoutTask before starting
 * it.
 */
package com.jalriro.user.logout;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.FlaggedRequestConfig;
import unnamed.LoginSession;
import unnamed.LogoutCallback;
import unnamed.LogoutRequest;
import unnamed.LogoutResult;
import unnamed.LogoutTask;
import unnamed.TrackerApi;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;

public class LogoutController 
extends AsyncController<LogoutRequest, LogoutResult>
implements LogoutCallback {
	
	@Inject public LogoutTask logoutTask = null;
	@Inject public LoginSession sessionStore = null;
	@Inject public TrackerApi analytics = null;
	@Inject public Trackable trackable = null;
	
	public LogoutController() {
		super();
	}
	
	@Override
	public void logout()   {
		// When the user isn't logged in, nothing is sent and onLoadFinished is never reached for
		// this call.
		if (sessionStore.isLoggedIn()) {
			LogoutRequest request = new LogoutRequest();
			request.setTrackable(trackable);
			send(request);
		}
	}


	private void send(LogoutRequest request) {
		// Tracked on every send, with no fired check as in the login and device controllers.
		analytics.trackAction("User", "Logout");
		FlaggedRequestConfig config = new FlaggedRequestConfig("Logout", "https://api.appservice.example/user/logout", AppConstants.NETWORK_TIMEOUT, true);
		logoutTask.addCallback(this);
		logoutTask.start(config, request);
	}
	

	
	// callback from the Api when the logout request is completed
	@Override
	public void onLoadFinished(LoadResponse<LogoutRequest, LogoutResult> response, AsyncLoader<LogoutRequest, LogoutResult> loader) {
	
		// The session is cleared only when the server confirms; a failed call leaves both
		// analytics and the session store unchanged.
		if (response.isSuccess()) {
			clearSession();
		} else {
			if (response.isFlagged()) {
				analytics.trackError("User", "Logout", response.getError());
			}

		}

		super.onLoadFinished(response, loader);
	}

	
	private void clearSession() {

        analytics.reset();
        // Runs after analytics.reset, so analytics is reset before the session is refreshed.
        sessionStore.refreshSession();
    }

	
}
