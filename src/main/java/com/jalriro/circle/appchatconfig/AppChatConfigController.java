/*
 * Sends chat-configuration queries for one device and handles their replies through the shared
 * async controller. fetchConfig builds a "get" query, and the two push methods build a "pns" query
 * that carries an on/off flag. All three go through sendRequest, which logs the action, points the
 * injected fetcher at a fixed chat-service endpoint and registers this controller as its callback.
 * Replies come back in onLoadFinished, which handles failures before handing every response to the
 * parent class.
 */
package com.jalriro.circle.appchatconfig;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.AppChatConfigFetcher;
import unnamed.AppChatConfigQuery;
import unnamed.AppChatConfigView;
import unnamed.DeviceChatConfig;
import unnamed.FeatureFlag;
import unnamed.LoginSession;
import unnamed.TrackerApi;
import unnamed.ApiRequest;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;
import unnamed.DataCache;

public class AppChatConfigController extends AsyncController<AppChatConfigQuery, DeviceChatConfig> implements AppChatConfigView
{
	@Inject
	public LoginSession permissionHelper = null;

	@Inject
	public DataCache cache = null;

	@Inject
	public AppChatConfigFetcher chatConfigFetcher = null;				

	@Inject
	public TrackerApi analytics = null;

	@Inject
	public Trackable trackable = null;


	@Override
	public void fetchConfig (String deviceId)
	{
		AppChatConfigQuery request = new AppChatConfigQuery();

		request.setTrackable (trackable);
		request.setAction ("get");
		request.setToId (deviceId);

		sendRequest (request);
	}


	@Override
	public void enablePushNotifications (String deviceId)
	{
		sendPushRequest (true, deviceId);
	}


	@Override
	public void disablePushNotifications (String deviceId)
	{
		sendPushRequest (false, deviceId);
	}


	/**
	 * Shared by both push methods; the flag becomes the PnsEnabled value that AppChatConfigQuery
	 * writes inside its AppChatConfigX block.
	 */
	private void sendPushRequest (boolean enabled, String deviceId)
	{
		AppChatConfigQuery request = new AppChatConfigQuery();

		request.setTrackable (trackable);
		request.setAction ("pns");
		request.setToId (deviceId);

		FeatureFlag config = new FeatureFlag();
		config.setEnabled (enabled);

		request.setChatConfig (config);

		sendRequest (request);
	}


	private void sendRequest (AppChatConfigQuery request)
	{
		analytics.trackAction ("Chat", "AppChatConfig");

		ApiRequest config = new ApiRequest ("AppChatConfig",
			"https://api.chatservice.example/talk/appchatc",
			AppConstants.NETWORK_TIMEOUT);

		chatConfigFetcher.setCallback (this);
		chatConfigFetcher.execute (config, request);
	}


	@Override
	public void onLoadFinished (LoadResponse<AppChatConfigQuery, DeviceChatConfig> loadResponse, 
		AsyncLoader<AppChatConfigQuery, DeviceChatConfig> loader)
	{
		// Only failures are handled here: flagged errors are sent to analytics, and a permission
		// error tag triggers a refresh of the login session. The parent's onLoadFinished runs in
		// every case, success or failure.
		if (! loadResponse.isSuccess())
		{
			if (loadResponse.isFlagged())
			{
				analytics.trackError ("Chat", "AppChatConfig", loadResponse.getError());
			}		

			if (loadResponse.hasErrorTag ("E_CHAT_PERMISSION"))
			{
				permissionHelper.refresh();
			}	
		}

		super.onLoadFinished (loadResponse, loader);
	}
}
