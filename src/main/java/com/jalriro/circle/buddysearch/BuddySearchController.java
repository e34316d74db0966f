/*
 * Searches for buddies by keyword through the buddysearch endpoint and receives the matches as a
 * BuddyList. search fills a request with the trackable and keyword, and postRequest records a
 * tracking action, builds the endpoint config with the shared network timeout, registers this
 * controller and executes the injected task. onLoadFinished gets the result, tracks flagged
 * failures and then hands the response to the base controller.
 */
package com.jalriro.circle.buddysearch;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.BuddyList;
import unnamed.BuddySearchApi;
import unnamed.BuddySearchRequest;
import unnamed.BuddySearchTask;
import unnamed.FlaggedRequestConfig;
import unnamed.LoginSession;
import unnamed.TrackerApi;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;
import unnamed.DataCache;

/**
 * Sends buddy searches by keyword.
 */
public class BuddySearchController extends AsyncController<BuddySearchRequest,BuddyList> implements BuddySearchApi
{
	@Inject
	public BuddySearchTask task=null;
	
	@Inject
	public TrackerApi tracker=null;
	
	@Inject
	public Trackable trackable=null;
	
	@Inject
	public LoginSession session=null;
	
	@Inject
	public DataCache cache=null;
	
	@Override
	public void search(String keyword)
	{
		BuddySearchRequest req=new BuddySearchRequest();
		
		req.setTrackable(trackable);
		
		// The keyword is sent unchanged; an empty or null keyword is not checked here.
		req.setKeyword(keyword);
		
		postRequest(req);
	}

	private void postRequest(BuddySearchRequest req)
	{
		tracker.trackAction("User", "BuddySearch");
		
		// Built the same way as in the request and response controllers, with true as the last
		// argument.
		FlaggedRequestConfig conf=new FlaggedRequestConfig("BuddySearch","https://api.chatapp.example/user/buddysearch",AppConstants.NETWORK_TIMEOUT,true);
		
		// Registering before execute lets the result come back to this controller's
		// onLoadFinished.
		task.addListener(this);
		task.execute(conf, req);
	}

	@Override
	public synchronized void onLoadFinished(LoadResponse<BuddySearchRequest, BuddyList> response,AsyncLoader<BuddySearchRequest,BuddyList> loader)
	{
		// Only flagged failures are tracked; nothing refreshes the session here.
		if(!response.isSuccess()&&response.isFlagged())
			tracker.trackError("User", "BuddySearch", response.getError());

		// Runs for success and failure alike, after any error tracking.
		super.onLoadFinished(response, loader);
	}
}
