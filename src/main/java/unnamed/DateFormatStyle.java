package unnamed;

/**
 * Display styles of a date and time, named by the parts they leave out.
 */
public enum DateFormatStyle {
	/**
	 * All patterns use the 24-hour clock (HH).
	 */
	FORMAT_FULL("yyyy-MM-dd HH:mm"),
	FORMAT_NO_HMS("yyyy-MM-dd"),
	FORMAT_NO_YEAR("MM-dd HH:mm"),
	FORMAT_NO_YMD("HH:mm");

	private final String pattern;

	DateFormatStyle(String pattern) {
		this.pattern = pattern;
	}

	public String getPattern() {
		return pattern;
	}
}
