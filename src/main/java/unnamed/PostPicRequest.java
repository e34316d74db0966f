/*
 * Sends a PostPicQuery and parses the reply. send applies the config, stores the pending picture
 * and starts the load. getPostBody and getQuery both read that stored query, and extractPayload
 * turns the response node into a PostPicResponse.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PostPicRequest extends XmlResponseParser
{
	private PostPicQuery pendingPic = null;
	
	
	public PostPicRequest() {}


	@Override
	public Object extractPayload( Node responseNode )
	{
		return parseUserInfo( responseNode );
	}


	@Override
	public Object getQuery()
	{
		return getPendingPic();
	}


	public void send( FlaggedRequestConfig config,
					  PostPicQuery q )
	{
		applyConfig( config );
		// Stored before load(), because getPostBody and getQuery read it during the request.
		this.pendingPic = q;
		load();
	}
	
	
	public PostPicQuery getPendingPic()
	{
		return pendingPic;
	}


	@Override
	public String getPostBody()
	{
		return this.pendingPic.toXmlString();
	}


	/**
	 * Returns null for a null node or one with no children. Otherwise it returns a response,
	 * possibly still empty, filled from child elements.
	 */
	public PostPicResponse parseUserInfo( Node outerNode )
	{
		if( outerNode == null )
		{
			return null;
		}
		NodeList children = outerNode.getChildNodes();
		if( children == null || children.getLength() <= 0 )
		{
			return null;
		}
		
		PostPicResponse ret = new PostPicResponse();
		for( int i = 0; i < children.getLength(); i++ )
		{
			Node child = children.item( i );
			String tagName = child.getNodeName();
			// A child with no first child node has no value and is skipped.
			Node payload = child.getChildNodes().item( 0 );
			if( payload == null )
			{
				continue;
			}
			String value = payload.getNodeValue();

			if( tagName.equals( "Pic" ) )
			{
				ret.setPic( value );
			}
			else if( tagName.equals( "PicURL" ) )
			{
				ret.setPicUrl( value );
			}
			if( tagName.equals( "Width" ) )
			{
				// Width and Height use Integer.parseInt, so a value such as "12px" throws
				// NumberFormatException out of the parser. The chat parser instead defaults to 0.
				ret.setWidth( Integer.parseInt( value ) );
			}
			if( tagName.equals( "Height" ) )
			{
				ret.setHeight( Integer.parseInt( value ) );
			}	
		}
		return ret;
	}
}
