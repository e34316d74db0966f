/*
 * Sends an AppAlertConfigQuery and turns the XML reply into an AlertConfigResult. execute stores
 * the query, which getPostBody and getQuery later return.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AppAlertFetcher extends XmlResponseParser
{
	private AppAlertConfigQuery request = null;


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
	 * Config and query must be set before load(), which reads the query for the post body.
	 */
	public void execute (ApiRequest config, AppAlertConfigQuery req)
	{
		setConfig (config);
		request = req;
		load();
	}


	public AppAlertConfigQuery getRequest()
	{
		return request;
	}
	

	@Override
	public String getPostBody() 
	{
		return request.toXmlString();
	}


	/**
	 * Returns null for a missing root or for one with no children. Otherwise each direct child
	 * named DeviceObjectX or AppAlertConfigX fills its slot, other names are skipped, and a
	 * repeated name keeps the last value.
	 */
	public AlertConfigResult parseUserInfo (Node root)
	{
		if (root == null) return null;

		NodeList nodes = root.getChildNodes();

		if (nodes == null || nodes.getLength() <= 0) return null;

		AlertConfigResult data = new AlertConfigResult();

		for (int index = 0; index < nodes.getLength(); index++)
		{
			Node item = nodes.item (index);

			String name = item.getNodeName(); 

			if (name.equals ("DeviceObjectX"))
			{
				data.setConfig (parseEnabledSetting (item));
			}
			else if (name.equals ("AppAlertConfigX"))
			{
				data.setAlert (parseAlertSettings (item));
			}
		}

		return data;
	}
}
