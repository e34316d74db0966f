/*
 * WebView subclass that applies the same setup in each constructor and lets an Expandable listener
 * claim the back key. configure turns on cookie acceptance and the app cache, and enables remote
 * content debugging only for debuggable builds. onKeyDown asks the listener whether back should be
 * intercepted and, if so, calls its toggle instead of the normal WebView handling. baseUrl is only
 * stored and returned here.
 */
package com.jalriro.appexp.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import unnamed.Expandable;

public class BrowserView extends WebView {
    private String baseUrl;
    private Expandable listener;

    public BrowserView(Context context) {
        super(context);
        configure(context);
    }

    public BrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure(context);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure(context);
    }

    @SuppressLint("NewApi")
    private void configure(Context context) {
        // CookieManager is a process-wide singleton, so this setting reaches every WebView in the
        // app, not just this one.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // setWebContentsDebuggingEnabled exists from API 19, so older devices skip it; on newer
        // ones it is still only turned on when the app carries FLAG_DEBUGGABLE.
        if (Build.VERSION.SDK_INT >= 19) {
            if ((0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
                setWebContentsDebuggingEnabled(true);
            }
        }

        // The app's own cache directory is used as the WebView app cache location.
        String appCachePath = context.getApplicationContext().getCacheDir().getAbsolutePath();

        getSettings().setAppCacheEnabled(true);
        getSettings().setAppCachePath(appCachePath);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A null listener, or one reporting isExpanded false, leaves the back key to WebView's
        // default handling; returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && listenerAllowsBack()) {
            notifyListenerBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean listenerAllowsBack() {
        return (listener != null) ? listener.isExpanded() : false;
    }

    private void notifyListenerBack() {
        if (listener != null) {
            listener.toggle();
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public Expandable getListener() {
        return listener;
    }

    public void setListener(Expandable listener) {
        this.listener = listener;
    }
}
