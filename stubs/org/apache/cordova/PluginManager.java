// Stand-in for Apache Cordova Android 4.x (not served): PluginManager, finds a plug-in by its config.xml
// feature name, makes it once (class from android-package) and runs exec calls from the page on it.
package org.apache.cordova;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Each plug-in is made on first use, and only onDestroy reaches plug-ins here, unlike Cordova,
 * which makes onload plug-ins at start-up and also forwards pause, resume and new-intent events.
 */
public class PluginManager {
    private final CordovaWebView webView;
    private final CordovaInterface cordova;
    private final CordovaPreferences preferences;
    private final Map<String, PluginEntry> entries = new HashMap<String, PluginEntry>();
    private final Map<String, CordovaPlugin> plugins = new HashMap<String, CordovaPlugin>();

    public PluginManager(CordovaWebView webView, CordovaInterface cordova, List<PluginEntry> pluginEntries, CordovaPreferences preferences) {
        this.webView = webView;
        this.cordova = cordova;
        this.preferences = preferences;
        for (PluginEntry entry : pluginEntries) {
            entries.put(entry.service, entry);
        }
    }

    public synchronized CordovaPlugin getPlugin(String service) {
        CordovaPlugin plugin = plugins.get(service);
        PluginEntry entry = entries.get(service);
        if (plugin == null && entry != null) {
            try {
                plugin = (CordovaPlugin) Class.forName(entry.pluginClass).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot make plug-in " + entry.pluginClass, e);
            }
            plugins.put(service, plugin);
            plugin.privateInitialize(cordova, webView, preferences);
        }
        return plugin;
    }

    public void exec(String service, String action, String callbackId, String rawArgs) {
        CallbackContext callbackContext = new CallbackContext(callbackId, webView);
        CordovaPlugin plugin = getPlugin(service);
        if (plugin == null) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION));
            return;
        }
        try {
            if (!plugin.execute(action, new JSONArray(rawArgs), callbackContext)) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.INVALID_ACTION));
            }
        } catch (JSONException e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.JSON_EXCEPTION, e.getMessage()));
        }
    }

    public synchronized void onDestroy() {
        for (CordovaPlugin plugin : plugins.values()) {
            plugin.onDestroy();
        }
    }
}
