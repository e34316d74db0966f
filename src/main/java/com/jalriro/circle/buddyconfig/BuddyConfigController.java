/*
 * Sends buddy-config requests to the server and handles their results. loadConfig builds a "get"
 * request, while enableChatPns and disableChatPns build an "upd" request carrying a
 * BuddyConfigData with only the chatPns flag set. All three paths share sendRequest, which records
 * a tracking action, registers this controller as the task's listener and starts configTask. The
 * task's result returns through onLoadFinished. There, failures are tracked when flagged, the
 * session is refreshed on a permission error tag, and the response is always handed on to the base
 * controller.
 */
package com.jalriro.circle.buddyconfig;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.BuddyConfigApi;
import unnamed.BuddyConfigData;
import unnamed.BuddyConfigRequest;
import unnamed.BuddyConfigTask;
import unnamed.LoginSession;
import unnamed.TrackerApi;
import unnamed.ApiRequest;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;
import unnamed.DataCache;

public class BuddyConfigController extends AsyncController<BuddyConfigRequest,BuddyConfigData> implements BuddyConfigApi {
	@Inject
	public LoginSession session=null;

	@Inject
	public DataCache cache=null;

	@Inject
	public BuddyConfigTask configTask=null;

	@Inject
	public TrackerApi tracker=null;

	@Inject
	public Trackable trackable=null;

	@Override
	public void loadConfig(String buddy) {
		BuddyConfigRequest request=new BuddyConfigRequest();
		request.setTrackable(trackable);

		request.setAction("get");
		request.setBuddyId(buddy);

		sendRequest(request);
	}

	@Override
	public void enableChatPns(String buddy) {
		sendConfig(true, buddy);
	}

	@Override
	public void disableChatPns(String buddy) {
		sendConfig(false, buddy);
	}

	/**
	 * The flag is sent inside a BuddyConfigData because BuddyConfigRequest writes a BuddyConfig
	 * element only when its config is non-null. A "get" request from loadConfig therefore carries
	 * no config element.
	 */
	private void sendConfig(boolean enabled,String buddy) {
		BuddyConfigRequest request=new BuddyConfigRequest();
		request.setTrackable(trackable);

		request.setAction("upd");
		request.setBuddyId(buddy);
		BuddyConfigData config=new BuddyConfigData();
		config.setChatPns(enabled);
		request.setConfig(config);

		sendRequest(request);
	}

	private void sendRequest(BuddyConfigRequest request) {
		tracker.trackAction("User", "BuddyConfig");

		ApiRequest conf=new ApiRequest("BuddyConfig","https://api.chatapp.example/user/buddyconfig",AppConstants.NETWORK_TIMEOUT);

		// The listener is set before execute so the result reaches onLoadFinished here.
		configTask.addListener(this);
		configTask.execute(conf,request);
	}

	@Override
	public void onLoadFinished(LoadResponse<BuddyConfigRequest,BuddyConfigData> response,AsyncLoader<BuddyConfigRequest,BuddyConfigData> loader) {
		// Error tracking and session refresh are independent. A flagged response that also carries
		// E_CHAT_PERMISSION does both.
		if(!response.isSuccess()) {
			if(response.isFlagged())
				tracker.trackError("User", "BuddyConfig", response.getError());
			if(response.hasErrorTag("E_CHAT_PERMISSION"))
				session.refresh();
		}
		
		// Reached on success and failure alike, after the local handling, so base-class listeners
		// see every response.
		super.onLoadFinished(response, loader);
	}
}
