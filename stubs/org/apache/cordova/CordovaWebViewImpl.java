// Stand-in for Apache Cordova Android 4.x (not served): CordovaWebViewImpl, ties the engine to the plug-ins
// and hands plug-in results to the page's cordova.js as cordova.callbackFromNative(id, ok, message).
package org.apache.cordova;

import java.util.List;

import org.json.JSONObject;

public class CordovaWebViewImpl implements CordovaWebView {
    private final CordovaWebViewEngine engine;
    private PluginManager pluginManager;

    public CordovaWebViewImpl(CordovaWebViewEngine cordovaWebViewEngine) {
        this.engine = cordovaWebViewEngine;
    }

    @Override
    public void init(CordovaInterface cordova, List<PluginEntry> pluginEntries, CordovaPreferences preferences) {
        pluginManager = new PluginManager(this, cordova, pluginEntries, preferences);
        engine.init(this, cordova, preferences, pluginManager);
    }

    @Override
    public void loadUrl(String url) {
        engine.loadUrl(url != null ? url : "about:blank");
    }

    @Override
    public void sendJavascript(String statement) {
        engine.evaluateJavascript(statement);
    }

    @Override
    public void sendPluginResult(PluginResult cr, String callbackId) {
        // Only OK counts as success here; Cordova's bridge counts NO_RESULT as success too.
        boolean ok = cr.getStatus() == PluginResult.Status.OK;
        engine.evaluateJavascript("cordova.callbackFromNative(" + JSONObject.quote(callbackId) + "," + ok + "," + cr.getMessage() + ");");
    }

    @Override
    public void handleDestroy() {
        pluginManager.onDestroy();
    }
}
