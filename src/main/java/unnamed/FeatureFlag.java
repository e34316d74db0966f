package unnamed;

import java.io.Serializable;

/**
 * Enable/disable flag for a specific feature.
 *
 */
public class FeatureFlag implements Serializable {

	/**
	 * Features are on unless they are turned off.
	 */
	private boolean enabled = true;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	
	
}
