/*
 * On any broadcast it gets, a new thread starts the service class named by the subclass. On API 26
 * to 30 it starts that service in the foreground with the "foreground" action; below 26 it starts
 * it as a plain service; on API 31 and higher it starts nothing.
 */
package com.jalriro.pns.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public abstract class XmppPnsRestarter extends BroadcastReceiver {

	private Intent createServiceIntent(Context context) {
		Intent service = new Intent(context, getServiceClass());
		return service;
	}

	@Override
		public void onReceive(final Context context, final Intent intent) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					if (Build.VERSION.SDK_INT >= 31) { //API  for android 12
						// the service is not restarted from here on Android 12 and higher
					}
					else {
						Intent service = createServiceIntent(context);
						if (Build.VERSION.SDK_INT >= 26) {
							// XmppPnsService calls startForeground when it sees this action, which
							// startForegroundService requires.
							service.setAction("foreground");
							context.startForegroundService(service);
						}
						else {
							context.startService(service);
						}
					}
				}
			}).start();
		}

	protected abstract Class getServiceClass();

}
