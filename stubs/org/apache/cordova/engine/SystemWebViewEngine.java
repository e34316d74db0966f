// Stand-in for Apache Cordova Android 4.x (not served): engine.SystemWebViewEngine. Turns on JavaScript,
// sets the default SystemWebViewClient and exposes the bridge the page's www/cordova.js calls:
// _cordovaNative (a SystemExposedJsApi).
package org.apache.cordova.engine;

import android.annotation.SuppressLint;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.PluginManager;

/**
 * Only JavaScript is enabled here; Cordova's engine also sets storage options and a chrome client,
 * and checks a bridge secret on each _cordovaNative call.
 */
public class SystemWebViewEngine implements CordovaWebViewEngine {
    protected final SystemWebView webView;
    protected CordovaInterface cordova;
    protected CordovaPreferences preferences;

    public SystemWebViewEngine(SystemWebView webView) {
        this.webView = webView;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void init(CordovaWebView parentWebView, CordovaInterface cordova, CordovaPreferences preferences, PluginManager pluginManager) {
        this.cordova = cordova;
        this.preferences = preferences;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new SystemWebViewClient(this));
        webView.addJavascriptInterface(new SystemExposedJsApi(cordova, pluginManager), "_cordovaNative");
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void evaluateJavascript(final String js) {
        cordova.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                webView.evaluateJavascript(js, null);
            }
        });
    }
}
