/*
 * Serializable on/off switch that starts enabled, so a new instance reads true until it is
 * disabled.
 */
package unnamed;

import java.io.Serializable;

public class FeatureToggle implements Serializable {

    private boolean enabled = true;

    
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
