// Stand-in for Apache Cordova Android 4.x (not served): engine.SystemExposedJsApi, the JavaScript interface
// "_cordovaNative" that www/cordova.js calls as _cordovaNative.exec(service, action, callbackId, argsJson).
package org.apache.cordova.engine;

import android.webkit.JavascriptInterface;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.PluginManager;

public class SystemExposedJsApi {
    private final CordovaInterface cordova;
    private final PluginManager pluginManager;

    public SystemExposedJsApi(CordovaInterface cordova, PluginManager pluginManager) {
        this.cordova = cordova;
        this.pluginManager = pluginManager;
    }

    /** Runs the plug-in action on the UI thread; its results come back through cordova.callbackFromNative. */
    @JavascriptInterface
    public void exec(final String service, final String action, final String callbackId, final String argsJson) {
        // Unlike this, Cordova runs plug-ins on the bridge thread.
        cordova.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                pluginManager.exec(service, action, callbackId, argsJson);
            }
        });
    }
}
