/*
 * Supplies a banner height as an int to whoever needs it.
 */
package unnamed;

public interface AdsBannerHeightSource
{
	public int getBannerHeight();
}
