/*
 * Info request body: the parent's elements and then an encoded Username.
 */
package unnamed;

import java.io.IOException;

public class UserInfoRequest extends TrackableRequest {
	private String username = null;

	public UserInfoRequest(){
		super("InfoQ");
	}

	@Override
	public void writeBody() throws IOException {
		super.writeBody();
		writeEncodedElement("Username", username, true);
	}

	/**
	 * Must be called before the body is written, or Username is written from null.
	 */
	public void setUsername(String username) {
		this.username = username;
	}
}
