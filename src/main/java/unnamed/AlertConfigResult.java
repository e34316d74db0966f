/*
 * Serializable result of an alert-config request: a feature toggle and a set of limits, both null
 * until set, and both must themselves be serializable for this object to serialize.
 */
package unnamed;

import java.io.Serializable;

public class AlertConfigResult implements Serializable {

    private FeatureToggle config = null;
    private Limits alert = null;
    
    public FeatureToggle getConfig() {
        return config;
    }

    public void setConfig(FeatureToggle config) {
        this.config = config;
    }

    public Limits getAlert() {
        return alert;
    }

    public void setAlert(Limits alert) {
        this.alert = alert;
    }
    
}
