/*
 * Declares how receivers are registered and removed by event name and how events are sent with one
 * extra value under a key; BroadcastManagerImpl implements it over LocalBroadcastManager.
 */
package unnamed;

import android.content.BroadcastReceiver;

import java.io.Serializable;

public interface BroadcastManager {

    void registerReceiver(String eventName, BroadcastReceiver receiver);

    void unregisterReceiver(String eventName);

    void registerReceivers(String[] eventNames, BroadcastReceiver receiver);

    void unregisterReceivers(String[] eventNames);

    void sendBroadcast(String eventName, String key);

    void sendBroadcast(String eventName, String key, Serializable s);
}
