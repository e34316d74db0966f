/*
 * Holds an optional numeric range with BigDecimal bounds, where null means that bound is absent.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Limits for numeric range
 *
 */
public class Limits implements Serializable {
	
	private boolean enabled = true;
	private BigDecimal min = null;
	private BigDecimal max = null;
	
	public boolean isEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	public BigDecimal getMin() {
		return min;
	}
	public void setMinFromString(String minimumAmountString) {
		BigDecimal minimum = null;
		try {
			minimum = new BigDecimal(minimumAmountString);
		}
		catch (Exception e) { }
		setMin(minimum);
	}
	public void setMin(BigDecimal min) {
		this.min = min;
	}
	public BigDecimal getMax() {
		return max;
	}
	public void setMaxFromString(String maximumAmountString) {
		BigDecimal maximum = null;
		try {
			maximum = new BigDecimal(maximumAmountString);
		}
		catch (Exception e) { }
		setMax(maximum);
	}
	public void setMax(BigDecimal max) {
		this.max = max;
	}
}
