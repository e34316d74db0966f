// Stand-in for Apache Cordova Android 4.x (not served): CordovaWebViewEngine, the web view under a CordovaWebView.
package org.apache.cordova;

public interface CordovaWebViewEngine {
    void init(CordovaWebView parentWebView, CordovaInterface cordova, CordovaPreferences preferences, PluginManager pluginManager);

    void loadUrl(String url);

    /** Runs JavaScript in the page, on the UI thread. */
    void evaluateJavascript(String js);
}
