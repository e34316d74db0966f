/*
 * Hosts a Cordova web view in a title-bar activity driven by a LinkItem that the launching intent
 * carries under "browserObj". onCreate reads the item, sets up the title bar and optional
 * pull-to-refresh, then builds the Cordova engine and web view from the parsed config; a page is
 * configured and loaded only when the item is expandable. While the activity is resumed, named
 * broadcast receivers let other code open or reload pages, update the item's URL and forward
 * tracking events. The item's visible, locked and clickable flags decide which menu actions appear
 * and how reload behaves, and the web view client updates the locked flag and alias as pages load
 * or fail. As the CordovaInterface it also supplies a thread pool, routes activity results to a
 * plugin and finishes on an "exit" message.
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

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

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

import unnamed.AppResources.IdRes;
import unnamed.AppResources.LayoutRes;
import unnamed.AppResources.StringRes;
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

public class CordovaWebviewActivity extends JalriroLifecycleDispatchActivityWithTitlebarAndAds implements Expandable, DialogCallback, CordovaInterface {
	@Inject
	BroadcastManager notificationCenter2 = null;
	@Inject
	TrackerApi tracker = null;
	@Inject
	Logger logger = null;
	@Inject
	NetworkStatus connectivity = null;
	@Inject
	UrlPrefixer webviewUtil = null;

	/**
	 * Shared page state read by almost every method. The launching intent must carry it under
	 * "browserObj", because onCreate dereferences it without a check.
	 */
	protected LinkItem browserObj = null;
	protected CordovaBrowserView browserView = null;
	private PtrFrameLayout refreshLayout;

	private SystemWebViewEngine webViewEngine = null;
	private CordovaWebView cordovaWebView = null;
	private String logTag = "CORDOVA_ACTIVITY";
	
    /**
     * Handed to Cordova plugins through getThreadPool for background work.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();
	/**
	 * A single slot: each setActivityResultCallback or plugin startActivityForResult call replaces
	 * the previous plugin.
	 */
	private CordovaPlugin activityResultPlugin = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.cordova_webview);
		
		Intent intent = getIntent();
		browserObj = (LinkItem) intent.getExtras().get("browserObj");
		
		browserView = (CordovaBrowserView) findViewById(IdRes.cordovaWebView);
		// browserView must already be found here, because getPageTitle may read its title when the
		// item is not selected.
		setupTitlebar(getPageTitle(), StringRes.done_left, StringRes.action);
		
		if (browserObj.isVisible()) {
			setupPullRefresh();
		}
		
		// Cordova init
		ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(this);
        // The parser must have parsed the config before its plugin entries and preferences are
        // passed to init; the engine wraps the layout's browser view.
        webViewEngine = new SystemWebViewEngine(browserView);
        cordovaWebView = new CordovaWebViewImpl(webViewEngine);
        cordovaWebView.init(this, parser.getPluginEntries(), parser.getPreferences());

		// A non-expandable item never gets a listener or a start page from this activity.
		if (browserObj.isExpandable()) {
			this.setupWebView();
		}
	}

	public void setupWebView() {
		configureWebView();
	}

	@Override
	public void onResume() {
		super.onResume();
		registerReceivers();
	}

	@Override
	public void onPause() {
		super.onPause();
		unregisterReceivers();
	}

	/**
	 * Releases the Cordova webview and detaches the browser view.
	 */
	@Override 
	public void onDestroy(){
		super.onDestroy();
		if (browserView != null) {
	        // The Cordova web view is torn down before the view is detached from layout_main and
	        // destroyed; nulling browserView makes a repeat call skip this block.
	        cordovaWebView.handleDestroy();
			ViewGroup parent = (ViewGroup) this.findViewById(IdRes.layout_main);
			parent.removeView(browserView);
		
			browserView.removeAllViews();
			browserView.destroy();
			browserView = null;
		}
	}

	/**
	 * Receivers are keyed by name; unregisterReceivers must use exactly the same names, since it
	 * removes them in onPause.
	 */
	private void registerReceivers() {
		notificationCenter2.registerReceiver("openPage", new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				LinkItem obj = (LinkItem) intent.getExtras().get("obj");
				// openPage is empty in this class, so the broadcast has no effect unless a
				// subclass overrides it.
				openPage(CordovaWebviewActivity.this, obj);
			}
		});

		notificationCenter2.registerReceiver("reloadPage", new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				reloadPage();
			}
		});

		notificationCenter2.registerReceiver("trackPageview", new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				CDVEvent evt = (CDVEvent) intent.getExtras().get("obj");
				tracker.trackEnter(evt.getAction(), evt.getObject(), evt.getValue());

			}
		});

		notificationCenter2.registerReceiver("leavePageview", new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				CDVEvent evt = (CDVEvent) intent.getExtras().get("obj");
				tracker.trackLeave(evt.getAction(), evt.getObject(), evt.getValue());
			}
		});

		notificationCenter2.registerReceiver("trackEvent", new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				CDVEvent evt = (CDVEvent) intent.getExtras().get("obj");
				tracker.addEvent(evt.getCategory(), evt.getAction(), evt.getObject(), evt.getValue());
			}
		});

		notificationCenter2.registerReceiver("flushEvents", new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				CDVEvent evt = (CDVEvent) intent.getExtras().get("obj");
				// The event extra is read but only tracker.onPause is called, which is what
				// flushes pending events.
				tracker.onPause();

			}
		});

		notificationCenter2.registerReceiver("updateURL", new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				LinkItem obj = (LinkItem) intent.getExtras().get("obj");
				// Only the stored URL changes; the shown page stays as it is until a later reload
				// or start-page load uses the new value.
				browserObj.setUrl(obj.getUrl());
			}
		});
	}

	private void unregisterReceivers() {
		notificationCenter2.unregisterReceiver("openPage");
		notificationCenter2.unregisterReceiver("reloadPage");
		notificationCenter2.unregisterReceiver("trackPageview");
		notificationCenter2.unregisterReceiver("leavePageview");
		notificationCenter2.unregisterReceiver("trackEvent");
		notificationCenter2.unregisterReceiver("flushEvents");
		notificationCenter2.unregisterReceiver("updateURL");
	}

	/**
	 * Sets up pull-to-refresh to reload the page.
	 */
	private void setupPullRefresh() {
		refreshLayout = (PtrFrameLayout) findViewById(IdRes.ptr_frame);
		PullToRefreshHelper.setup(this, browserView, refreshLayout, new RefreshListener() {
			@Override
			public void onRefresh() {
				reloadPage();
			}
		});
	}

	@Override
	public void onLeftButtonClick(int resId) {
		finish();
	}

	@Override
	public void onRightButtonClick(int resId) {
		this.showNavigationMenu();
	}

	@Override
	public void onDialogResult(String title, boolean checked) {
		if (checked) {
			// Only the retry dialog, identified by its localized title, reloads the start page,
			// and only when it is confirmed.
			if (title.equals(getString(StringRes.webview_fail))) {
				loadStartPage();
			}
		}
	}
	
	@Override
	public void onDialogEvent(String title) {
	}

	protected void showNavigationMenu() {
		final String refresh = getString(StringRes.Refresh);
		final String back = getString(StringRes.Back);
		final String forward = getString(StringRes.Forward);

		boolean canreload = (browserObj.isVisible() || browserObj.isLocked()) ? true : false;
		boolean canback = (!browserObj.isClickable()) && canGoBack() ? true : false;
		boolean canforward = (!browserObj.isClickable()) && canGoForward() ? true : false;

		List<String> list = new ArrayList<String>();

		if (canreload)
			list.add(refresh);
		if (canback)
			list.add(back);
		if (canforward)
			list.add(forward);

		final CharSequence[] items = list.toArray(new CharSequence[list.size()]);
		DialogHelper.showSelectDialog(this, getString(StringRes.action), items, new ItemSelectListener() {
			@Override
			public void onItemSelected(int pos) {
				if (items[pos].equals(refresh)) {
					reloadPage();
				} else if (items[pos].equals(back)) {
					goBack();
				} else if (items[pos].equals(forward)) {
					goForward();
				}
			}
		});

	}

	/**
	 * Configures the browser view and loads the start page.
	 */
	private void configureWebView() {
		String url = browserObj.getUrl();
		
		if (TextUtils.isNotBlank(url))
			browserView.setBaseUrl(url);

		browserView.setListener(this);
		loadStartPage();
	}

	@Override
	public boolean isExpanded() {
		// The expanded state is the item's clickable flag.
		return browserObj.isClickable();
	}

	@Override
	public void toggle() {
		// Nothing happens for a non-clickable item. An editable item closes at once; otherwise a
		// confirmation dialog closes the activity whatever the user chooses.
		if (browserObj.isClickable()) {
			if (browserObj.isEditable()) {
				finish();
			} else {
				DialogHelper.showMessage(this, getString(StringRes.webview_exit),
						getString(StringRes.webview_exit_prompt), true, true, new DialogCallback() {
							public void onDialogResult(String title, boolean checked) {
								finish();
							}
							
							@Override
							public void onDialogEvent(String title) {
							}
						});
			}
		}
	}

	private void loadStartPage() {
		
		String url = browserObj.getUrl();
		
		// A blank URL results in loadUrl(null). The custom client is installed after this load
		// request.
		if (TextUtils.isNotBlank(url))
			loadPageUrl(url);
		else
			cordovaWebView.loadUrl(null);
		
		setupWebViewClient();
	}

	private void loadPageUrl(String url) {
		cordovaWebView.loadUrl(webviewUtil.withPrefix(url));
	}

	private void showRetryDialog() {
		// The dialog appears only when offline, so online errors trigger no prompt.
		if (!connectivity.isOnline()) {
			DialogHelper.showMessage(this, getString(StringRes.webview_fail), getString(StringRes.webview_retry), true, true, this);
		}
	}
	
	private void setupWebViewClient() {
		SystemWebViewClient client = new SystemWebViewClient(webViewEngine) {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Any URL other than the item's own is recorded as its alias before loading.
				if (!url.equals(browserObj.getUrl())) {
					browserObj.setAlias(url);
				}

				// Always call loadUrl() rather than returning false.
				cordovaWebView.loadUrl(webviewUtil.withPrefix(url));
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The loading indicator is shown before the base handler and hidden in
				// onPageFinished.
				LoadingDialog.showLoading(CordovaWebviewActivity.this);
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				LoadingDialog.hideLoading();

				// Reaching the item's URL unlocks it; another page on the same domain locks it;
				// any other URL leaves the flag unchanged.
				if (browserObj.matches(url)) {
					browserObj.setLocked(false);
				} else if (browserObj.containsDomain(url)) {
					browserObj.setLocked(true);
				}
			}

			// Display the "Retry" prompt if page is not loaded
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				NetError error = new NetError("" + errorCode, description);
				// Errors while online that aren't connection errors get default handling.
				// Otherwise the item's domain is loaded and the item locked, so a later reload
				// goes through loadPageUrl.
				if (connectivity.isOnline() && !error.isConnectionError()) {
					super.onReceivedError(view, errorCode, description, failingUrl);
				} else {
					// Fall back to the domain when offline or on a connection error.
					String domain = browserObj.getDomain();
					
					// If the failing URL is already the prefixed domain, the domain is not
					// reloaded, which keeps a failing domain page from reloading itself over and
					// over.
					if (TextUtils.isNotBlank(domain) && !webviewUtil.withPrefix(domain).equals(failingUrl)) {
						browserObj.setLocked(true);
						loadPageUrl(domain);
					} else {
						super.onReceivedError(view, errorCode, description, failingUrl);
					}
				}
				// Runs for every error, but showRetryDialog itself shows nothing while online.
				showRetryDialog();
			}
		};
		browserView.setWebViewClient(client);
	}

	protected void reloadPage() {
		reload(false);
	}
	
	protected void reload(boolean homePage) {
		// reload(true) skips the visible-or-locked check; reloadPage passes false and so does
		// nothing for an item that is neither visible nor locked.
		if (!homePage && !(browserObj.isVisible() || browserObj.isLocked())) {
			return;
		}
		
		// Clickable and locked loads the item's prefixed URL afresh; clickable and unlocked resets
		// the base URL before reloading; non-clickable reloads the current page.
		if (browserObj.isClickable()) {
			if (browserObj.isLocked()) {
				loadPageUrl(browserObj.getUrl());
			} else {
				browserView.setBaseUrl(browserObj.getUrl());
				browserView.reload();
			}
		} else {
			browserView.reload();
		}
	}

	protected boolean canGoBack() {
		return browserView.canGoBack();
	}

	protected boolean canGoForward() {
		return browserView.canGoForward();
	}

	protected void goBack() {
		browserView.goBack();
	}

	protected void goForward() {
		browserView.goForward();
	}

	/**
	 * Get the configured title if selected, otherwise the webview's title,
	 * falling back to the configured title when it is blank.
	 * 
	 * @return String, title
	 */
	public String getPageTitle() {
		String title = "";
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
		String url = browserView.getUrl();
		// The web view's current URL wins; a blank one falls back to the item's stored URL.
		return TextUtils.isBlank(url) ? browserObj.getUrl() : url;
	}
	
	@Override
	public Object onMessage(String id, Object data) {
		logger.logDebug(logTag, id);
		// "exit" in any letter case finishes the activity; every message, handled or not, returns
		// null.
		if(id.equalsIgnoreCase("exit")) {
			super.finish();
		}
		return null;
	}

	@Override
	public ExecutorService getThreadPool() {
		return threadPool;
	}

	@Override
	public void setActivityResultCallback(CordovaPlugin plugin) {
		logger.logDebug(logTag, "setActivityResultCallback ...");
		this.activityResultPlugin = plugin;
	}

	@Override
	public void startActivityForResult(CordovaPlugin plugin, Intent intent, int requestCode) {
		logger.logDebug(logTag, "startActivityForResult ...");
		// The plugin is stored before launching so that onActivityResult can route the result back
		// to it.
		this.activityResultPlugin = plugin;
		super.startActivityForResult(intent, requestCode);
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		logger.logDebug(logTag, "onActivityResult ...");
        super.onActivityResult(requestCode, resultCode, intent);
        CordovaPlugin callback = this.activityResultPlugin;
        // The stored plugin is not cleared after use, so it also receives any later results,
        // including ones from activities it did not start.
        if (callback != null) {
            callback.onActivityResult(requestCode, resultCode, intent);
        }
    }
    
    @Override
    public Activity getActivity() {
    	return this;
    }

    protected void openPage(Context context, LinkItem obj) {
	}
}
