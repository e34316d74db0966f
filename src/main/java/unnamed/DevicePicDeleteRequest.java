/*
 * Request named DevicePicDeleteQ that identifies a device picture to delete.
 */
package unnamed;

import java.io.IOException;

public class DevicePicDeleteRequest extends TrackableRequest
{
	private String pic;
	private String udid = null;
	private String hwUdid = null;
	
	public DevicePicDeleteRequest()
	{
		super("DevicePicDeleteQ");
	}

	@Override
	public void writeBody() throws IOException
	{
		// The base body is written first, then Udid and HwUdid are encoded, and Pic is written
		// plain.
		super.writeBody();
		
		writeEncodedElement("Udid", udid, false);
		writeEncodedElement("HwUdid", hwUdid, false);
		writeElement("Pic", pic);
	}
}
