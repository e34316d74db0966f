/*
 * Holds background sync settings: on by default, with an interval of 60000.
 */
package unnamed;

import java.io.Serializable;

/**
 * Background network synchronization settings.
 *
 */
public class SyncConfig implements Serializable {

	private boolean enabled = true;
	private int interval = 60000; // 1 minute

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

}
