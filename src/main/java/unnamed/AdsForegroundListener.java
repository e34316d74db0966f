/*
 * Receives the background and foreground switches reported by AdsActivityTracker.
 */
package unnamed;

public interface AdsForegroundListener
{
	void onEnterBackground();
	void onEnterForeground();
}
