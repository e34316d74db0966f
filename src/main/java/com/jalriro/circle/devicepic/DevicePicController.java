/*
 * Handles the end of an asynchronous device picture upload. On a flagged failure it reports the
 * error to the tracker, then lets the base controller process the response, and last it calls an
 * overridable onFinished hook that does nothing here.
 */
package com.jalriro.circle.devicepic;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.AsyncLoader;
import unnamed.DevicePicRequest;
import unnamed.DevicePicResponseParser;
import unnamed.DevicePicUploadContract;
import unnamed.LoadResponse;
import unnamed.PicInfo;
import unnamed.TrackerApi;

public class DevicePicController extends AsyncController<DevicePicRequest, PicInfo> implements DevicePicUploadContract
{
	@Inject
	public DevicePicResponseParser responseParser = null;
	@Inject
	public TrackerApi tracker = null;
	@Inject
	public Trackable trackable = null;
	
	private DevicePicRequest request = null;
	
	public DevicePicController()
	{
		super();
	}

	@Override
	public void onLoadFinished(LoadResponse<DevicePicRequest, PicInfo> response, AsyncLoader<DevicePicRequest, PicInfo> loader)
	{
		// A successful response is never tracked, even if it is flagged. An unflagged failure
		// reaches the base class without a tracker call.
		if (!response.isSuccess() && response.isFlagged())
		{
			tracker.trackError("User", "DevicePic", response.getError());
		}
		
		super.onLoadFinished(response, loader);
		
		onFinished();
	}
	
	protected synchronized void onFinished()
	{
		
	}
}
