/*
 * Parses an upload reply into a PicInfo by reading the child elements of the root node. The
 * request it holds is serialized to XML to form the post body.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DevicePicResponseParser extends XmlResponseParser
{
	private DevicePicRequest request = null;
	
	public DevicePicResponseParser()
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
	
	public DevicePicRequest getRequest()
	{
		return request;
	}
	
	@Override
	public String getPostBody()
	{
		return request.toXmlString();
	}
	
	/**
	 * Returns null for a null node or for one with no children. Each child's first text value is
	 * matched by element name. Unknown names are ignored, and a repeated name overwrites the
	 * earlier value.
	 */
	public PicInfo parseUserInfo(Node responseNode)
	{
		if (responseNode != null)
		{
			NodeList nodeList = responseNode.getChildNodes();
			if (nodeList != null && nodeList.getLength() > 0)
			{
				PicInfo info = new PicInfo();
				
				for (int i = 0; i < nodeList.getLength(); i++)
				{
					Node node = nodeList.item(i);
					String nodeName = node.getNodeName();
					// A child without a text child, such as an empty element, is skipped.
					if (node.getFirstChild() == null)
					{
						continue;
					}
					String value = node.getChildNodes().item(0).getNodeValue();
					
					if (nodeName.equals("Pic"))
					{
						info.setPic(value);
					}
					
					if (nodeName.equals("PicURL"))
					{
						info.setPicUrl(value);
					}
					
					if (nodeName.equals("Width"))
					{
						// Integer.parseInt throws NumberFormatException on non-numeric text:
						// <Width>640</Width> gives 640, but <Width>wide</Width> ends the whole
						// parse.
						info.setWidth(Integer.parseInt(value));
					}
					
					if (nodeName.equals("Height"))
					{
						info.setHeight(Integer.parseInt(value));
					}
				}
				
				return info;
			}
		}
		
		return null;
	}
}
