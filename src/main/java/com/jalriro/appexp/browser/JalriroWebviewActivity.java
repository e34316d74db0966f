/*
 * Shows a web page described by a LinkItem that comes with the launching intent, adding a
 * titlebar, optional pull-to-refresh and a navigation menu. onCreate reads the item and sets up
 * the titlebar, then calls setupWebView, which installs a WebViewClient on the UI thread before
 * the first load. Every page load goes through loadUrl, which adds the injected prefix. A failed
 * load may fall back once to the item's domain and, when offline, ends in a retry dialog whose
 * positive answer returns to the start page. The error handler and loadStartPage share
 * domainFallbackLoaded.
 */
package com.jalriro.appexp.browser;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AppConstants;
import unnamed.AppResources;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.Expandable;
import unnamed.ItemSelectListener;
import unnamed.LinkItem;
import unnamed.LoadingDialog;
import unnamed.NetError;
import unnamed.NetworkStatus;
import unnamed.PullToRefreshHelper;
import unnamed.RefreshListener;
import unnamed.TextUtils;
import unnamed.UrlPrefixer;

/**
 * JalriroWebview Activity
 * 
 */
public class JalriroWebviewActivity extends
		JalriroLifecycleDispatchActivityWithTitlebarAndAds implements
		Expandable, DialogCallback {

	@Inject
	NetworkStatus connectivity = null;

	@Inject
	UrlPrefixer webviewUtil = null;

	/**
	 * Set from the intent in onCreate; most methods read it without a null check.
	 */
	protected LinkItem browserParams = null;

	private BrowserView browserView = null;
	private PtrFrameLayout pullToRefreshLayout;
	/**
	 * Limits the domain fallback to once per start-page load; loadStartPage clears it.
	 */
	private boolean domainFallbackLoaded = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.layout.webview);

		final Bundle parameters = getIntent().getExtras();
		// A missing extras bundle or item ends in a NullPointerException here or at getTitle
		// below.
		this.browserParams = (LinkItem) parameters.get("browserObj");
		this.browserView = (BrowserView) findViewById(AppResources.id.webView);

		this.setupTitlebar(browserParams.getTitle(), AppResources.string.done_left,
				AppResources.string.action);

		// Pull-to-refresh is set up only for visible items; otherwise pullToRefreshLayout stays
		// null.
		if (browserParams.isVisible()) {
			initPullToRefresh();
		}

		// Runs last because it needs both browserView and browserParams.
		setupWebView();
	}

	private void initPullToRefresh() {
		pullToRefreshLayout = (PtrFrameLayout) findViewById(AppResources.id.ptr_frame);

		PullToRefreshHelper.setup(this, browserView, pullToRefreshLayout,
				new RefreshListener() {
					@Override
					public void onRefresh() {
						reloadPage();
					}
				});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// The view is removed from layout_main before it is destroyed, and the field is nulled so
		// a repeat call skips this block.
		if (browserView != null) {
			final ViewGroup mainLayout = (ViewGroup) this
					.findViewById(AppResources.id.layout_main);
			mainLayout.removeView(browserView);

			browserView.removeAllViews();
			browserView.destroy();
			browserView = null;
		}
	}

	@Override
	public void onLeftButtonClick(int resId) {
		this.finish();
	}

	@Override
	public void onRightButtonClick(int resId) {
		showNavigationMenu();
	}

	@Override
	public void onDialogResult(String action, boolean key) {
		if (key) {
			final String msg = getString(AppResources.string.webview_fail);
			// Matches the retry dialog from showRetryDialog, whose title is the webview_fail text;
			// only a positive answer restarts from the start page.
			if (action.equals(msg)) {
				loadStartPage();
			}
		}
	}

	// Show select options
	protected void showNavigationMenu() {
		final String refreshLabel = this.getString(AppResources.string.Refresh);
		final String backLabel = this.getString(AppResources.string.Back);
		final String forwardLabel = this.getString(AppResources.string.Forward);
		// Refresh is offered only for visible items, and Back and Forward follow the web view
		// history, so the list can be empty.
		boolean refreshEnable = this.browserParams.isVisible();
		boolean backEnable = canGoBack();
		boolean forwardEnable = canGoForward();
		List<String> items = new ArrayList<String>();

		if (refreshEnable)
			items.add(refreshLabel);
		if (backEnable)
			items.add(backLabel);
		if (forwardEnable)
			items.add(forwardLabel);

		final CharSequence[] itemChoices = items.toArray(new CharSequence[items
				.size()]);
		DialogHelper.showSelectDialog(this, this.getString(AppResources.string.action),
				itemChoices, new ItemSelectListener() {
					@Override
					public void onItemSelected(int item) {
						if (itemChoices[item].equals(refreshLabel)) {
							reloadPage();
						} else if (itemChoices[item].equals(backLabel)) {
							goBack();
						} else if (itemChoices[item].equals(forwardLabel)) {
							goForward();
						}
					}
				});
	}

	private void setupWebView() {
		String baseUrl = browserParams.getUrl();
		if (TextUtils.isNotBlank(baseUrl)) {
			// A blank URL leaves the view's base URL unset.
			browserView.setBaseUrl(baseUrl);
		}

		browserView.setListener(this);
		browserView.getSettings().setJavaScriptEnabled(true);
		// The client and the first load run in one UI-thread task, so the client is installed
		// before loadStartPage begins.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				browserView.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view,
							String url) {
						// Every link opens in this same view; returning true keeps the system from
						// handling the URL itself.
						view.loadUrl(url);
						return true;
					}

					@Override
					public void onPageStarted(WebView view, String url,
							Bitmap favicon) {
						LoadingDialog.showLoading(JalriroWebviewActivity.this);
						super.onPageStarted(view, url, favicon);
					}

					@Override
					public void onPageFinished(WebView view, String url) {
						super.onPageFinished(view, url);
						LoadingDialog.hideLoading();
					}

					@Override
					public void onReceivedError(WebView view, int errorCode,
							String description, String failingUrl) {
						// While online and the error is not a connection error, default handling
						// runs. Otherwise the item's domain is loaded once. For example, offline
						// with domain d and the flag clear, the flag is set and d loads; a second
						// failure finds the flag set and takes the default path.
						NetError error = new NetError("" + errorCode,
								description);

						if ((connectivity.isOnline())
								&& (!error.isConnectionError())) {
							super.onReceivedError(view, errorCode, description,
									failingUrl);
						} else {
							String domainName = browserParams.getDomain();
							if (TextUtils.isNotBlank(domainName)
									&& !domainFallbackLoaded) {
								domainFallbackLoaded = true;
								loadUrl(domainName);
							} else {
								super.onReceivedError(view, errorCode,
										description, failingUrl);
							}
						}

						// Called after every error, but the dialog only appears when offline.
						showRetryDialog();
					}
				});
				loadStartPage();
			}
		});
	}

	@Override
	public boolean isExpanded() {
		// A clickable item counts as expanded, and toggle then closes the screen; otherwise toggle
		// does nothing.
		return browserParams.isClickable();
	}

	@Override
	public void toggle() {
		if (browserParams.isClickable()) {
			this.finish();
		}
	}

	private void loadStartPage() {
		// Clearing the flag lets a retry use the domain fallback again.
		domainFallbackLoaded = false;
		String baseUrl = browserParams.getUrl();
		if (TextUtils.isNotBlank(baseUrl)) {
			loadUrl(baseUrl);
		} else {
			// A blank item URL falls back to the fixed start page.
			loadUrl(AppConstants.START_PAGE);
		}
	}

	private void loadUrl(String baseUrl) {
		// Start, domain and clickable-refresh loads all pass through withPrefix; reload and
		// history moves do not.
		String url = this.webviewUtil.withPrefix(baseUrl);
		browserView.loadUrl(url);
	}

	private void showRetryDialog() {
		if (!connectivity.isOnline()) {
			String error = getString(AppResources.string.webview_fail);
			String msg = getString(AppResources.string.webview_retry);
			DialogHelper
					.showMessage(this, error, msg, true, true, this);
		}
	}

	@Override
	public void onDialogEvent(String msg) {
	}

	protected void reloadPage() {
		// Nothing happens for items that are not visible. Clickable items load their original URL
		// again, dropping any navigation since; others reload the current page.
		if (browserParams.isVisible()) {
			if (browserParams.isClickable()) {
				loadUrl(browserParams.getUrl());
			} else {
				browserView.reload();
			}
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

	public String getPageTitle() {
		String title;
		// Selected items always use their own title; others prefer the page title and fall back to
		// the item's when it is blank.
		if (browserParams.isSelected()) {
			title = browserParams.getTitle();
		} else {
			title = browserView.getTitle();
			if (TextUtils.isBlank(title))
				title = browserParams.getTitle();
		}
		return title;
	}

	public String getCurrentUrl() {
		String url = this.browserView.getUrl();
		// Falls back to the item's URL while the view reports a blank one.
		if (TextUtils.isBlank(url)) {
			url = browserParams.getUrl();
		}
		return url;
	}

}
