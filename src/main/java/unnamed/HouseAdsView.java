/*
 * Callback registry for house ad requests and their AdsInfo results, with refresh.
 */
package unnamed;

public interface HouseAdsView extends CallbackRegistry<HouseAdsRequest, AdsInfo>
{
	public void refresh();
}
