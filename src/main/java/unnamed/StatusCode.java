/*
 * Status with a numeric code and an optional message. isSuccess compares only the code, so new
 * StatusCode(0) also counts as success.
 */
package unnamed;

public class StatusCode {
	public static final StatusCode SUCCESS = new StatusCode(0, "Success");
	public static final StatusCode FAILED = new StatusCode(1, "Failed");

	private final int code;
	private final String message;

	public StatusCode(int code) {
		this(code, null);
	}

	public StatusCode(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public boolean isSuccess() {
		return (code == SUCCESS.code);
	}
}
