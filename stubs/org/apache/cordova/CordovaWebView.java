// Stand-in for Apache Cordova Android 4.x (not served): CordovaWebView, what the activities and plug-ins see of the web view.
package org.apache.cordova;

import java.util.List;

public interface CordovaWebView {
    void init(CordovaInterface cordova, List<PluginEntry> pluginEntries, CordovaPreferences preferences);

    void loadUrl(String url);

    void sendJavascript(String statement);

    void sendPluginResult(PluginResult cr, String callbackId);

    void handleDestroy();
}
