/*
 * Posts an AppChatsQuery and parses the XML reply into a ChatList of SortableItem entries. execute
 * stores the query before load, and getPostBody and getQuery read it back. createResponse adjusts
 * the error details before the parent builds the response. Each AppChat element is handed to
 * parseAchievement, which routes its child elements to the item's setters by name.
 */
package unnamed;

import android.os.Build;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AppChatsFetcher extends XmlResponseParser
{
	private AppChatsQuery request = null;
	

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
	 * Error details get &quot; entities replaced below API level 14.
	 */
	@Override
	public LoadResponse<AppChatsQuery, ChatList> createResponse (String error, String details)
	{
		// Below API 14 the &quot; entities are replaced by plain quotes
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		{
			details = details.replaceAll ("&quot;", "\"");
		}
		
		// The cast is unchecked; it holds only if the parent's createResponse returns this
		// response type.
		return (LoadResponse<AppChatsQuery, ChatList>) super.createResponse (error, details);
	}


	public void execute (ApiRequest config, AppChatsQuery req)
	{
		setConfig (config);
		request = req;
		load();
	}


	public AppChatsQuery getRequest()
	{
		return request;
	}
	

	@Override
	public String getPostBody() 
	{
		return request.toXmlString();
	}


	/**
	 * A null root, or one with no children, gives null. Only children named AppChat become items.
	 * An AppChat element with no children yields null from parseAchievement, and that null is
	 * added to the list.
	 */
	public ChatList parseUserInfo (Node root)
	{
		if (root == null) return null;

		NodeList nodes = root.getChildNodes();

		if (nodes == null || nodes.getLength() <= 0) return null;

		ChatList data = new ChatList();

		for (int index = 0; index < nodes.getLength(); index++)
		{
			Node item = nodes.item (index);

			String name = item.getNodeName(); 

			if (name.equals ("AppChat"))
			{
				SortableItem chat = parseAchievement (item);

				data.getChats().add (chat);
			}
		}

		return data;
	}



	private SortableItem parseAchievement (Node root)
	{
		if (root == null) return null;

		NodeList nodes = root.getChildNodes();

		if (nodes == null || nodes.getLength() <= 0) return null;

		SortableItem data = new SortableItem();

		for (int index = 0; index < nodes.getLength(); index++)
		{
			Node item = nodes.item (index);

			String name = item.getNodeName(); 
			// Result unused; skipped if a child has no child nodes, such as an empty
			// element.
			if (item.getChildNodes().getLength() > 0) item.getChildNodes().item (0).getNodeValue();

			// Child names map to setters: UserX to header, ChatX to body, AppObjectX to stats,
			// DeviceObjectX to detail and AppChatConfigX to option. Unknown names are ignored and
			// repeated names overwrite the earlier value.
			if (name.equals ("UserX"))
			{
				data.setHeader (parseNode (item));
			}
			else if (name.equals ("ChatX"))
			{
				data.setBody (parseChatInfo (item));
			}

			else if (name.equals ("AppObjectX"))
			{
				data.setStats (parseCategory (item));
			}
			else if (name.equals ("DeviceObjectX"))
			{
				data.setDetail (parseEnabledSetting (item));
			}
			else if (name.equals ("AppChatConfigX"))
			{
				data.setOption (parsePnsSetting (item));
			}
		}

		return data;
	}
}
