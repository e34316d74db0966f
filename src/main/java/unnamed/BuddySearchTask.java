/*
 * Runs one buddy search and parses the reply into a BuddyList. execute stores the request that
 * getPostBody serialises and getQuery returns.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BuddySearchTask extends XmlResponseParser
{
	private BuddySearchRequest request=null;

	@Override
	public Object extractPayload(Node response)
	{
		return parseUserInfo(response);
	}

	@Override
	public Object getQuery()
	{
		return getRequest();
	}

	// biz part

	public void execute(FlaggedRequestConfig conf, BuddySearchRequest request)
	{
		setConfig(conf);
		this.request = request;
		
		load();
	}

	public BuddySearchRequest getRequest()
	{
		return request;
	}

	@Override
	public String getPostBody()
	{
		return request.toXmlString();
	}

	// XML parsing
	
	public BuddyList parseUserInfo(Node node)
	{
		// A null node or a node with no children gives null. Otherwise each UserX child becomes an
		// Opponent holding only its parsed profile, and other children are skipped.
		if(node!=null)
		{
			NodeList list=node.getChildNodes();
			if(list!=null&&list.getLength()>0)
			{
				BuddyList result=new BuddyList();
				
				for(int i=0;i<list.getLength();i++)
				{
					Node item=list.item(i);
					String name=item.getNodeName();

					if(name.equals("UserX"))
					{
						Opponent buddy=new Opponent();
						buddy.setProfile(parseNode(item));
						result.addBuddy(buddy);
					}
				}
				return result;
			}
		}
		return null;
	}
}
