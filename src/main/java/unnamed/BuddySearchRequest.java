/*
 * Builds the BuddySearchQ body, writing a Keyword element after the base body.
 */
package unnamed;

import java.io.IOException;

public class BuddySearchRequest extends TrackableRequest
{
	// operation
	private String keyword=null;

	// biz part
	
	public BuddySearchRequest()
	{
		super("BuddySearchQ");
	}

	public void setKeyword(String keyword)
	{
		this.keyword=keyword;
	}

	@Override
	public void writeBody() throws IOException
	{
		super.writeBody();
		writeEncodedElement("Keyword", keyword, false);
	}
}
