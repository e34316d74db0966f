/*
 * Loads the about-us data from a fixed endpoint. load builds a tracked request, and sendRequest
 * records an analytics action, registers this controller as the parser's callback and starts the
 * parser. When the load ends, a success copies the returned app URL into the shared app info and
 * stores the whole response in the cache, and a flagged failure is reported to analytics. The
 * superclass is called in every case, and getData reads the cached response.
 */
package com.jalriro.appexp.aboutus;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.AppX;

import javax.inject.Inject;
import unnamed.AboutAppsResponse;
import unnamed.AboutUsParser;
import unnamed.AboutUsRequest;
import unnamed.AboutUsView;
import unnamed.TrackerApi;
import unnamed.ApiRequest;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;
import unnamed.DataCache;

public class AboutUsController extends AsyncController<AboutUsRequest, AboutAppsResponse> implements AboutUsView {
	@Inject
	public DataCache repository = null;
	@Inject
	public AboutUsParser	    parser = null;
	@Inject
	public TrackerApi analytics = null;
	@Inject
	public Trackable	tracker = null;
	@Inject
	public AppX 	    appInfo = null;
	
	private AboutUsRequest request = null;
	
	public AboutUsController() {
	}

	@Override
	public void load() {
		request = new AboutUsRequest();
		request.setTrackable(tracker);
		sendRequest(request);
	}
	
	private void sendRequest(AboutUsRequest query) {		
		analytics.trackAction("App", "AboutUs");
		// setup http
		String url = "https://api.vendor.example/api/about/us";
		ApiRequest httpRequest = new ApiRequest("AboutUs", url, AppConstants.NETWORK_TIMEOUT);
		// load 
		parser.setCallback(this);
		parser.load(httpRequest, query);
	}

	@Override
	public synchronized void onLoadFinished(LoadResponse<AboutUsRequest, AboutAppsResponse> response, AsyncLoader<AboutUsRequest, AboutAppsResponse> loader) {
		if (response.isSuccess()) {
			AboutAppsResponse appResponse = response.getData();
			// update app info (with url)
			appInfo.getApp().setUrl(appResponse.getApp().getUrl());
			// store in repository
			repository.setSession(appResponse);
		} else if (response.isFlagged()) {
			analytics.trackError("App", "AboutUs", response.getError());
		}

		// Reached on success, on a flagged failure and on a failure that is neither, always after
		// the cache has been written.
		super.onLoadFinished(response, loader);	
	}

	@Override
	public AboutAppsResponse getData() {
		return repository.getSession();
	}

}
