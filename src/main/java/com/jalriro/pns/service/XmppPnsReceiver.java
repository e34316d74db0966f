/*
 * Takes broadcasts carrying "Source", "Subject" and "Message" extras and passes subject and
 * message to the message handler for display. It then rebroadcasts a non-blank source in-process
 * under the "XmppPnsNotification" action. Both setters must run before onReceive, which
 * dereferences logger and handler without a null check.
 */
package com.jalriro.pns.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppShortcut;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.Logger;
import unnamed.TextUtils;

/**
 * Receives the messages broadcast by the service, shows them and forwards their source locally.
 */
public abstract class XmppPnsReceiver extends BroadcastReceiver {

	private static final String TAG = XmppPnsReceiver.class.getName();

	private Logger logger = null;
	private AppShortcut messageHandler = null;

	public void setLogger(Logger logger) {
		this.logger = logger;
	}

	public void setMessageHandler(AppShortcut messageHandler) {
		this.messageHandler = messageHandler;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		logger.logDebug(TAG, "onReceive()");
		String action = intent.getAction();
		logger.logDebug(TAG, "action: " + action);

		String source = intent.getStringExtra("Source");
		String subject = intent.getStringExtra("Subject");
		String message = intent.getStringExtra("Message");

		// The handler gets this receiver's logger again on every message, so a logger set after
		// the handler still reaches it.
		messageHandler.setLogger(logger);
		messageHandler.show(subject, message);

        // forward the source locally, if one is given
		if (TextUtils.isNotBlank(source)) {
			LocalBroadcastManager hub = LocalBroadcastManager.getInstance(context);
            // LocalBroadcastManager delivers this only to receivers registered with it inside the
            // same process.
            Intent feedback = new Intent("XmppPnsNotification");
			feedback.putExtra("Source", source);
			hub.sendBroadcast(feedback);
		}
	}

}
