/*
 * Requests a house ad, sending the id of the last ad received, and keeps the returned AdsInfo so
 * the next request can send its id. The loader gets this controller as its listener before each
 * load, so the result arrives in onLoadFinished. There a failure is tracked as an error and a
 * success replaces the stored result; either way the response is passed on to the superclass.
 */
package com.jalriro.appexp.ads;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.AdsInfo;
import unnamed.HouseAdsLoader;
import unnamed.HouseAdsRequest;
import unnamed.HouseAdsView;
import unnamed.TrackerApi;
import unnamed.ApiRequest;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;

public class AdsJalriroController extends AsyncController<HouseAdsRequest, AdsInfo> implements HouseAdsView
{
	@Inject public HouseAdsLoader loader = null;
	@Inject public TrackerApi logger = null;
	@Inject public Trackable trackable = null;
	
	private AdsInfo result = null;
	
	public AdsJalriroController()
	{
		super();
	}

	@Override
	public void refresh()
	{
		// Zero is sent while no ad has been loaded yet.
		long adsID = 0;
		
		if (this.result != null)
		{
			adsID = this.result.getId();
		}
		
		fetchAds(adsID);
	}
	
	public void fetchAds(long adsID)
	{
		HouseAdsRequest request = new HouseAdsRequest(adsID);
		request.setTrackable(this.trackable);
		
		executeRequest(request);
	}
	
	private void executeRequest(HouseAdsRequest request)
	{
		this.logger.trackAction("Ads", "AdsHouse");
		final ApiRequest config = new ApiRequest("AdsHouse", "https://api.adsvendor.example/ads/house", AppConstants.NETWORK_TIMEOUT);
		this.loader.setListener(this);
		this.loader.load(config, request);
	}
	
	@Override
	public void onLoadFinished(LoadResponse<HouseAdsRequest, AdsInfo> response, AsyncLoader<HouseAdsRequest, AdsInfo> sender)
	{

		if (response.isSuccess())
		{
			this.result = response.getData();
		}
		else
		{
			this.logger.trackError("Ads", "AdsHouse", response.getError());
		}
		
		super.onLoadFinished(response, sender);
	}

}
