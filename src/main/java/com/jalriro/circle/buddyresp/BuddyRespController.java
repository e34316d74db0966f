/*
 * Answers a buddy request from the user given by code by posting an action to the buddyresp
 * endpoint. sendResponse fills a request with the trackable, user id and action, and postResponse
 * records a tracking action, builds the endpoint config with the shared network timeout, registers
 * this controller and executes the injected task. The result returns in onLoadFinished, which
 * refreshes the session or tracks errors on failure before handing the response to the base
 * controller.
 */
package com.jalriro.circle.buddyresp;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.BuddyRespApi;
import unnamed.BuddyRespRequest;
import unnamed.BuddyRespTask;
import unnamed.FlaggedRequestConfig;
import unnamed.LoginSession;
import unnamed.TrackerApi;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;
import unnamed.DataCache;
import unnamed.BuddyRespData;

/**
 * Sends an action answering a buddy request from the user given by code.
 */
public class BuddyRespController extends AsyncController<BuddyRespRequest,BuddyRespData> implements BuddyRespApi
{
	@Inject
	public BuddyRespTask task=null;
	
	@Inject
	public TrackerApi tracker=null;
	
	@Inject
	public Trackable trackable=null;
	
	@Inject
	public LoginSession session=null;
	
	@Inject
	public DataCache cache=null;
	
	@Override
	public void sendResponse(String code, String action)
	{
		BuddyRespRequest req=new BuddyRespRequest();
		
		req.setTrackable(trackable);
		
		req.setUserId(code);
		// The action string is passed through as given; no value is checked here.
		req.setAction(action);
		
		postResponse(req);
	}

	private void postResponse(BuddyRespRequest req)
	{
		tracker.trackAction("User", "BuddyResp");
		
		// The trailing true is passed to FlaggedRequestConfig for this endpoint.
		FlaggedRequestConfig conf=new FlaggedRequestConfig("BuddyResp","https://api.chatapp.example/user/buddyresp",AppConstants.NETWORK_TIMEOUT,true);
		
		// Registering before execute lets the result come back to this controller's
		// onLoadFinished.
		task.addListener(this);
		task.execute(conf, req);
	}

	/**
	 * Synchronized on this controller, so responses that finish together are handled one at a
	 * time.
	 */
	@Override
	public synchronized void onLoadFinished(LoadResponse<BuddyRespRequest, BuddyRespData> response,AsyncLoader<BuddyRespRequest,BuddyRespData> loader)
	{
		// A permission tag refreshes the session before a flagged failure is tracked.
		if(!response.isSuccess())
		{
			if(response.hasErrorTag("E_BUDDY_PERMISSION"))
				session.refresh();
			if(response.isFlagged())
				tracker.trackError("User", "BuddyResp", response.getError());
		}

		// Runs for success and failure alike, after any session refresh or error tracking.
		super.onLoadFinished(response, loader);
	}
}
