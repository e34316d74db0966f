/*
 * Activity that hosts a Cordova web view for one LinkItem taken from its launch intent, loading
 * that item's URL through a prefixing helper and choosing reload, back-key and error behaviour
 * from the item's flags. onCreate wires the layout, optional pull to refresh and the Cordova
 * engine, and loads the start page only for expandable items; otherwise startLoading does it.
 * While resumed it handles named broadcasts that reload or track pages and update the item's URL.
 * As CordovaInterface it gives plugins a thread pool and routes activity results back to the last
 * plugin that asked.
 */
package com.jalriro.appexp.browser;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithAds;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.apache.cordova.notifier.CDVEvent;

import unnamed.AppResources;
import unnamed.BroadcastManager;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.Expandable;
import unnamed.ItemSelectListener;
import unnamed.LinkItem;
import unnamed.LoadingDialog;
import unnamed.Logger;
import unnamed.NetError;
import unnamed.NetworkStatus;
import unnamed.PullToRefreshHelper;
import unnamed.RefreshListener;
import unnamed.TextUtils;
import unnamed.TrackerApi;
import unnamed.UrlPrefixer;

public class CordovaEmbeddedWebviewActivity extends JalriroLifecycleDispatchActivityWithAds implements Expandable, DialogCallback, CordovaInterface {

    /**
     * These start null and are set by members injection, which must have happened before onResume
     * registers receivers or any page loads, since both use them directly.
     */
    @Inject BroadcastManager notificationCenter = null;
    @Inject TrackerApi tracker = null;
    @Inject Logger logger = null;
    @Inject NetworkStatus connectivity = null;
    @Inject UrlPrefixer webviewUtil = null;

    /**
     * The item being shown; its URL, alias and locked state change during browsing through link
     * clicks, finished loads, errors and the updateURL broadcast.
     */
    public LinkItem browserObj = null;

    protected CordovaBrowserView browserView = null;
    private SystemWebViewEngine webViewEngine = null;
    private CordovaWebView cordovaWebView = null;

    private String logTag = "CORDOVA_ACTIVITY";

    private final ExecutorService threadPool = Executors.newCachedThreadPool();

    /**
     * Last plugin that asked for an activity result; onActivityResult forwards every later result
     * to it and does not clear it.
     */
    private CordovaPlugin activityResultPlugin = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.LayoutRes.cordova_webview);

        Intent intent = getIntent();
        // The launching intent must carry a LinkItem under the key browserObj; the rest of the
        // activity assumes browserObj is non-null.
        browserObj = (LinkItem) intent.getExtras().get("browserObj");

        // setContentView must come first, or this lookup finds no view.
        browserView = (CordovaBrowserView) findViewById(AppResources.IdRes.cordovaWebView);

        if (browserObj.isVisible()) {
            setupPullToRefresh();
        }

        // Start Cordova components and activity
        ConfigXmlParser parser = new ConfigXmlParser();
        // The plugin entries and preferences parsed here feed cordovaWebView.init below, so
        // parsing must come before it.
        parser.parse(this);

        // The engine drives the existing browserView from the layout rather than a new view, and
        // init receives this activity as the CordovaInterface for plugins.
        webViewEngine = new SystemWebViewEngine(browserView);
        cordovaWebView = new CordovaWebViewImpl(webViewEngine);
        cordovaWebView.init(this, parser.getPluginEntries(), parser.getPreferences());

        // Items that are not expandable stay blank until a caller invokes startLoading.
        if (browserObj.isExpandable()) {
            startLoading();
        }
    }

    public void startLoading() {
        initializeWebView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Receivers are added on each resume and removed by the same names on each pause, so
        // broadcasts are handled only while the activity is resumed.
        registerReceivers();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceivers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // handleDestroy lets Cordova shut down its plugins before the view is detached from
        // layout_main and destroyed; nulling browserView makes a second call skip this block.
        if (browserView != null) {
            cordovaWebView.handleDestroy();

            ViewGroup layout = (ViewGroup) findViewById(AppResources.IdRes.layout_main);
            layout.removeView(browserView);
            browserView.removeAllViews();
            browserView.destroy();
            browserView = null;
        }
    }

    private void registerReceivers() {
        notificationCenter.registerReceiver("openPage", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LinkItem obj = (LinkItem) intent.getExtras().get("obj");
                handleOpenPage(CordovaEmbeddedWebviewActivity.this, obj);
            }
        });

        notificationCenter.registerReceiver("reloadPage", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                CordovaEmbeddedWebviewActivity.this.reload();
            }
        });

        // The tracking broadcasts carry a CDVEvent under obj, whose action, object and value are
        // passed to the tracker; trackEvent also passes its category.
        notificationCenter.registerReceiver("trackPageview", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                CDVEvent obj = (CDVEvent) intent.getExtras().get("obj");
                tracker.trackEnter(obj.getAction(), obj.getObject(), obj.getValue());
            }
        });

        notificationCenter.registerReceiver("leavePageview", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                CDVEvent obj = (CDVEvent) intent.getExtras().get("obj");
                tracker.trackLeave(obj.getAction(), obj.getObject(), obj.getValue());
            }
        });

        notificationCenter.registerReceiver("trackEvent", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                CDVEvent obj = (CDVEvent) intent.getExtras().get("obj");
                tracker.addEvent(obj.getCategory(), obj.getAction(), obj.getObject(), obj
                        .getValue());
            }
        });

        notificationCenter.registerReceiver("flushEvents", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                CDVEvent obj = (CDVEvent) intent.getExtras().get("obj");
                tracker.onPause();
            }
        });

        notificationCenter.registerReceiver("updateURL", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LinkItem obj = (LinkItem) intent.getExtras().get("obj");
                // Only the URL is copied into the current item, so nothing reloads now, but later
                // reloads and start-page loads use the new address.
                browserObj.setUrl(obj.getUrl());
            }
        });
    }

    private void unregisterReceivers() {
        notificationCenter.unregisterReceiver("openPage");
        notificationCenter.unregisterReceiver("reloadPage");
        notificationCenter.unregisterReceiver("trackPageview");
        notificationCenter.unregisterReceiver("leavePageview");
        notificationCenter.unregisterReceiver("trackEvent");
        notificationCenter.unregisterReceiver("flushEvents");
        notificationCenter.unregisterReceiver("updateURL");
    }

    private PtrFrameLayout refreshLayout;

    private void setupPullToRefresh() {
        refreshLayout = (PtrFrameLayout) findViewById(AppResources.IdRes.ptr_frame);
        // Each pull calls reload, which refetches only when the item is visible or locked.
        PullToRefreshHelper.setup(CordovaEmbeddedWebviewActivity.this, browserView, refreshLayout, new RefreshListener() {
            @Override
            public void onRefresh() {
                CordovaEmbeddedWebviewActivity.this.reload();
            }
        });
    }

    @Override
    public void onDialogResult(String input, boolean checked) {
        // The start page reloads only when checked is true and input equals the webview_fail text,
        // the same text showLoadError uses as its dialog title with this activity as callback.
        if (checked) {
            String exit = getString(AppResources.StringRes.webview_fail);
            if (input.equals(exit)) {
                loadStartPage();
            }
        }
    }

    @Override
    public void onDialogEvent(String input) {
        // Do nothing
    }

    protected void showNavigationMenu() {
        final String refreshLabel = getString(AppResources.StringRes.Refresh);
        final String backLabel = getString(AppResources.StringRes.Back);
        final String forwardLabel = getString(AppResources.StringRes.Forward);

        // Refresh is offered for visible or locked items; back and forward only for non-clickable
        // items and only when history allows, so the dialog may list zero to three entries.
        boolean refresh = (browserObj.isVisible() || browserObj.isLocked());
        boolean back = !browserObj.isClickable() && canNavigateBack();
        boolean forward = !browserObj.isClickable() && canNavigateForward();

        List<String> itemsList = new ArrayList<String>();
        if (refresh) itemsList.add(refreshLabel);
        if (back) itemsList.add(backLabel);
        if (forward) itemsList.add(forwardLabel);

        final CharSequence[] items = itemsList.toArray(new CharSequence[itemsList.size()]);
        DialogHelper.showSelectDialog(this, getString(AppResources.StringRes.action), items, new ItemSelectListener() {
            @Override
            public void onItemSelected(int selected) {
                // Choices are matched by label, not index, because positions shift with which
                // entries were added; with refresh hidden and back shown, back sits at index 0.
                if (items[selected].equals(refreshLabel)) {
                    reload();
                } else if (items[selected].equals(backLabel)) {
                    navigateBack();
                } else if (items[selected].equals(forwardLabel)) {
                    navigateForward();
                }
            }
        });
    }

    private void initializeWebView() {
        String initialLink = browserObj.getUrl();
        if (TextUtils.isNotBlank(initialLink)) {
            browserView.setBaseUrl(initialLink);
        }
        // Registering itself as the listener sends the back key to isExpanded and toggle below.
        browserView.setListener(this);  // self
        loadStartPage();
    }

    protected void handleOpenPage(Context context, LinkItem obj) {
        // Not implemented
        return;
    }

    @Override
    public boolean isExpanded() {
        // The back key is intercepted only for clickable items.
        return browserObj.isClickable();
    }

    @Override
    public void toggle() {
        // Non-clickable items do nothing here; editable ones close at once, while others first
        // show an exit prompt whose result callback finishes the activity whatever values it
        // receives.
        if (browserObj.isClickable()) {
            if (browserObj.isEditable()) {
                finish();
            } else {
                DialogCallback callback = new DialogCallback() {
                    @Override
                    public void onDialogResult(String input, boolean checked) {
                        // so finish, we will go back to previous activity
                        finish();
                    }

                    @Override
                    public void onDialogEvent(String input) {
                        // Nothing to do
                    }
                };
                DialogHelper.showMessage(this, getString(AppResources.StringRes.webview_exit), getString(AppResources.StringRes.webview_exit_prompt), true, true, callback);
            }
        }
    }

    private void loadStartPage() {
        String initialLink = browserObj.getUrl();
        if (TextUtils.isNotBlank(initialLink)) {
            loadPage(initialLink);
        } else {
            cordovaWebView.loadUrl(null);
        }
        // The web view client is created after the load request is issued and is replaced on every
        // call, including retries from the error dialog.
        setupWebViewClient();
    }

    private void loadPage(String url) {
        // Every URL this activity loads, including clicked links and the domain fallback, goes
        // through withPrefix first.
        String webViewUrl = webviewUtil.withPrefix(url);
        cordovaWebView.loadUrl(webViewUrl);
    }

    private void showLoadError() {
        // The retry dialog appears only when the device is offline.
        if (!connectivity.isOnline()){
            String tryAgain = getString(AppResources.StringRes.webview_fail);
            String wantRetry = getString(AppResources.StringRes.webview_retry);
            DialogHelper.showMessage(this, tryAgain, wantRetry, true, true, this);
        }
    }

    private void setupWebViewClient() {
        SystemWebViewClient webViewClient = new SystemWebViewClient(webViewEngine) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // shouldOverrideUrlLoading when user clicks a url link
                if (!url.equals(browserObj.getUrl())) {
                    // A clicked URL other than the item's own is recorded as the alias; the item's
                    // URL stays unchanged.
                    browserObj.setAlias(url);
                }

                String webViewUrl = webviewUtil.withPrefix(url);
                cordovaWebView.loadUrl(webViewUrl);
                // Returning true stops the WebView loading the raw URL itself, because the
                // prefixed one was already sent through Cordova.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LoadingDialog.showLoading(CordovaEmbeddedWebviewActivity.this);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LoadingDialog.hideLoading();

                // The lock follows the finished URL: a URL the item matches unlocks it, one only
                // within its domain locks it, and any other URL leaves the flag as it was.
                if (browserObj.matches(url)) {
                    browserObj.setLocked(false);
                } else if (browserObj.containsDomain(url)) {
                    browserObj.setLocked(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                NetError error = new NetError(errorCode + "", description);
                // Only errors that are not connection errors while online get default handling;
                // everything else falls back to the domain page, unless the domain page itself
                // failed.
                if (connectivity.isOnline() && !error.isConnectionError()) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                } else {
                    String domain = browserObj.getDomain();

                    // Load domain instead of url
                    if (TextUtils.isNotBlank(domain) && !webviewUtil.withPrefix(domain).equals(failingUrl)) {
                        // Locking the item makes a later reload of a clickable item call loadPage
                        // with its URL rather than reload the failed page.
                        browserObj.setLocked(true);
                        loadPage(domain);
                    } else {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }
                }
                // Runs in every branch, but shows a dialog only when offline.
                showLoadError();
            }
        };

        browserView.setWebViewClient(webViewClient);
    }

    protected void reload() {
        reloadIfNeeded(false);
    }

    protected void reloadIfNeeded(boolean force) {
        // Worked cases: force false with an item neither visible nor locked does nothing;
        // clickable and locked loads the item URL through loadPage; clickable and unlocked resets
        // the base URL and reloads the current page; non-clickable just reloads the current page.
        if (force || browserObj.isVisible() || browserObj.isLocked()) {
            if (browserObj.isClickable()) {
                if (browserObj.isLocked()) {
                    loadPage(browserObj.getUrl());
                } else {
                    browserView.setBaseUrl(browserObj.getUrl());
                    browserView.reload();
                }
            } else {
                browserView.reload();
            }
        }
    }

    public void runJavascript(String safety) {
        cordovaWebView.sendJavascript(safety);
    }

    protected boolean canNavigateBack() {
        return browserView.canGoBack();
    }

    protected boolean canNavigateForward() {
        return browserView.canGoForward();
    }

    protected void navigateBack() {
        browserView.goBack();
    }

    protected void navigateForward() {
        browserView.goForward();
    }

    public String getPageTitle() {
        String title;
        // Selected items always use their own title; otherwise the page title wins and the item
        // title fills in only when it is blank.
        if (browserObj.isSelected()) {
            title = browserObj.getTitle();
        } else {
            title = browserView.getTitle();
            if (TextUtils.isBlank(title)) {
                title = browserObj.getTitle();
            }
        }
        return title;
    }

    public String getPageUrl() {
        // The item URL is the fallback when the view reports no URL, such as before any page has
        // loaded.
        String url = browserView.getUrl();
        if (TextUtils.isBlank(url)) {
            url = browserObj.getUrl();
        }
        return url;
    }

    @Override
    public Object onMessage(String id, Object data) {
        logger.logDebug(logTag, id);

        // Messages other than exit, compared case-insensitively, are only logged, and the result
        // is null in every case.
        if (id.equalsIgnoreCase("exit")) {
            super.finish();
        }

        return null;
    }

    @Override
    public ExecutorService getThreadPool() {
        return this.threadPool;
    }

    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {
        logger.logDebug(logTag, "setActivityResultCallback ...");
        this.activityResultPlugin = plugin;
    }

    @Override
    public void startActivityForResult(CordovaPlugin plugin, Intent intent, int requestCode) {
        logger.logDebug(logTag, "startActivityForResult ...");
        this.activityResultPlugin = plugin;
        // The plugin is stored before the activity starts so that onActivityResult can route the
        // result back to it.
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        logger.logDebug(logTag, "onActivityResult ...");
        super.onActivityResult(requestCode, resultCode, intent);
        // The superclass sees each result first; with no stored plugin, it is the only one that
        // does.
        if (activityResultPlugin != null) {
            activityResultPlugin.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
