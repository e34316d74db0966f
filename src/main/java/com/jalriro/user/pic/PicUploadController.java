/*
 * Builds an upload request from the description and image, then starts the injected upload task
 * with this controller as callback. The task reports back through onLoadFinished, which on success
 * stores the result, marks the upload done and passes the returned user to the session store. On
 * failure it refreshes the session for a permission error tag and tracks flagged errors, and both
 * paths end in the superclass handler.
 */
package com.jalriro.user.pic;

import android.graphics.Bitmap;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.FlaggedRequestConfig;
import unnamed.LoginSession;
import unnamed.PicUploadCallback;
import unnamed.PicUploadRequest;
import unnamed.PicUploadResult;
import unnamed.PicUploadTask;
import unnamed.TrackerApi;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;

/**
 * Uploads a picture with the long timeout and updates the session user.
 */
public class PicUploadController 
extends AsyncController<PicUploadRequest, PicUploadResult>
implements PicUploadCallback {
	
	@Inject public PicUploadTask picUploadTask = null;
	@Inject public LoginSession sessionStore = null;
	@Inject public TrackerApi analytics = null;
	@Inject public Trackable trackable = null;

	/**
	 * Set to true on the first successful upload and never reset in this class.
	 */
	private boolean uploaded = false;
	private PicUploadResult result = null;
	/**
	 * Holds the most recent request; each uploadPic call replaces it.
	 */
	private PicUploadRequest request = null;
	
	public PicUploadController() {
		super();
	}
	
	@Override
	public void uploadPic(String username, String password, Bitmap image, String description, int max)   {
		request = new PicUploadRequest();
		request.setTrackable(trackable);
		request.setDescription(description);
		request.setImage(image);
		send(request);
	}


	private void send(PicUploadRequest request) {
		analytics.trackAction("User", "PicUpload");
		FlaggedRequestConfig config = new FlaggedRequestConfig("PicUpload", "https://api.appservice.example/user/pic", AppConstants.LONG_TIMEOUT, true);
		// Registered before start so that the task's completion reaches onLoadFinished.
		picUploadTask.addCallback(this);
		picUploadTask.start(config, request);
	}
	

	
	// callback from the Api when the request is completed
	@Override
	public void onLoadFinished(LoadResponse<PicUploadRequest, PicUploadResult> response, AsyncLoader<PicUploadRequest, PicUploadResult> loader) {
		if (response.isSuccess()) {
			// Keeps the result and the uploaded flag for this controller.
			result = response.getData();
			uploaded = true;
			sessionStore.updateUserInfo(result.getUser());
		} else {
			// A permission error refreshes the session state.
			if (response.hasErrorTag("E_PIC_PERMISSION")) {
				sessionStore.refresh();
			}
			
			if (response.isFlagged()) {
				analytics.trackError("User", "PicUpload", response.getError());
			}
		}	
		
		// Runs after the local handling on both the success and the failure path.
		super.onLoadFinished(response, loader);
	}

		
}
