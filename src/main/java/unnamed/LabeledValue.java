/*
 * Label-value pair fitted to Entity's accessors. The key is the label and the subtitle is the
 * value. The title comes from the inherited getName, not from either field.
 */
package unnamed;

/*
 * Label-value pair
 */
public class LabeledValue extends Entity {

	private String label = null;
	private String value = null;

	public LabeledValue() {

	}

	public LabeledValue(String label, String value) {
		this.label = label;
		this.value = value;
	}

	@Override
	public String getKey() {
		return getLabel();
	}

	@Override
	public String getSubtitle() {
		return getValue();
	}

	@Override
	public String getTitle() {
		return getName();
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
