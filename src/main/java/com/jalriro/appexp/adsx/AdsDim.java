/*
 * Works out the ad banner height in pixels once and caches it, with -1 in the field meaning "not
 * yet computed". The screen height in density-independent pixels picks a size bucket, and a
 * dimension resource is the fallback when the computation yields -1.
 */
package com.jalriro.appexp.adsx;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import javax.inject.Inject;
import unnamed.AdsBannerHeightSource;
import unnamed.AppResources;

public class AdsDim implements AdsBannerHeightSource
{
	@Inject public Context context = null;
	@Inject public WindowManager windowManager = null;
	
	private int bannerHeight = -1;
	
	public AdsDim()
	{
		super();
	}

	@Override
	public int getBannerHeight()
	{
		if (this.bannerHeight == -1)
		{
			computeBannerHeight();
		}
		
		return(this.bannerHeight);
	}
	
	private void computeBannerHeight()
	{
		this.bannerHeight = computeHeightFromScreen();
		if (this.bannerHeight == -1)
		{
			this.bannerHeight = getDefaultBannerHeight();
		}
	}
	
	private int computeHeightFromScreen()
	{
		int bannerHeight = -1;
		DisplayMetrics dm = new DisplayMetrics();
		
		Display display = this.windowManager.getDefaultDisplay();
		display.getMetrics(dm);
		float density = dm.density;
		// Example: 1920 pixels at density 3 gives 640 dp, which falls in the 720 bucket, so 50 dp,
		// scaled below to 150 pixels.
		float dpHeight = Math.round(dm.heightPixels / dm.density);
		if (dpHeight <= 400)
		{
			// Phone
			bannerHeight = 32;
		}
		else if (dpHeight <= 720)
		{
			// 7" Tablets
			bannerHeight = 50;
		}
		else
		{
			// 10" Tablets
			bannerHeight = 90;
		}
		
		if (bannerHeight > 0)
		{
			bannerHeight = Math.round((density > 0) ? bannerHeight * density : bannerHeight);
		}
		else
		{
			bannerHeight = -1;
		}
		
		return(bannerHeight);
	}
	
	private int getDefaultBannerHeight()
	{
		float h = this.context.getResources().getDimension(AppResources.DimenRes.ads_banner_height);
		// getDimension already returns pixels; the cast drops the fraction.
		return((int) h);
	}

}
