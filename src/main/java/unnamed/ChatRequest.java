/*
 * Sends a ChatQuery and parses the reply. send applies the config, stores the query as pending and
 * starts the load. getPostBody serializes the pending query, and getQuery returns it.
 * extractPayload turns the response node into a TimestampHolder.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ChatRequest extends XmlResponseParser
{
	private ChatQuery pendingChat = null;


	public ChatRequest() {}


	@Override
	public Object extractPayload( Node node )
	{
		return parseUserInfo( node );
	}


	@Override
	public Object getQuery()
	{
		return getPendingChat();
	}


	public void send( FlaggedRequestConfig config, ChatQuery q )
	{
		applyConfig( config );
		// The query must be stored before load(), because getPostBody and getQuery read this field
		// while the request runs.
		this.pendingChat = q;
		load();		
	}


	public ChatQuery getPendingChat()
	{
		return pendingChat;
	}


	@Override
	public String getPostBody()
	{
		return this.pendingChat.toXmlString();
	}


	/**
	 * Returns null for a null node or one with no children. Otherwise it returns a holder,
	 * possibly still unset, filled from child elements.
	 */
	public TimestampHolder parseUserInfo( Node node )
	{
		if( node == null )
		{
			return null;
		}
		NodeList children = node.getChildNodes();
		if( children == null || children.getLength() <= 0 )
		{
			return null;
		}
		
		TimestampHolder ret = new TimestampHolder();
		for( int i = 0; i < children.getLength(); i++ )
		{
			Node child = children.item( i );
			String tagName = child.getNodeName();
			// A child without a first child node carries no value and is skipped.
			Node payload = child.getChildNodes().item( 0 );
			if( payload == null )
			{
				continue;
			}
			String value = payload.getNodeValue();

			// Only "ChatId" is read. If it appears more than once, the last value wins.
			if( tagName.equals( "ChatId" ) )
			{
				long chatId = 0;
				try
				{
					// A value that is not a number, such as "abc", leaves chatId at 0, so the
					// holder gets timestamp 0 instead of an exception.
					chatId = Long.parseLong( value );
				}
				catch ( Exception e ) {
					//skip
				}
				ret.setTimestamp( chatId );
			}
		}
		return ret;
	}
}
