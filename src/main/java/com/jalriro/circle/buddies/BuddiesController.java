package com.jalriro.circle.buddies;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.BuddyListApi;
import unnamed.BuddyListParams;
import unnamed.BuddyListRequest;
import unnamed.ChatCategories;
import unnamed.FlaggedRequestConfig;
import unnamed.LoginSession;
import unnamed.TrackerApi;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;
import unnamed.AppConstants;
import unnamed.DataCache;

/**
 * Loads the buddy list in the background and caches it by user id when logged in, or by device
 * udid otherwise.
 */
public class BuddiesController extends AsyncController<BuddyListParams, ChatCategories> implements BuddyListApi {
	
	// supporting objects
	@Inject
	public BuddyListRequest requester = null;
	@Inject
	public TrackerApi tracker = null;
	@Inject
	public Trackable device = null;
	@Inject
	public LoginSession session = null;
	@Inject
	public DataCache buddyStore = null;

	@Override
	public void load(String userId) {
		// A plain load counts as fresh, so it is tracked as a page view.
		this.load(userId, true);
	} // method

	@Override
	public void load(String userId, boolean fresh) {
		// create the query object to pass to the data loader
		BuddyListParams query = new BuddyListParams();
		// set the device details
		query.setTrackable(device);
		// set the user id the buddies are loaded for
		query.setUserId(userId);
		// Non-fresh loads skip view tracking in fetch and error tracking in onLoadFinished.
		query.setFresh(fresh);

		// kick off the fetch request based on the params
		fetch(query);		
	} // method
	
	private void fetch(BuddyListParams query) {
		if (query.isFresh()) {
			// track buddies page view
			tracker.trackAction("User", "Buddies");
		}
		
		// create the URL to call the webservice with
		FlaggedRequestConfig config = new FlaggedRequestConfig("Buddies", "https://api.buddyapp.example/talk/buddies", AppConstants.NETWORK_TIMEOUT, true);
		// load the data in the background
		requester.setCallback(this);
		// The callback must be set before execute so the result reaches onLoadFinished.
		requester.execute(config, query);
	} // method
	
	/**
	 * Synchronized so results from overlapping requests do not interleave their cache writes.
	 */
	@Override
	public synchronized void onLoadFinished(LoadResponse<BuddyListParams, ChatCategories> response,
			AsyncLoader<BuddyListParams, ChatCategories> loader) {
		if (response.isSuccess()) {
			// save the list of buddies into cache for easy access later
			ChatCategories buddyList = response.getData();
			if (buddyList != null) {
				// resolve the udid depending on whether the user is logged in or not
				String udid = "";
				if (session.isLoggedIn()) {
					udid = response.getQuery().getUserId();
				} else  {
					udid = device.getUdid();
				}
				// put the user list into the cache with this udid
				buddyStore.putItemList(buddyList, udid);
			}
		// track the failure of a fresh query
		} else if (response.isFlagged() && response.getQuery().isFresh()) {
			// Only flagged failures of fresh queries are tracked, which keeps background refreshes
			// out of the error count.
			tracker.trackError("User", "Buddies", response.getError());
		}
		// allow parent to notify any listeners
		super.onLoadFinished(response, loader);
	} // method	

	/**
	 * Logged in, the given userId is the cache key; logged out, the device udid replaces it.
	 */
	@Override
	public ChatCategories getBuddyList(String userId) {
		// resolve the udid depending on whether the user is logged in or not
		String udid = userId;
		if (session.isLoggedIn() == false) {
			udid = device.getUdid();
		}
		
		// retrieve the buddy list for the device
		ChatCategories buddyList = buddyStore.getItemList(udid);
		
		return buddyList;
	} // method

} // class
