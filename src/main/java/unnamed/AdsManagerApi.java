package unnamed;

/**
 * Lifecycle of the ad manager as seen by its users.
 */
public interface AdsManagerApi
{
	public void release();
	public void setHost(AdsHost host);
	public int getBannerHeight();
	
	public void start();
	public void stop();
}
