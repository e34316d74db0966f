/*
 * Routes in-process events through an injected LocalBroadcastManager: each event name becomes an
 * intent action, receivers subscribe with an IntentFilter on that action, and a map from names to
 * receivers lets callers unregister by name alone. The broadcaster must be injected before any
 * method runs.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BroadcastManagerImpl implements BroadcastManager {

    @Inject
    public LocalBroadcastManager broadcaster = null;

    /**
     * Keeps one receiver per event name; registering a name again replaces the stored receiver.
     */
    private Map<String, BroadcastReceiver> receivers = new HashMap<String,
            BroadcastReceiver>();

    @Override
    public void registerReceiver(String eventName, BroadcastReceiver receiver) {
        receivers.put(eventName, receiver);
        broadcaster.registerReceiver(receiver, new IntentFilter(eventName));
    }

    @Override
    public void unregisterReceiver(String eventName) {
        // Names that were never registered give null and are ignored.
        BroadcastReceiver receiver = receivers.get(eventName);
        if (receiver != null) {
            broadcaster.unregisterReceiver(receiver);
        }
    }

    @Override
    public void registerReceivers(String[] eventNames, BroadcastReceiver receiver) {
        for (String eventName : eventNames) {
            registerReceiver(eventName, receiver);
        }
    }

    @Override
    public void unregisterReceivers(String[] eventNames) {
        for (String eventName : eventNames) {
            unregisterReceiver(eventName);
        }
    }

    @Override
    public void sendBroadcast(String eventName, String key) {
        // Delegates with an empty String as the extra, so the intent still carries key.
        sendBroadcast(eventName, key, "");
    }

    @Override
    public void sendBroadcast(String eventName, String key, Serializable s) {
        Intent intent = new Intent(eventName);
        intent.putExtra(key, s);
        broadcaster.sendBroadcast(intent);
    }

}
