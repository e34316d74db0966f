/*
 * Hooks into the base controller's async load cycle: when a delete request finishes, a failed and
 * flagged response is reported to the injected tracker first, then every response goes on to the
 * base class unchanged.
 */
package com.jalriro.circle.devicepicd;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.AsyncLoader;
import unnamed.DevicePicDeleteContract;
import unnamed.DevicePicDeleteRequest;
import unnamed.DevicePicDeleteResponse;
import unnamed.DevicePicDeleteResponseParser;
import unnamed.LoadResponse;
import unnamed.LoginSession;
import unnamed.TrackerApi;

/**
 * Async picture delete that reports flagged failures to the tracker.
 */
public class DevicePicDeleteController extends AsyncController<DevicePicDeleteRequest, DevicePicDeleteResponse> implements DevicePicDeleteContract
{
	/**
	 * Fields start null and are filled by injection; tracker must be set before a flagged failure
	 * arrives, or the tracking call throws NullPointerException.
	 */
	@Inject
	public DevicePicDeleteResponseParser parser = null;
	@Inject
	public LoginSession transport = null;
	@Inject
	public TrackerApi tracker = null;
	@Inject
	public Trackable trackable = null;
	
	public DevicePicDeleteController()
	{
		super();
	}

	@Override
	public void onLoadFinished(LoadResponse<DevicePicDeleteRequest, DevicePicDeleteResponse> response, AsyncLoader<DevicePicDeleteRequest, DevicePicDeleteResponse> loader)
	{
		// Only failures marked as flagged are tracked.
		if (!response.isSuccess() && response.isFlagged())
		{
			tracker.trackError("User", "DevicePicDelete", response.getError());
		}
		
		// Runs for success and failure alike, after any tracking, so base handling sees every
		// response.
		super.onLoadFinished(response, loader);
	}
}
