/*
 * Sends a buddy request for a user id with a message to the buddyreq endpoint and handles the
 * reply. sendRequest fills a request with the injected trackable, and postRequest records a
 * tracking action, builds the endpoint config with the shared network timeout, registers this
 * controller and executes the injected task. The task's result later arrives in onLoadFinished,
 * which handles failures before passing the response on.
 */
package com.jalriro.circle.buddyreq;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.BuddyReqApi;
import unnamed.BuddyReqData;
import unnamed.BuddyReqRequest;
import unnamed.BuddyReqTask;
import unnamed.FlaggedRequestConfig;
import unnamed.LoginSession;
import unnamed.TrackerApi;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;
import unnamed.DataCache;

/**
 * Sends a buddy request with a user id and message.
 */
public class BuddyReqController extends AsyncController<BuddyReqRequest,BuddyReqData> implements BuddyReqApi
{
	/**
	 * Loader that postRequest registers on and executes; its result returns through
	 * onLoadFinished.
	 */
	@Inject
	public BuddyReqTask request=null;
	
	@Inject
	public TrackerApi tracker=null;
	
	@Inject
	public Trackable trackable=null;
	
	@Inject
	public LoginSession session=null;
	
	@Inject
	public DataCache cache=null;

	@Override
	public void sendRequest(String code, String mesg)
	{
		BuddyReqRequest req=new BuddyReqRequest();
		
		req.setTrackable(trackable);
		
		// The code argument is sent as the user id.
		req.setUserId(code);
		req.setMessage(mesg);
		
		postRequest(req);
	}

	private void postRequest(BuddyReqRequest req)
	{
		tracker.trackAction("User", "BuddyReq");
		
		// The trailing true is passed to FlaggedRequestConfig for this endpoint.
		FlaggedRequestConfig conf=new FlaggedRequestConfig("BuddyReq","https://api.chatapp.example/user/buddyreq",AppConstants.NETWORK_TIMEOUT,true);
		
		// Registering before execute lets the result come back to this controller's
		// onLoadFinished.
		request.addListener(this);
		request.execute(conf, req);
	}

	/**
	 * Synchronized on this controller, so responses that finish together are handled one at a
	 * time.
	 */
	@Override
	public synchronized void onLoadFinished(LoadResponse<BuddyReqRequest, BuddyReqData> response,AsyncLoader<BuddyReqRequest,BuddyReqData> loader)
	{
		// A permission tag refreshes the session before a flagged failure is tracked.
		if(!response.isSuccess())
		{
			if(response.hasErrorTag("E_BUDDY_PERMISSION"))
				session.refresh();
			if(response.isFlagged())
				tracker.trackError("User", "BuddyReq", response.getError());
		}

		// Runs for success and failure alike, after any session refresh or error tracking.
		super.onLoadFinished(response, loader);
	}
}
