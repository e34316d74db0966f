/*
 * Callbacks for a house ad layout: failure, display, click, and being disabled for a number of
 * seconds.
 */
package unnamed;

import com.jalriro.appexp.adsx.AdsJalriroLayout;

public interface HouseAdsListener 
{

	public void onFailed(AdsJalriroLayout layout, int disabledFor, boolean trackFailure); 

	public void onDisplayed(AdsJalriroLayout layout, AdsInfo info); 

	public void onClicked(AdsJalriroLayout layout, AdsInfo info); 

	public void onDisabledFor(AdsJalriroLayout layout, int seconds); 
	
}
