/*
 * Gives ads code an AdsLayout and an Activity to work with.
 */
package unnamed;

import android.app.Activity;

import com.jalriro.appexp.adsx.AdsLayout;

public interface AdsHost
{
	public AdsLayout getAdsLayout();
	public Activity getActivity2();
}
