/*
 * Holds analytics settings with defaults: a placeholder tracking id, two millisecond intervals,
 * and tracking off.
 */
package unnamed;

import java.io.Serializable;

/**
 * Settings for analytics tracking
 *
 */
public class AnalyticsConfig implements Serializable {

	private String trackingId = "UA-XXXXXXXX-X";
	private int sessionTimeout = 20000; // 20 seconds
	private int dispatchInterval = 3000; // 3 seconds
	/**
	 * Starts false, so tracking stays off until setEnabled(true) is called.
	 */
	private boolean enabled = false;

	public void setTrackingId(String trackingId) {
		this.trackingId = trackingId;
	}

	public int getSessionTimeout() {
		return sessionTimeout;
	}

	public void setSessionTimeout(int sessionTimeout) {
		this.sessionTimeout = sessionTimeout;
	}

	public int getDispatchInterval() {
		return dispatchInterval;
	}

	public void setDispatchInterval(int dispatchInterval) {
		this.dispatchInterval = dispatchInterval;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

}
