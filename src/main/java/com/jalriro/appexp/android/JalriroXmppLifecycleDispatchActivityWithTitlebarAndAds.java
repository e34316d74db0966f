/*
 * Activity that shows an ad banner above its main content and acts as the ads manager's host while
 * it is in the foreground. onResume builds the banner once and inserts it as the first child of
 * the layout_main view, then registers this activity as host. onPause clears the host again.
 * adsManager must already be injected when the first onResume runs.
 */
package com.jalriro.appexp.android;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalriro.appexp.adsx.AdsLayout;

import javax.inject.Inject;

import unnamed.AdsHost;
import unnamed.AdsManagerApi;
import unnamed.AppResources;

public class JalriroXmppLifecycleDispatchActivityWithTitlebarAndAds extends JalriroXmppLifecycleDispatchActivityWithTitlebar implements AdsHost {
	@Inject AdsManagerApi adsManager;
	
	private AdsLayout adsLayout = null;

	@Override
    public void onResume() {
        super.onResume();

        // The null check keeps later resumes from adding a second banner view.
        if (adsLayout == null) {
	        adsLayout = new AdsLayout(this);
	        adsLayout.setBackgroundDrawable(getResources().getDrawable(AppResources.drawable.ads_background));
	        int height = adsManager.getBannerHeight();
	        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, height);
	        	
	        ViewGroup rl = ((ViewGroup) findViewById(AppResources.id.layout_main));
	        rl.addView(adsLayout, 0, lp);
	        rl.invalidate();
        }

        adsManager.setHost(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		adsManager.setHost(null);
	}
	
	@Override
	public AdsLayout getAdsLayout() {
		return adsLayout;
	}
	
	@Override
	public Activity getActivity2() {
		return this;
	}
}
