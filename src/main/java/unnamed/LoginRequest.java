/*
 * Login request body. Username, email and password are written as elements after the parent's, and
 * a missing password is sent empty.
 */
package unnamed;

import java.io.IOException;

public class LoginRequest extends TrackableRequest {
	private String username = null;
	private String email = null;
	private String password = null;
	
	public LoginRequest(String username, String email, String password) {
		super("LoginQ");
		this.username = username;
		this.email = email;
		this.password = password;
	}

	/**
	 * The single value is treated as a username, with no email or password.
	 */
	public LoginRequest(String nameOrEmail)  {
		this(nameOrEmail, null, null);
	}

	public String getUsername() {
		return username;
	}

	@Override
	public void writeBody() throws IOException {
		super.writeBody();  // write parent elements

		writeEncodedElement("Username", username, true);
		writeEncodedElement("Email", email, true);
		// A null or blank password becomes an empty string; username and email pass as given, and
		// the controller's calls leave one of them null.
		writeEncodedElement("Password", TextUtils.isBlank(password) ? "" : password, true);
	}

}
