/*
 * Titlebar activity that places an ads banner container at the top of its main layout on the first
 * resume. It acts as the injected ads controller's host from each onResume until the matching
 * onPause.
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

/**
 * Jalriro dispatch activity with ads support functionality built-in
 */
public class JalriroLifecycleDispatchActivityWithTitlebarAndAds extends JalriroLifecycleDispatchActivityWithTitlebar implements AdsHost {

    private AdsLayout adsLayout = null;

    @Inject
    AdsManagerApi adsController = null;

    @Override
    public void onResume() {
        super.onResume();

        // Built only once per instance, so repeated resumes do not stack banners.
        if (adsLayout == null) {
            adsLayout = new AdsLayout(this);
            adsLayout.setBackgroundDrawable(getResources().getDrawable(AppResources.DrawableRes.ads_background));

            int adsHeight = adsController.getBannerHeight();

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT, adsHeight);

            // The content view must already contain a ViewGroup with id layout_main. The banner
            // goes in at index 0 with full width and the controller's banner height.
            ViewGroup ll = (ViewGroup)findViewById(AppResources.IdRes.layout_main);
            ll.addView(adsLayout, 0, params);
            ll.invalidate();
        }

        adsController.setHost(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Between pause and the next resume the controller has no host.
        adsController.setHost(null);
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
