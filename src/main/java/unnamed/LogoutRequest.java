/*
 * Adds no fields; the body holds only the parent's elements.
 */
package unnamed;

public class LogoutRequest extends TrackableRequest {

	public LogoutRequest() {
		super("LogoutQ");
	}

}
