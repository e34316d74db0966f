/*
 * Adds a share-by-email action to the page's action menu and, once the email chooser returns,
 * reports the share and shows a dialog based on the result. The menu always offers share first;
 * refresh, back and forward appear only when the page item's flags and navigation state allow
 * them. shareByEmail builds an HTML body from the page title and URL, the app name and web
 * address, and both store URL lists, attaches the page icon when there is one, and starts a
 * chooser with request code 0. onActivityResult uses that code to call shareContent, which shows a
 * loading indicator until the share service answers and then picks a message or login prompt.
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
import unnamed.AppResources.StringRes;
import unnamed.CacheFileUtils;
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

public class CordovaEmbeddedWebviewActivityX extends CordovaEmbeddedWebviewActivity {

	@Inject
	LoginSession ssoController = null;
	@Inject
	ShareService shareController = null;
	@Inject
	AppX app = null;

	/**
	 * Options actionsheet:
	 * 
	 * - Share by Email - Refresh - Back - Forward
	 */
	@Override
	protected void showNavigationMenu() {
		final String share = getString(StringRes.share);
		final String refresh = getString(StringRes.Refresh);
		final String back = getString(StringRes.Back);
		final String forward = getString(StringRes.Forward);

		// Refresh needs the item to be visible or locked; back and forward also need the item to
		// be non-clickable, so a clickable item only ever shows share and possibly refresh.
		boolean canreload = (browserObj.isVisible() || browserObj.isLocked()) ? true : false;
		boolean canback = (!browserObj.isClickable()) && canNavigateBack() ? true : false;
		boolean canforward = (!browserObj.isClickable()) && canNavigateForward() ? true : false;

		List<String> list = new ArrayList<String>();
		list.add(share);
		if (canreload)
			list.add(refresh);
		if (canback)
			list.add(back);
		if (canforward)
			list.add(forward);

		// The choice is matched by label text, not by index, because the index of an entry shifts
		// with which optional entries were added: with refresh hidden, back sits at index 1.
		final CharSequence[] items = list.toArray(new CharSequence[list.size()]);
		DialogHelper.showSelectDialog(this, getString(StringRes.action), items, new ItemSelectListener() {
			@Override
			public void onItemSelected(int pos) {
				if (items[pos].equals(share)) {
					shareByEmail();
				} else if (items[pos].equals(refresh)) {
					reload();
				} else if (items[pos].equals(back)) {
					navigateBack();
				} else if (items[pos].equals(forward)) {
					navigateForward();
				}
			}
		});
	}

	private void shareByEmail() {
		if (browserObj != null) {
			final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.setType("message/rfc822");

			final String title = getPageTitle();
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, title);

			final String webapp = app.getApp().getJalriroURL();
			final String appname = app.getApp().getName();
			final String url = getPageUrl();
			
			final StringBuffer buffer = new StringBuffer();
			buffer.append(getString(StringRes.share_fyi)).append("<br><br>");
			// A blank URL drops the whole title paragraph; otherwise the title is followed by the
			// URL in parentheses.
			buffer.append(TextUtils.isNotBlank(url) ? " <p>" + title + " (" + " " + url + " ) </p> " : "");
			buffer.append("<p>").append(getString(StringRes.send_from)).append(" ").append(appname)
					.append(" ( ").append(webapp).append(" ) ").append("</p> ");
			
			// Add App store urls
			appendStoreUrls(buffer, app.getApp().getStoreURLs());
			// Both store lists are appended in this order; a null or empty list adds nothing.
			appendStoreUrls(buffer, app.getApp().getStoreURLsX());
			
			// Html.fromHtml turns the assembled tags into styled text, so the paragraphs and
			// breaks show as formatting rather than as raw markup.
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(buffer.toString()));
			
			// Attach the page icon, if any
			final Bitmap img = browserObj.getIcon();
			// The icon is written to a file and passed as a content URI; with no icon the email
			// goes without an attachment.
			if (img != null) {
				emailIntent.putExtra(Intent.EXTRA_STREAM,
						CacheFileUtils.getFileUri(this, ImageUtils.saveToFile(this, img), emailIntent));
			}

			// Request code 0 is the value onActivityResult checks to start the share report.
			startActivityForResult(Intent.createChooser(emailIntent, getString(StringRes.share_email_choose)), 0);
		}
	}

	/**
	 * Each store becomes one paragraph whose label is the localized download prefix formatted with
	 * the store name, followed by the store URL in parentheses.
	 */
	private void appendStoreUrls(StringBuffer buffer, List<StoreURL> urls) {
		if (urls != null) {
			if (urls.size() > 0) {
				for (int i = 0, l = urls.size(); i < l; i++) {
					StoreURL url = urls.get(i);
					String title = String.format(getString(StringRes.app_download_prefix), url.getStoreName());
					buffer.append(" <p>" + title + " ( " + url.getURL() + " ) </p>");
				}
			}
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 0) {
			// Cancelled and OK results both count as a finished share; any other result code skips
			// the report. The item's id becomes the share label.
			if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
				shareContent("Share", "Email", browserObj.getId());
			}
		}
	}

	private void shareContent(final String category, final String action, final String label) {
		if (browserObj != null) {
			final String title = getString(StringRes.thanks_share);
			// The callback is registered before share() is called, so it is in place before the
			// request starts.
			shareController.addCallback(new AbstractLoadCallback<ShareEvent, ShareResult>() {
				@Override
				public void onResult(ShareEvent evt, ShareResult rst) {
					super.detach(shareController);
					LoadingDialog.hideLoading();
					// A null result is treated the same as a result with no session.
					final SessionHolder session = rst == null ? null : rst.getSessionHolder();
					showShareResult(session, title);
				}

				@Override
				public void onError(ShareEvent evt, NetError error) {
					super.release(shareController);
					LoadingDialog.hideLoading();
					// On error only a dialog with the thanks title and an empty body is shown.
					loadPage(title);
				}
			});
			LoadingDialog.showLoading(this, getString(StringRes.Load));
			shareController.share(category, action, label);
		}
	}

	private void showShareResult(SessionHolder holder, String title) {
		String sessionData = "";
		if (holder == null) {
			sessionData = "";
		} else {
			sessionData = SessionUtils.describeSession(this, holder);
		}

		// Logged-in users get a plain message; otherwise a valid session leads to a login prompt,
		// with the title and session text joined by a newline, and an invalid one to the plain
		// message.
		if (ssoController.isLoggedIn()) {
			DialogHelper.showMessage(this, title, sessionData, true, this);
		} else {
			boolean valid = SessionUtils.isSessionValid(holder);
			if (valid) {
				LoginDialog.showLoginPrompt(this, title + "\n" + sessionData);
			} else {
				DialogHelper.showMessage(this, title, sessionData, true, this);
			}
		}
	}

	private void loadPage(String title) {
		DialogHelper.showMessage(this, title, "", true, this);
	}

}
