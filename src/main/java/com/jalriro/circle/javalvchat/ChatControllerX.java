/*
 * Serializes chat queries. submit appends to a shared list and wakes a single worker thread, which
 * takes the head, waits while chatRequest is still loading, sends it, and only then removes it.
 * onRequestComplete wakes that wait through idleLock. stop lets the worker leave once the list is
 * empty and clear worker, so a later start creates a new thread.
 */
package com.jalriro.circle.javalvchat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import unnamed.ChatQuery;
import unnamed.TrackerApi;

public class ChatControllerX extends ChatController
{
	@Inject public TrackerApi queueTracker = null;
	/**
	 * The head stays in the list while it is sent, so peekQueue returns it again until
	 * removeFromQueue runs.
	 */
	private List<ChatQuery> queue = new ArrayList<ChatQuery>();
	private Thread worker = null;
	private Object workLock = new Object();
	private Object idleLock = new Object();
	private boolean stopped = false;

	
	public ChatControllerX()
	{
		super();
	}


	@Override
	public void start()
	{
		// A worker that has not left yet is kept, so one worker sends at a time.
		synchronized( workLock )
		{
			if( worker == null )
			{
				worker = new Thread( 	new Runnable() {

											@Override
											public void run()
											{
												workerLoop();										
											}
										});
				worker.start();
			}
			this.stopped = false;
		}
	}


	@Override
	public void stop()
	{
		stopped = true;
		synchronized( workLock )
		{
			workLock.notify();
		}
	}
	
	
	@Override
	protected void submit( ChatQuery q )
	{
		addToQueue( q );
	}


	@Override
	public synchronized void onRequestComplete()
	{
		synchronized( idleLock )
		{
			idleLock.notify();								
		}
	}
	
	
	private void workerLoop()
	{
		while( true )
		{
			ChatQuery q = peekQueue();
			if( q == null )
			{
				synchronized( workLock )
				{
					// stopped is read only when the list is empty, so queries already queued are
					// still sent after stop.
					if( stopped )
					{
						worker = null;
						break;
					}
					else if( peekQueue() == null )
					{
						try
						{
							workLock.wait();
						}
						catch ( Exception e ) {}
					}
				}
			}
			else
			{
				// wait until the running request has finished
				synchronized( idleLock )
				{
					// Only one wait is made; when notify arrives the request is sent without
					// checking isLoading again.
					if( chatRequest.isLoading() )
					{
						try
						{
							idleLock.wait();
						}
						catch ( Exception e ) {}
					}
				}
				sendChatRequest( q );
				removeFromQueue( q );
			}
		}
	}

	
	private void addToQueue( ChatQuery q )
	{
		synchronized( queue )
		{
			queue.add( q );
		}
		// The worker looks at the queue again under this lock before it waits, so it cannot miss
		// the new entry.
		synchronized( workLock )
		{
			workLock.notify();								
		}
	}
	
	
	private ChatQuery peekQueue()
	{
		synchronized( queue )
		{
			return queue.size() > 0 ? queue.get( 0 ) : null;
		}
	}
	
	
	private void removeFromQueue( ChatQuery q )
	{
		synchronized( queue )
		{
			queue.remove( q );
		}		
	}
}
