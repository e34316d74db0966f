/*
 * On refresh, builds a ration request carrying the injected trackable, records a tracking action
 * and passes an API request config to the injected loader, with this controller as listener. When
 * loading finishes, a successful response's data is stored, a flagged failure is reported as an
 * error, and the parent's handling then runs. The injected fields start null and must be set
 * before refresh.
 */
package com.jalriro.appexp.adsration;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.AdsRationData;
import unnamed.AdsRationLoader;
import unnamed.AdsRationRequest;
import unnamed.AdsRationView;
import unnamed.TrackerApi;
import unnamed.ApiRequest;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;

/**
 * Sends a ration request and keeps the response's content type as its result.
 */
public class AdsRationController extends AsyncController<AdsRationRequest, AdsRationData> implements AdsRationView
{
	@Inject public AdsRationLoader loader = null;
	@Inject public TrackerApi logger = null;
	@Inject public Trackable trackable = null;
	
	private AdsRationData result = null;
	
	public AdsRationController()
	{
		super();
	}

	@Override
	public void refresh()
	{
		AdsRationRequest request = new AdsRationRequest();
		request.setTrackable(this.trackable);

		executeRequest(request);
	}
	
	private void executeRequest(AdsRationRequest request)
	{
		this.logger.trackAction("Ads", "AdsRation");
		final ApiRequest config = new ApiRequest("AdsRation", "https://api.adsvendor.example/ads/ration", AppConstants.NETWORK_TIMEOUT);
		// Setting this as listener before load lets the loader call onLoadFinished back.
		this.loader.setListener(this);
		this.loader.load(config, request);
	}
	
	@Override
	public void onLoadFinished(LoadResponse<AdsRationRequest, AdsRationData> response, AsyncLoader<AdsRationRequest, AdsRationData> sender)
	{
		// Only success replaces the stored result; on failure the previous result stays.
		if (response.isSuccess())
		{
			this.result = response.getData();
		}
		else if (response.isFlagged())
		{
			this.logger.trackError("Ads", "AdsRation", response.getError());
		}
		
		// Runs for every outcome, after the result field is updated.
		super.onLoadFinished(response, sender);
	}
	
	

}
