/*
 * Activity that adds an ads banner container at the top of its main layout on the first resume.
 * While resumed it registers itself with the injected ads controller as host, and it clears the
 * host on pause.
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
public class JalriroLifecycleDispatchActivityWithAds extends JalriroLifecycleDispatchActivity implements AdsHost {

    private AdsLayout adsLayout = null;

    @Inject
    AdsManagerApi adsController = null;

    @Override
    public void onResume() {
        super.onResume();

        // The banner is built once per activity instance and later resumes reuse it, so it is
        // never added twice.
        if (adsLayout == null) {
            adsLayout = new AdsLayout(this);
            adsLayout.setBackgroundDrawable(getResources().getDrawable(AppResources.DrawableRes.ads_background));

            int adsHeight = adsController.getBannerHeight();

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT, adsHeight);

            // The content view must already hold a ViewGroup with id layout_main. Index 0 puts the
            // banner ahead of that group's existing children, at full width and the controller's
            // banner height.
            ViewGroup ll = (ViewGroup)findViewById(AppResources.IdRes.layout_main);
            ll.addView(adsLayout, 0, params);
            ll.invalidate();
        }

        adsController.setHost(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The controller holds no host between onPause and the next onResume.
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
