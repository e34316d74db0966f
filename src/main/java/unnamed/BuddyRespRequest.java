/*
 * Builds the BuddyRespQ body. After the base body it writes UserId and then Action as encoded
 * elements.
 */
package unnamed;

import java.io.IOException;

public class BuddyRespRequest extends TrackableRequest
{
	// operation
	private String userId=null;
	private String action=null;

	// biz part
	
	public BuddyRespRequest()
	{
		super("BuddyRespQ");
	}

	@Override
	public void writeBody() throws IOException
	{
		super.writeBody();
		writeEncodedElement("UserId", userId, true);
		writeEncodedElement("Action", action, false);
	}

	public void setUserId(String uid)
	{
		this.userId=uid;
	}

	public void setAction(String act)
	{
		this.action=act;
	}
}
