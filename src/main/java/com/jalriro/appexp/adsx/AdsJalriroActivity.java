package com.jalriro.appexp.adsx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jalriro.appexp.browser.CordovaWebviewActivityX;

import javax.inject.Inject;

import unnamed.AdsInfo;
import unnamed.LinkItem;
import unnamed.TextUtils;
import unnamed.TrackerApi;

/**
 * Webview activity opened for an embedded ad; links are handed to external apps instead of loading
 * in place.
 */
public class AdsJalriroActivity extends CordovaWebviewActivityX {

	@Inject
	TrackerApi tracker2 = null;

	private AdsInfo ad = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Expects the launching Intent to carry an "adsJalriro" extra; getExtras() returns null
		// when no extras were given.
		ad = (AdsInfo) getIntent().getExtras().get("adsJalriro");
	}

    @Override
	public void openPage(Context context, LinkItem linkItem) {
		String url = linkItem.getUrl();
		// App URLs are ignored here; only store and web URLs are passed on, and any other URL does
		// nothing.
		if(!TextUtils.isAppUrl(url)) {
			if(TextUtils.isStoreUrl(url)) {
				String storeId = TextUtils.getStoreId(url);
				// The store id, not the full URL, is used to build a market Uri for the view intent.
				viewLink(storeId);
			}
			else if(TextUtils.isWebUrl(url)) {
				loadPageUrl(url);
			}
		}
	}

	private void loadPageUrl(String url) {
		Uri uri = Uri.parse(url);
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
	
	private void viewLink(String storeId) {
		Uri uri = Uri.parse("market://details?id=" + storeId);
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

}
