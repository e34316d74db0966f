/*
 * Runs a background service that starts the injected PNS controller and listens for its messages.
 * It rebroadcasts each message as an intent limited to the app's package, where the subclass's
 * receiver passes it to the handler. onCreate injects fields and wires receiver, logger and
 * handler. onStartCommand may promote the service to the foreground, then registers the receiver,
 * adds itself as listener and starts the controller on an AsyncTask. onDestroy undoes these steps
 * and broadcasts to the restarter class.
 */
package com.jalriro.pns.service;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.jalriro.appexp.jalriro.JalriroApp;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.circle.app.XmppAppService;

import javax.inject.Inject;

import unnamed.AppResources;
import unnamed.AppShortcut;
import unnamed.Logger;
import unnamed.PnsController;
import unnamed.PnsListener;
import unnamed.PnsMessage;
import unnamed.TextUtils;

/**
 * Starts the PNS controller and forwards the received messages as broadcasts.
 */
public abstract class XmppPnsService extends XmppAppService implements PnsListener {

	public static final String TAG = XmppPnsService.class.getName();

	/**
	 * Set in onCreate and read by the foreground notification runnable to resolve the status
	 * string.
	 */
	private Context appContext = null;

	// Injections
	@Inject AppX app = null;
	@Inject protected PnsController controller = null;
	@Inject Logger logger = null;

	// Members
	protected XmppPnsReceiver receiver = null;
	/**
	 * Created and initialised in onCreate; it is shared with the receiver and also builds the
	 * foreground notification.
	 */
	private AppShortcut handler= null;

	public Intent getStartIntent(Context context) {
		Intent intent = new Intent(context, getServiceClass());
		return intent;
	}

	protected String getServiceName() {
		return getServiceClass().getName();
	}

	/**
	 * Example: if getServiceClass returns a class named a.b.Svc, the action is "a.b.Svc.show",
	 * which is used both for the receiver's filter and for outgoing messages.
	 */
	protected String getBroadcastAction() {
		return getServiceName() + ".show";
	}

	public Intent getStopIntent(Context context) {
		// Explicitly targets the subclass's restarter receiver, so the broadcast in onDestroy
		// reaches only that class.
		Intent intent = new Intent(context, getRestarterClass());
		return intent;
	}

	//*
	//*      Lifecycle --starts
	//*

	@Override
	public void onCreate() {
		JalriroApp app = (JalriroApp) getApplication();
		// Injection has to come first, because logger is used on the next lines and controller and
		// app are used later.
		app.getObjectGraph().inject(this);

		appContext = app.getApplicationContext();
		logger.logDebug(TAG, "onCreate()...");

		receiver = createReceiver();
		receiver.setLogger(logger);

		handler = createHandler(this);
		handler.init();
		// The handler is initialised before the receiver gets it, so incoming messages never reach
		// an uninitialised handler.
		receiver.setMessageHandler(handler);
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		logger.logDebug(TAG, "call startForegroundIfNeeded()");
		// Foreground promotion is requested before the controller starts.
		startForegroundIfNeeded2(intent);

		logger.logDebug(TAG, "call original start()");
		startAll();

		// asks the system to recreate the service after it has been killed
        return START_STICKY;
	}

	private void startForegroundIfNeeded2(Intent intent) {
		// After a sticky restart the system may pass a null intent; in that case, and below API
		// 26, no foreground promotion happens.
		if (Build.VERSION.SDK_INT >= 26 && intent != null) {
			String action = intent.getAction();
			logger.logDebug(TAG, "action is: " + action);

			// fall back to default
			if (TextUtils.isBlank(action)) {
				// A start with no action, as from getStartIntent, is treated the same as the
				// restarter's "foreground" start.
				action = "foreground";
				logger.logDebug(TAG, "fall back to default action: " + action);
			}

			if (action.equals("foreground")) {
				// The Handler is bound to the calling thread's looper, so startForeground runs on
				// the main thread after onStartCommand returns.
				Handler mHandler = new Handler();
				// post the runnable without delay
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						String appName = app.getApp().getName();
						String status = appContext.getString(AppResources.StringRes.XmppPnsServiceStarted);
						Notification notification = handler.buildNotification(appName, status);
						logger.logDebug(TAG, "call startForeground() with ... ");
						// The notification id is fixed, so repeated starts replace the same
						// notification.
						startForeground(101, notification);
				    }
				});
			}
		}
	}

	@Override
	public void onDestroy() {
		logger.logDebug(TAG, "onDestroy()...");
		// Receiver, listener and controller are torn down before the restarter is notified.
		stopAll();

		// notify the restarter so that it can start the service again
		Intent broadcast = getStopIntent(this); //the Restarter
		sendBroadcast(broadcast);
	}

	@Override
	public IBinder onBind(Intent intent) {
		logger.logDebug(TAG, "onBind()...");
		// No binding provided
		return null;
	}

	@Override
	public void onRebind(Intent intent) {
		logger.logDebug(TAG, "onRebind()...");
	}

	@Override
	public boolean onUnbind(Intent intent) {
		logger.logDebug(TAG, "onUnbind()...");
		// Make sure onRebind gets called when rebinding makes sense
		return true;
	}

	//*
	//*      Lifecycle --ends
	//*

	private void startAll() {
		logger.logDebug(TAG, "start()...");
		// The receiver is registered before the listener is added and the controller started, so
		// messages from onPnsMessage have a registered target.
		registerNotificationReceiver();
		registerListener();
		startBackgroundTask();
	}

	private void registerNotificationReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(getBroadcastAction());
		// the receiver gets the messages broadcast by onPnsMessage()
		if (Build.VERSION.SDK_INT >= 33) {
			// From API 33 a runtime receiver must declare if it is exported; this one takes
			// broadcasts only from this app.
			registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		}
		else {
			registerReceiver(receiver, filter);
		}
	}

	private void stopAll() {
		logger.logDebug(TAG, "stop()...");
		unregisterNotificationReceiver();
		unregisterListener();
		shutdownController();
	}

	private void unregisterNotificationReceiver() {
		try {
			// Unregistering throws IllegalArgumentException if the receiver was never registered,
			// for example when onDestroy follows onCreate without onStartCommand.
			unregisterReceiver(receiver);
		}
		catch (IllegalArgumentException e) {
			// the receiver was not registered
			logger.logDebug(TAG, "unregisterNotificationReceiver -> IllegalArgumentException");
		}
	}

	protected PnsController getController() {
		return controller;
	}

	protected void registerListener() {
		getController().addListener(this);
	}

	protected void startBackgroundTask() {
		// A fresh AsyncTask is needed each time, because one AsyncTask instance can be executed
		// only once.
		BackgroundTask task = new BackgroundTask();
		task.execute();
	}

	class BackgroundTask extends AsyncTask<Void, Void, Void> {

		private BackgroundTask() {}

		/**
		 * Starts the controller.
		 */
		protected Void runInBackground(Void... params) {
		    // Runs on the AsyncTask's worker thread, so the controller's start-up does not block
		    // the main thread.
		    getController().startController();
		    return null;
		}

		/**
		 * Delegates to runInBackground().
		 */
		@Override
		protected Void doInBackground(Void... params) {
		    return runInBackground(params);
		}

		/**
		 * Runs on the main thread.
		 */
		protected void onPostProcess(Void result) {
			// Calls AsyncTask's own onPostExecute; the override below routes through here, so
			// subclasses can hook in by overriding onPostProcess.
			super.onPostExecute(result);
		}

		/**
		 * Runs on the main thread.
		 */
		@Override
		protected void onPostExecute(Void result) {
		    onPostProcess(result);
		}

	}

	protected void unregisterListener() {
		getController().addListener(null);
	}

	protected void shutdownController() {
		getController().shutdown();
	}

	@Override
	public void onPnsMessage(PnsMessage message) {
		logger.logDebug(TAG, "get PNS message: " + message.toString());

		Intent intent = new Intent(getBroadcastAction());
		// Limits delivery to receivers in this app's package.
		intent.setPackage(getPackageName());
		intent.putExtra("Source", message.getSource());
		intent.putExtra("Subject", message.getSubject());
		intent.putExtra("Message", message.getMessage());
		// Sent through the application context; the receiver registered in
		// registerNotificationReceiver picks it up by the getBroadcastAction action.
		getApplication().sendBroadcast(intent);
	}

	protected abstract Class getServiceClass();
	protected abstract AppShortcut createHandler(Context context);
	protected abstract XmppPnsReceiver createReceiver();
	protected abstract Class getRestarterClass();

}
