/*
 * Parser for the delete call: it posts the request as XML and maps any reply to a new, empty
 * DevicePicDeleteResponse.
 */
package unnamed;

import org.w3c.dom.Node;

public class DevicePicDeleteResponseParser extends XmlResponseParser
{
	private DevicePicDeleteRequest request = null;
	
	public DevicePicDeleteResponseParser()
	{
		super();
	}
	
	@Override
	public Object extractPayload(Node root)
	{
		return parseUserInfo(root);
	}
	
	@Override
	public Object getQuery()
	{
		return getRequest();
	}
	
	public DevicePicDeleteRequest getRequest()
	{
		return request;
	}
	
	@Override
	public String getPostBody()
	{
		return request.toXmlString();
	}
	
	/**
	 * The node is never read, so any reply, even null, yields a new empty response.
	 */
	public DevicePicDeleteResponse parseUserInfo(Node responseNode)
	{
		return new DevicePicDeleteResponse();
	}
}
