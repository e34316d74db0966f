/*
 * Holds reminder settings: whether reminders are enabled, their interval in milliseconds, and
 * whether they have been dismissed.
 */
package unnamed;

import java.io.Serializable;

/**
 * Settings for showing a reminder
 *
 */
public class ReminderConfig implements Serializable {

	private boolean enabled = true;
	private int interval = 60000; // 1 minute
	/**
	 * Separate from enabled, so a reminder can be enabled and dismissed at the same time.
	 */
	private boolean dismissed = false;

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

	public boolean isDismissed() {
		return dismissed;
	}

	public void setDismissed(boolean dismissed) {
		this.dismissed = dismissed;
	}
}
