/*
 * Upload request named DevicePicQ that carries a hardware id, a description and a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public class DevicePicRequest extends TrackableRequest
{
	private String hwUdid = null;
	private String description = null;
	private Bitmap image = null;
	
	public DevicePicRequest()
	{
		super("DevicePicQ");
	}
	
	@Override
	public void writeBody() throws IOException
	{
		super.writeBody();
		
		writeEncodedElement("HwUdid", hwUdid, false);
		writeEncodedElement("Description", description, false);
		// ImageUtils.encode, called with the argument 50, turns the bitmap into text before it is
		// written.
		writeEncodedElement("Image", ImageUtils.encode(image, 50), false);
	}
}
