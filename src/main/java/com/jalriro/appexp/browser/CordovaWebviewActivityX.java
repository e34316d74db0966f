/*
 * Extends its parent activity with an action menu whose Share entry emails the current page and
 * then reports the share to a server. The menu sends Share to registerReceivers, which builds an
 * email intent and opens a chooser with request code 0. onActivityResult picks up that code and
 * calls submitShare, whose callback hides the loading dialog and passes the returned session to
 * showShareResult. The three injected fields are set by the inject adapter and are null until
 * then.
 */
package com.jalriro.appexp.browser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;

import com.jalriro.appexp.vo.AppX;
import com.jalriro.appexp.vo.StoreURL;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.CacheFileUtils;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.ImageUtils;
import unnamed.ItemSelectListener;
import unnamed.LoadingDialog;
import unnamed.LoginDialog;
import unnamed.LoginSession;
import unnamed.NetError;
import unnamed.SessionHolder;
import unnamed.SessionUtils;
import unnamed.ShareEvent;
import unnamed.ShareResult;
import unnamed.ShareService;
import unnamed.TextUtils;

/**
 * Customize CordovaWebview Activity
 * 
 */
public class CordovaWebviewActivityX extends CordovaWebviewActivity implements
		DialogCallback {

	/**
	 * Read in showShareResult to choose between a plain message and a login prompt after a share.
	 */
	@Inject
	LoginSession ssoController = null;

	/**
	 * Receives the share report; submitShare adds a callback to it before each call.
	 */
	@Inject
	ShareService shareController = null;

	/**
	 * Supplies the app name, its link and the two store link lists for the email body.
	 */
	@Inject
	AppX app = null;

	@Override
	protected void showNavigationMenu() {
		final String shareLabel = this.getString(AppResources.string.share);
		final String refreshLabel = this.getString(AppResources.string.Refresh);
		final String backLabel = this.getString(AppResources.string.Back);
		final String forwardLabel = this.getString(AppResources.string.Forward);
		// Refresh shows when the browser object is visible or locked; Back and Forward are hidden
		// whenever it is clickable, whatever the history allows.
		boolean refreshEnable = this.browserObj.isVisible()
				|| browserObj.isLocked();
		boolean backEnable = this.browserObj.isClickable() ? false : canGoBack();
		boolean forwardEnable = this.browserObj.isClickable() ? false
				: canGoForward();
		List<String> items = new ArrayList<String>();
		// Share is always the first entry, so the dialog is never empty.
		items.add(shareLabel);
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
						// The choice is matched by label text, not by index, because the list
						// length varies; if two labels had the same text, the earlier branch would
						// win.
						if (itemChoices[item].equals(shareLabel)) {
							registerReceivers();
						} else if (itemChoices[item].equals(refreshLabel)) {
							reloadPage();
						} else if (itemChoices[item].equals(backLabel)) {
							goBack();
						} else if (itemChoices[item].equals(forwardLabel)) {
							goForward();
						}
					}
				});
	}

	private void registerReceivers() {
		// Nothing happens without a browser object, since the icon is read from it.
		if (browserObj != null) {
			final Intent emailIntent = new Intent(
					android.content.Intent.ACTION_SEND);
			emailIntent.setType("message/rfc822");

			String subject = this.getPageTitle();
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

			String androidURL = app.getApp().getJalriroURL();
			String appName = app.getApp().getName();
			String currentURL = this.getPageUrl();

			// The body is HTML: the intro line, then a page paragraph only when the current URL is
			// not blank, then the app line. For example, title T and URL u add " <p>T ( u ) </p> "
			// after the intro.
			StringBuffer bodyBuffer = new StringBuffer(
					(getString(AppResources.string.share_fyi) + "<br><br>")
							+ (TextUtils.isNotBlank(currentURL) ? (" <p>" + subject
									+ " ( " + currentURL + " ) </p> ") : "")
							+ ("<p>" + getString(AppResources.string.send_from) + " "
									+ appName + " ( " + androidURL + " ) "
									+ "</p> "));

			// Links from both store lists follow the app line, the first list first.
			appendStoreLinks(bodyBuffer, app.getApp().getStoreURLs());
			appendStoreLinks(bodyBuffer, app.getApp().getStoreURLsX());

			emailIntent.putExtra(Intent.EXTRA_TEXT,
					Html.fromHtml(bodyBuffer.toString()));

			// Set icon
			Bitmap iconimage = browserObj.getIcon();
			// The icon is saved to a file and attached by URI only when the browser object has
			// one.
			if (iconimage != null) {
				emailIntent.putExtra(Intent.EXTRA_STREAM,
						CacheFileUtils.getFileUri(this,
								ImageUtils.saveToFile(this, iconimage),
								emailIntent));
			}

			Intent chooser = Intent.createChooser(emailIntent,
					getString(AppResources.string.share_email_choose));
			// onActivityResult checks request code 0 to spot the return from this chooser.
			this.startActivityForResult(chooser, 0);
		}
	}

	protected void appendStoreLinks(StringBuffer bodyBuffer,
			List<StoreURL> storeURLs) {
		// A null or empty list adds nothing. Each entry adds one paragraph: the download prefix
		// formatted with the store name, then the URL in parentheses. Two stores give two
		// paragraphs.
		if (storeURLs != null && storeURLs.size() > 0) {
			final int N = storeURLs.size();
			for (int i = 0; i < N; i++) {
				StoreURL storeURL = storeURLs.get(i);
				bodyBuffer.append(" <p>"
						+ String.format(
								getString(AppResources.string.app_download_prefix),
								storeURL.getStoreName()) + " ( "
						+ storeURL.getURL() + " ) </p>");
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 0) {
			// A completed chooser and a cancelled one both count as a share and are reported; any
			// other result code is ignored.
			if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
				submitShare("Share", "Email",
						browserObj.getId());
			}
		}
	}

	private void submitShare(String tag, String method, String objId) {
		if (browserObj != null) {
			final String thanks = getString(AppResources.string.thanks_share);

			// Both outcomes hide the loading dialog shown below and show the thanks text. A result
			// also passes its session, which is null when the result is null.
			AbstractLoadCallback<ShareEvent, ShareResult> shareCallback = new AbstractLoadCallback<ShareEvent, ShareResult>() {
				@Override
				public void onResult(ShareEvent event, ShareResult result) {
					super.detach(shareController);
					LoadingDialog.hideLoading();
					final SessionHolder session = result == null ? null : result.getSessionHolder();
					showShareResult(session, thanks);

				}

				@Override
				public void onError(ShareEvent event, NetError error) {
					super.release(shareController);
					LoadingDialog.hideLoading();

					loadPageUrl(thanks);
				}
			};
			// The callback is added before share is called, so it is in place when the reply
			// arrives.
			shareController.addCallback(shareCallback);

			LoadingDialog.showLoading(this, getString(AppResources.string.Load));
			shareController.share(tag, method, objId);
		}
	}

	private void showShareResult(SessionHolder session, String msg) {
		String sessionMsg = null;
		// A null session gives an empty detail text. Logged-in users get a plain message; others
		// get a login prompt only when the session is valid, and the same plain message otherwise.
		if (session == null) {
			sessionMsg = "";
		} else {
			sessionMsg = SessionUtils.describeSession(this, session);
		}

		if (this.ssoController.isLoggedIn()) {
			DialogHelper.showMessage(this, msg, sessionMsg, true, this);
			return;
		}

		String loginText = msg + "\n" + sessionMsg;
		if (SessionUtils.isSessionValid(session)) {
			LoginDialog.showLoginPrompt(this, loginText);
		} else {
			DialogHelper.showMessage(this, msg, sessionMsg, true, this);
		}
	}

	/**
	 * Shows msg as a dialog with an empty body; no page is loaded.
	 */
	private void loadPageUrl(String msg) {
		DialogHelper.showMessage(this, msg, "", true, this);
	}

	@Override
	public void onDialogEvent(String action) {
		super.onDialogEvent(action);
	}

	@Override
	public void onDialogResult(String action, boolean key) {
		super.onDialogResult(action, key);
	}

}
