/*
 * Picture upload body: a Description element and an Image element made from the bitmap by
 * ImageUtils.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public class PicUploadRequest extends TrackableRequest {
	private String description = null;
	private Bitmap image = null;

	public PicUploadRequest() { super("PicUploadQ"); }

	@Override
	public void writeBody() throws IOException {
		super.writeBody();
		// Both elements pass false as the last argument, where the login and delete requests pass
		// true.
		writeEncodedElement("Description", description, false);
		// The image and description start null, so setImage and setDescription must be called
		// before the body is written.
		writeEncodedElement("Image", ImageUtils.encode(image, 50), false);
	}
	
	public void setDescription(String description) {
		this.description = description;
	}

	public void setImage(Bitmap image) { this.image = image; }

}
