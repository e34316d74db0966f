package unnamed;

import java.io.Serializable;

/**
 * Settings of the app home screen. No section of the about-app Config answer fills it, so the
 * message stays null.
 */
public class AppHomeConfig implements Serializable {

	private String message = null;

	/**
	 * Always null, since nothing in this class sets message; callers must handle null.
	 */
	public String getMessage() {
		return message;
	}
}
