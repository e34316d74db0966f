/*
 * Adds email sharing to the web view screen. The action menu's Share entry calls shareByEmail,
 * which builds an HTML email about the current page and opens a chooser with request code 0.
 * onActivityResult treats a finished or cancelled chooser as a share and calls submitShare, which
 * reports it through the injected ShareService and then shows a thanks message or a login prompt.
 * The inject adapter fills the three injected fields.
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
 * Customize JalriroWebview Activity
 * 
 */
public class JalriroWebviewActivityX extends JalriroWebviewActivity implements
		DialogCallback {

	/**
	 * Checked in showShareResult to decide between a message and a login prompt.
	 */
	@Inject
	LoginSession ssoController = null;

	/**
	 * Sends the share report; submitShare adds a callback to it before calling share.
	 */
	@Inject
	ShareService shareController = null;

	/**
	 * Supplies the app name, its link and both store link lists for the email body.
	 */
	@Inject
	AppX app = null;

	/**
	 * Share and Refresh are always listed, even when isVisible() is false. Refresh then calls
	 * reloadPage, which does nothing in that case.
	 */
	@Override
	protected void showNavigationMenu() {
		final String shareLabel = this.getString(AppResources.string.share);
		final String refreshLabel = this.getString(AppResources.string.Refresh);
		final String backLabel = this.getString(AppResources.string.Back);
		final String forwardLabel = this.getString(AppResources.string.Forward);
		boolean backEnable = canGoBack();
		boolean forwardEnable = canGoForward();
		List<String> items = new ArrayList<String>();
		items.add(shareLabel);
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
						// Choices are matched by label text, since the list length depends on the
						// history; equal labels would resolve to the earlier branch.
						if (itemChoices[item].equals(shareLabel)) {
							shareByEmail();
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

	private void shareByEmail() {
		// Skipped when no LinkItem is set, since the icon is read from it.
		if (browserParams != null) {
			final Intent emailIntent = new Intent(
					android.content.Intent.ACTION_SEND);
			emailIntent.setType("message/rfc822");

			String subject = this.getPageTitle();
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

			String androidURL = app.getApp().getJalriroURL();
			String appName = app.getApp().getName();
			// getCurrentUrl falls back to the item URL, so the page paragraph is dropped only when
			// both are blank.
			String currentURL = this.getCurrentUrl();

			// The body is HTML: the intro line and a break, a page paragraph such as " <p>T ( u )
			// </p> " for title T and URL u, then the app line with its link.
			StringBuffer bodyBuffer = new StringBuffer(
					(getString(AppResources.string.share_fyi) + "<br><br>")
							+ (TextUtils.isNotBlank(currentURL) ? (" <p>"
									+ subject + " ( " + currentURL + " ) </p> ")
									: "")
							+ ("<p>" + getString(AppResources.string.send_from) + " "
									+ appName + " ( " + androidURL + " ) "
									+ "</p> "));

			// Links from both store lists follow the app line, the first list first.
			appendStoreLinks(bodyBuffer, app.getApp().getStoreURLs());
			appendStoreLinks(bodyBuffer, app.getApp().getStoreURLsX());

			emailIntent.putExtra(Intent.EXTRA_TEXT,
					Html.fromHtml(bodyBuffer.toString()));

			// Set icon
			Bitmap iconimage = browserParams.getIcon();
			// The icon is saved to a file and attached by URI only when the item has one.
			if (iconimage != null) {
				emailIntent.putExtra(Intent.EXTRA_STREAM,
						CacheFileUtils.getFileUri(this,
								ImageUtils.saveToFile(this, iconimage),
								emailIntent));
			}

			Intent chooser = Intent.createChooser(emailIntent,
					getString(AppResources.string.share_email_choose));
			// onActivityResult checks request code 0 to recognise the return from this chooser.
			this.startActivityForResult(chooser, 0);
		}
	}

	private void appendStoreLinks(StringBuffer bodyBuffer,
			List<StoreURL> storeURLs) {
		// A null or empty list adds nothing. Each entry adds one paragraph: the download prefix
		// formatted with the store name, then the URL in parentheses.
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
			// A completed chooser and a cancelled one both report the share; any other result code
			// is ignored.
			if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
				submitShare("Share", "Email",
						browserParams.getId());
			}
		}
	}

	private void submitShare(String tag, String method, String objId) {
		if (browserParams != null) {
			final String thanks = getString(AppResources.string.thanks_share);

			// Both outcomes hide the loading dialog shown below and show the thanks text; a result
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

					showPlainMessage(thanks);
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
		if (session == null) {
			sessionMsg = "";
		} else {
			sessionMsg = SessionUtils.describeSession(this, session);
		}

		// A null session gives empty detail. Logged-in users get a message with the detail;
		// everyone else gets a login prompt with the thanks text and the detail on separate lines,
		// whatever the session's validity.
		if (this.ssoController.isLoggedIn()) {
			DialogHelper.showMessage(this, msg, sessionMsg, true, this);
			return;
		}

		String loginText = msg + "\n" + sessionMsg;
		LoginDialog.showLoginPrompt(this, loginText);
	}

	/**
	 * Used when the share report fails: the thanks text still shows, with no detail.
	 */
	private void showPlainMessage(String msg) {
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
