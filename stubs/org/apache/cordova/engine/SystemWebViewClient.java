// Stand-in for Apache Cordova Android 4.x (not served): engine.SystemWebViewClient. On a failed load it
// shows the page named by the config.xml preference "errorUrl", as Cordova's activity does.
package org.apache.cordova.engine;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SystemWebViewClient extends WebViewClient {
    protected final SystemWebViewEngine parentEngine;

    public SystemWebViewClient(SystemWebViewEngine parentEngine) {
        this.parentEngine = parentEngine;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        String errorUrl = parentEngine.preferences.getString("errorUrl", null);
        if (errorUrl != null && !errorUrl.equals(failingUrl)) {
            view.loadUrl(errorUrl);
        }
    }
}
