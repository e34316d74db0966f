/*
 * Sends chat messages over HTTP and reports how each send ends. sendBuddyChat and sendAppChat each
 * choose an endpoint, a sender type and a chat type. dispatchChat packs these into a ChatQuery
 * with the current time and the injected trackable, then calls submit, which calls
 * sendChatRequest. sendChatRequest logs the action, builds the request config, registers this
 * controller as the callback and hands the query to the injected ChatRequest. ChatRequest keeps
 * only one pending query, so a second send before the first completes replaces it. On completion,
 * onLoadFinished reports flagged failures and refreshes the session on a permission error, then
 * calls the base class.
 */
package com.jalriro.circle.javalvchat;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import java.util.Date;

import javax.inject.Inject;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.ChatQuery;
import unnamed.ChatRequest;
import unnamed.ChatService;
import unnamed.FlaggedRequestConfig;
import unnamed.LoadResponse;
import unnamed.LoginSession;
import unnamed.TimestampHolder;
import unnamed.TrackerApi;

public class ChatController extends AsyncController<ChatQuery, TimestampHolder> implements ChatService
{
	/**
	 * The four injected fields start as null, and the send and completion paths use them directly,
	 * so injection must finish before any chat is sent.
	 */
	@Inject public ChatRequest chatRequest = null;
	@Inject public TrackerApi tracker = null;
	@Inject public Trackable trackable = null;
	@Inject public LoginSession userSession = null;

	
	public ChatController()
	{
		super();
	}
	
	
	/**
	 * Sits between dispatchChat and sendChatRequest; because both are protected, a subclass can
	 * replace either step on its own.
	 */
	protected void submit( ChatQuery q )
	{
		sendChatRequest( q );
	}


	/**
	 * Empty hook that onLoadFinished calls after the base class has handled every response; it is
	 * synchronized like its caller.
	 */
	protected synchronized void onRequestComplete() {}
	
	
	@Override
	public void sendBuddyChat(	String address,
								String toId,
								String toAddress,
								String payload,
								String message,
								long at )
	{
		String url = "https://api.appvendor.example/msg/buddychat";
		String senderType = "User";
		String chatType = "Chat";
		// Buddy chats use chat type "Chat" and app chats use "Appchat"; both use sender type
		// "User". The type pair is what the tracker records.
		dispatchChat(	address,
				   		toId,
				   		toAddress,
				   		payload,
				   		message,
				   		at,
				   		url,
				   		senderType,
				   		chatType );
	}
	
	
	@Override
	public void sendAppChat( 	String address,
								String toId,
								String toAddress,
								String payload,
								String message,
								long at )
	{
		String url = "https://api.appvendor.example/talk/appchat";
		String senderType = "User";
		String chatType = "Appchat";
		dispatchChat(	address,
						toId,
						toAddress,
						payload,
						message,
						at,
						url,
						senderType,
						chatType );
	}
	
	
	private void dispatchChat(	String address,
								String toId,
								String toAddress,
								String payload,
						   		String message,
						   		long at,
						   		String url,
						   		String senderType,
						   		String chatType )
	{
		Date now = new Date();
		// The caller's `at` argument fills the query's requestId slot, and the fresh Date fills
		// sentAt. For example, at = 42 is written as RequestId "42", next to a Now element that
		// holds the send time.
		ChatQuery q = new ChatQuery( address,
									 toId,
									 toAddress,
									 payload,
									 message,
									 now,
									 at,
									 url,
									 senderType,
									 chatType );
		
		// Attach the trackable before submit, because TrackableRequest may need it when it writes
		// the body.
		q.setTrackable( trackable );		
		submit( q );
	}
	
	
	protected void sendChatRequest( ChatQuery q )
	{
		// The action is tracked before the request is built, so it is counted even when the send
		// later fails.
		tracker.trackAction( q.getSenderType(), q.getChatType() );
		int timeout = AppConstants.NETWORK_TIMEOUT;
		String key = "Chat";
		// Login state is read at send time, so each request carries the session state of that
		// moment rather than a cached value.
		boolean loggedIn = userSession.isLoggedIn();
		FlaggedRequestConfig config = new FlaggedRequestConfig( key,
																q.getUrl(),
																timeout,
																loggedIn );
		// The callback must be set before send, or completion would not reach onLoadFinished on
		// this controller.
		chatRequest.setCallback( this );
		chatRequest.send( config, q );			
	}

	
	@Override
	public synchronized void onLoadFinished( LoadResponse<ChatQuery, TimestampHolder> response,
											 AsyncLoader<ChatQuery, TimestampHolder> loader )
	{
		if( !response.isSuccess() )
		{
			// Only flagged failures reach the error tracker, and they are reported under the same
			// sender and chat types used for the action.
			if( response.isFlagged() )
			{
				tracker.trackError( 	response.getQuery().getSenderType(),
										response.getQuery().getChatType(),
										response.getError() );				
			}
			// This check runs on its own, so a failure can be both reported and trigger a session
			// refresh.
			if( response.hasErrorTag( "E_CHAT_PERMISSION" ) )
			{
				userSession.refresh();
			}
		}
		// The base class is called for every response, successful or not, so registered callbacks
		// always hear the outcome.
		super.onLoadFinished( response, chatRequest );
		onRequestComplete();
	}
	

	@Override
	public void start() {}


	@Override
	public void stop() {}
}
