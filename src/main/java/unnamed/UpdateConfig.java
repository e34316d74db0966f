/*
 * Holds update settings: a mode string, a timeout and a limit, with defaults of "update", 5000 and
 * 50.
 */
package unnamed;

import java.io.Serializable;

/**
 * Settings for prompting app update
 *
 */
public class UpdateConfig implements Serializable {

	private String mode = "update";
	private int timeout = 5000;
	private int limit = 50;

	public boolean isUpdateMode() {
		// An exact, case-sensitive match, so only "update" gives true; null, blank or "Update"
		// give false.
		return TextUtils.isNotBlank(mode) && mode.equals("update");
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public int getLimit() {
		return limit;
	}

}
