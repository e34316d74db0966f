/*
 * Lists four date/time display formats, each tagged with a fixed integer code from 0 to 3.
 */
package unnamed;

/**
 * Date/time format
 */
public enum DisplayFormat {

	FORMAT_NO_YMD(0),
	FORMAT_NO_HMS(1),
	FORMAT_NO_YEAR(2),
	FORMAT_FULL(3);

	private int code = 0;

	private DisplayFormat(int code) {
		this.code = code;
	}
}
