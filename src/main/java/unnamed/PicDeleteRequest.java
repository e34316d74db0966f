/*
 * Request to delete a picture: after the parent's elements it writes the current password and the
 * picture value.
 */
package unnamed;

import java.io.IOException;

public class PicDeleteRequest extends TrackableRequest {
	private String username;
	private String currentPassword;
	private String pic;

	public PicDeleteRequest(String username, String currentPassword, String pic) {
		super("PicDeleteQ");
		this.username = username;
		this.currentPassword = currentPassword;
		this.pic = pic;
	}

	@Override
	public void writeBody() throws IOException {
		super.writeBody();
		// CurrentPassword goes through writeEncodedElement, and Pic goes through writeElement.
		writeEncodedElement("CurrentPassword", currentPassword, true);
		writeElement("Pic", pic);
	}
}
