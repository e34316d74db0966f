/*
 * IQ packet whose child element is the standard XMPP ping element.
 */
package unnamed;

import org.jivesoftware.smack.packet.IQ;

public class PingIQ extends IQ
{

	@Override
	public String getChildElementXML()
	{
		// The fixed element with no attributes or children, in the urn:xmpp:ping namespace.
		return "<ping xmlns='urn:xmpp:ping'/>";
	}

}
