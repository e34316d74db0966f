/*
 * Builds the BuddyReqQ body. After the base body it writes UserId and then Message as encoded
 * elements.
 */
package unnamed;

import java.io.IOException;

public class BuddyReqRequest extends TrackableRequest
{
	// operation
	private String userId=null;
	private String message=null;

	// biz part
	
	public BuddyReqRequest()
	{
		super("BuddyReqQ");
	}

	@Override
	public void writeBody() throws IOException
	{
		super.writeBody();
		writeEncodedElement("UserId", userId,true);
		writeEncodedElement("Message", message, false);
	}

	public void setUserId(String uid)
	{
		this.userId=uid;
	}

	public void setMessage(String mesg)
	{
		this.message=mesg;
	}
}
