package unnamed;

/**
 * Told by the emoji text field each time its text has changed.
 */
public interface TextChangeListener {
	/**
	 * Carries no arguments, so the listener reads the text itself.
	 */
	void onTextChanged();
}
