/*
 * Uploads a picture. postPicture builds a PostPicQuery from the user name, bitmap and description,
 * stores it as the pending picture and calls submitPost. submitPost logs the action, builds a
 * config with key "PostPic", the long timeout and a logged-in flag set to true, registers this
 * controller as the callback and sends the query through the injected PostPicRequest. When the
 * upload ends, onLoadFinished refreshes the session on a picture-permission error, reports flagged
 * failures, and then passes the response to the base class.
 */
package com.jalriro.circle.postpic;

import android.graphics.Bitmap;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.LoginSession;
import unnamed.PostPicQuery;
import unnamed.PostPicRequest;
import unnamed.PostPicResponse;
import unnamed.PostPicService;
import unnamed.TrackerApi;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.FlaggedRequestConfig;
import unnamed.LoadResponse;

public class PostPicController extends AsyncController<PostPicQuery, PostPicResponse> implements PostPicService
{
	@Inject public PostPicRequest request = null;
	@Inject public LoginSession userSession = null;
	@Inject public TrackerApi tracker = null;
	@Inject public Trackable trackable = null;
	/**
	 * Holds the query from the latest postPicture call; each call replaces it.
	 */
	private PostPicQuery pendingPic = null;
	
	
	public PostPicController()
	{
		super();
	}

	
	@Override
	public void postPicture( 	String username,
								Bitmap image,
								String description,
								int maxResolution )
	{
		// A new query per call, so values from an earlier upload never carry over.
		this.pendingPic = new PostPicQuery();
		pendingPic.setTrackable( trackable );
		pendingPic.setUsername( username );
		pendingPic.setImage( image );
		pendingPic.setDescription( description );
		submitPost( pendingPic );
	}
	
	
	private void submitPost( PostPicQuery q )
	{
		tracker.trackAction( "User", "PostPic" );
		String key = "PostPic";
		String url = "https://api.appvendor.example/user/postpic";
		// Uses LONG_TIMEOUT instead of the NETWORK_TIMEOUT used for chat, since the body contains
		// an encoded image.
		int timeout = AppConstants.LONG_TIMEOUT;
		boolean loggedIn = true;
		FlaggedRequestConfig config = new FlaggedRequestConfig( 
																key,
																url,
																timeout,
																loggedIn );	
		
		request.setCallback( this );
		request.send( config, q );
	}
	
	
	@Override
	public void onLoadFinished( LoadResponse<PostPicQuery, PostPicResponse> response,
			   					AsyncLoader<PostPicQuery, PostPicResponse> loader )
	{
		if( !response.isSuccess() )
		{
			// The session refresh runs before flagged-error tracking; each check is independent,
			// so one failure can trigger both.
			if( response.hasErrorTag( "E_PIC_PERMISSION" ) )
			{
				userSession.refresh();
			}
			if( response.isFlagged() )
			{
				tracker.trackError( 	"User",
										"PostPic",
										response.getError() );				
			}
		}
		// Called for every response, success or failure, so callbacks always get the result.
		super.onLoadFinished( response, loader );
	}	
}
