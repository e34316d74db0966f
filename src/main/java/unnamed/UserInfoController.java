/*
 * Requests a user's info by username. requestInfo builds and keeps the request, and send starts
 * UserInfoTask with this controller as the callback. onLoadFinished only tracks flagged failures
 * and leaves every other outcome to the superclass.
 */
package unnamed;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;

public class UserInfoController 
extends AsyncController<UserInfoRequest, UserInfoResult>
implements UserInfoCallback {
	
	@Inject public UserInfoTask userInfoTask = null;
	@Inject public TrackerApi analytics = null;
	@Inject public Trackable trackable = null;
	
	/**
	 * Replaced on each requestInfo call.
	 */
	private UserInfoRequest request = null;
	
	public UserInfoController() {
		super();
	}
	
	@Override
	public void requestInfo(String username)   {
		request = new UserInfoRequest();
		request.setTrackable(trackable);
		request.setUsername(username);
		send(request);
	}

	private void send(UserInfoRequest request) {
		// Tracked on every call, before the request starts.
		analytics.trackAction("User", "Info");
		FlaggedRequestConfig config = new FlaggedRequestConfig("Info", "https://api.appservice.example/user/info", AppConstants.NETWORK_TIMEOUT, true);
		userInfoTask.addCallback(this);
		userInfoTask.start(config, request);
	}

	// callback from the Api when the request is completed
	@Override
	public void onLoadFinished(LoadResponse<UserInfoRequest, UserInfoResult> response, AsyncLoader<UserInfoRequest, UserInfoResult> loader) {
		// A success is handled only by the superclass; this class stores nothing from the result.
		if (!response.isSuccess()) {
			if (response.isFlagged()) {
				analytics.trackError("User", "Info", response.getError());
			}
		}	
		
		super.onLoadFinished(response, loader);
	}
		
}
