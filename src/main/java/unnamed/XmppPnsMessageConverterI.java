package unnamed;

/**
 * Turns a received XMPP conversation into a push message.
 */
public interface XmppPnsMessageConverterI
{
	/**
	 * Called for each received conversation; the result is a PnsMessage.
	 */
	public PnsMessage convert(Conversation conversation);
}
