/*
 * Posts an AppChatConfigQuery as XML and parses the reply into a DeviceChatConfig. The query given
 * to execute is kept so that getPostBody and getQuery can return it.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AppChatConfigFetcher extends XmlResponseParser
{
	private AppChatConfigQuery request = null;


	@Override
	public Object extractPayload (Node xml) 
	{
		return parseUserInfo (xml);  
	}


	@Override
	public Object getQuery()
	{
		return getRequest();
	}	


	/**
	 * The query is stored before load() so getPostBody can read it.
	 */
	public void execute (ApiRequest config, AppChatConfigQuery req)
	{
		setConfig (config);
		request = req;
		load();
	}


	public AppChatConfigQuery getRequest()
	{
		return request;
	}


	@Override
	public String getPostBody() 
	{
		return request.toXmlString();
	}


	/**
	 * A null root, or one with no children, yields null rather than an empty config. DeviceObjectX
	 * fills the device toggle and AppChatConfigX the push setting; any other child is ignored, and
	 * a repeated element overwrites the earlier one.
	 */
	public DeviceChatConfig parseUserInfo (Node root)
	{
		if (root == null) return null;

		NodeList nodes = root.getChildNodes();

		if (nodes == null || nodes.getLength() <= 0) return null;

		DeviceChatConfig data = new DeviceChatConfig();

		for (int index = 0; index < nodes.getLength(); index++)
		{
			Node item = nodes.item (index);

			String name = item.getNodeName(); 

			if (name.equals ("DeviceObjectX"))
			{
				data.setDevice (parseEnabledSetting (item));
			}
			else if (name.equals ("AppChatConfigX"))
			{
				data.setChatConfig (parsePnsSetting (item));
			}
		}

		return data;
	}
}
