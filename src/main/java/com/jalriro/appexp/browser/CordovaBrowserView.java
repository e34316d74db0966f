/*
 * Cordova SystemWebView subclass that accepts cookies from construction on and lets an Expandable
 * listener intercept the back key. dispatchKeyEvent sends each down and up event straight to
 * onKeyDown and onKeyUp, so the back check runs for both halves of a press. The down calls the
 * listener's toggle, and the up is consumed while the listener still reports expanded. baseUrl is
 * only stored and returned.
 */
package com.jalriro.appexp.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.CookieManager;

import org.apache.cordova.engine.SystemWebView;

import unnamed.Expandable;

public class CordovaBrowserView extends SystemWebView {
    private String baseUrl;
    private Expandable listener;

    public CordovaBrowserView(Context context) {
        super(context);
        configure(context);
    }

    public CordovaBrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure(context);
    }

    @SuppressLint("NewApi")
    private void configure(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        // The cookie manager is shared by the whole process, so this affects every web view in the
        // app.
        cookieManager.setAcceptCookie(true);
    }

    @Override
    public boolean dispatchKeyEvent (KeyEvent event){
        // Down and up events bypass super.dispatchKeyEvent entirely; only other actions, such as
        // ACTION_MULTIPLE, take the default dispatch path.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            return onKeyDown( event.getKeyCode(), event );
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            return onKeyUp( event.getKeyCode(), event );
        }

        return super.dispatchKeyEvent( event );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no listener, or one that reports not expanded, back falls through to the normal
        // SystemWebView handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && listenerAllowsBack()) {
            notifyListenerBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // The back key is already handled on key down; swallow the matching key up
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // isExpanded is asked again here, after toggle ran on key down; if toggle changed that
        // answer, the up event falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && listenerAllowsBack()) {
            return true;
        }

        return super.onKeyUp(keyCode, event);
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
