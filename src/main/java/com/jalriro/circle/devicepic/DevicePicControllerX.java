/*
 * Extends the upload controller so that each finished load wakes one thread waiting on the monitor
 * object.
 */
package com.jalriro.circle.devicepic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import unnamed.DevicePicRequest;
import unnamed.Logger;
import unnamed.TrackerApi;

public class DevicePicControllerX extends DevicePicController
{
	public static final String TAG = "jie";
	
	@Inject
	public Logger store = null;
	@Inject
	public TrackerApi tracker13 = null;
	
	private List<DevicePicRequest> pending = new ArrayList<DevicePicRequest>();
	private Thread worker = null;
	private Object lock = new Object();
	private Object monitor = new Object();
	private boolean running = false;
	
	public DevicePicControllerX()
	{
		super();
	}
	
	@Override
	public synchronized void onFinished()
	{
		// notify may only be called while holding monitor's lock, so it sits inside this block.
		// With no thread waiting, the call has no effect.
		synchronized (monitor)
		{
			monitor.notify();
		}
	}
}
