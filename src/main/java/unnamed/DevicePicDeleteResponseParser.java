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
	public Object parseResponse(Node root)
	{
		return parseUserInfo(root);
	}
	
	@Override
	public Object getRequestObject()
	{
		return getRequest();
	}
	
	public DevicePicDeleteRequest getRequest()
	{
		return request;
	}
	
	@Override
	public String getRequestAction()
	{
		return request.getAction();
	}
	
	/**
	 * The response body is ignored; any reply yields an empty result.
	 */
	public DevicePicDeleteResponse parseUserInfo(Node responseNode)
	{
		return new DevicePicDeleteResponse();
	}
}
