/*
 * Holds prompt settings: a delay, an on/off flag, a message and a link, with the flag off by
 * default.
 */
package unnamed;

import java.io.Serializable;

/**
 * Settings for a prompt message shown by the app.
 *
 */
public class PromptConfig implements Serializable {

	private int delay = 10000;
	private boolean enabled = false;
	private String message = null; 
	private String link = null;

	/**
	 * Returns the delay, 10000 by default.
	 */
	public int getRefreshInterval() {
		return delay;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	/**
	 * Returns the enabled flag.
	 */
	public boolean isSkipAdWhirl() {
		return enabled;
	}

	public void setLink(String link) {
		this.link = link;
	}

	/**
	 * Returns the message text.
	 */
	public String getAdWhirlKey() {
		return message;
	}
}
