package unnamed;

import java.io.Serializable;

/**
 * Network tuning parameters for controlling the age, timeout and retry limit of caches.
 *
 */
public class NetworkConfig implements Serializable {

	/**
	 * The retry count can be set but has no getter here.
	 */
	private int retries = 3;
	private int timeout = 5000;
	private int maxAge = 120000; // 2 minutes
	private boolean enabled = false;
	private String excluded = null; // Hosts on which not to use the network cache

	public boolean isActive() {
		return isEnabled();
	}

	public boolean isExcludedHost(String host) {
		// This is a substring test, so "a.com" matches excluded "data.com,b.org", and any part of
		// a host name can match.
		return TextUtils.isNotBlank(excluded) && TextUtils.isNotBlank(host) && excluded.indexOf(host) >= 0;
	}

	public void setRetries(int retries) {
		this.retries = retries;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public int getMaxAge() {
		return maxAge;
	}

	public void setMaxAge(int maxAge) {
		this.maxAge = maxAge;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setExcluded(String excluded) {
		this.excluded = excluded;
	}
}
