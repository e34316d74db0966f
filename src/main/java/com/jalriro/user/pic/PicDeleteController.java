/*
 * Sends a request to delete a picture and applies the server's answer. deletePic builds the
 * request and send starts PicDeleteTask with this controller as the callback. onLoadFinished
 * writes the returned user into LoginSession on success. On failure it refreshes the session when
 * the server reports a picture permission error, and tracks flagged errors.
 */
package com.jalriro.user.pic;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.FlaggedRequestConfig;
import unnamed.LoginSession;
import unnamed.PicDeleteCallback;
import unnamed.PicDeleteRequest;
import unnamed.PicDeleteResult;
import unnamed.PicDeleteTask;
import unnamed.TrackerApi;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;

public class PicDeleteController 
extends AsyncController<PicDeleteRequest, PicDeleteResult>
implements PicDeleteCallback {
	
	@Inject public PicDeleteTask picDeleteTask = null;
	@Inject public LoginSession sessionStore = null;
	@Inject public TrackerApi analytics = null;
	@Inject public Trackable trackable = null;

	public PicDeleteController() {
		super();
	}
	
	@Override 
	public void deletePic(String username, String currentPassword, String pic)   {
		PicDeleteRequest request = new PicDeleteRequest(username, currentPassword, pic);
		request.setTrackable(trackable);
		send(request);
	}

	private void send(PicDeleteRequest request) {
		// Tracked on every call, before the request starts.
		analytics.trackAction("User", "PicDelete");
		FlaggedRequestConfig config = new FlaggedRequestConfig("PicDelete", "https://api.appservice.example/user/picdel", AppConstants.NETWORK_TIMEOUT, true);
		picDeleteTask.addCallback(this);
		picDeleteTask.start(config, request);
	}
	
	
	// callback from the Api when the request is completed
	@Override
	public void onLoadFinished(LoadResponse<PicDeleteRequest, PicDeleteResult> response, AsyncLoader<PicDeleteRequest, PicDeleteResult> loader) {
		if (response.isSuccess()) {
			PicDeleteResult result = response.getData();
			// The user comes from the response's UserX element and is null when that element was
			// missing.
			sessionStore.updateUserInfo(result.getUser());
		} else {
			// Both checks can apply to one response: a flagged permission error first refreshes
			// the session and is then tracked.
			if (response.hasErrorTag("E_PIC_PERMISSION")) {
				sessionStore.refresh();
			}
			
			if (response.isFlagged()) {
				analytics.trackError("User", "PicDelete", response.getError());
			}
		}	
		
		// Called in every case, after the session store is updated.
		super.onLoadFinished(response, loader);
	}

		
}
