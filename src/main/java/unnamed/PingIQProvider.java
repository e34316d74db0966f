/*
 * Smack IQ provider that maps incoming ping IQs to PingIQ objects.
 */
package unnamed;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class PingIQProvider implements IQProvider
{

	@Override
	public IQ parseIQ( XmlPullParser parser )
	{
		// Does not read the parser, so every parsed ping becomes a new empty PingIQ.
		return new PingIQ();
	}

}
