/*
 * Runs one buddy-response load; execute stores the request that getPostBody serialises and
 * getQuery returns.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BuddyRespTask extends XmlResponseParser
{
	private BuddyRespRequest request=null;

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

	public void execute(FlaggedRequestConfig conf, BuddyRespRequest request)
	{
		setConfig(conf);
		this.request = request;
		
		load();
	}

	public BuddyRespRequest getRequest()
	{
		return request;
	}

	@Override
	public String getPostBody()
	{
		return request.toXmlString();
	}

	// XML parsing
	
	public BuddyRespData parseUserInfo(Node node)
	{
		// The reply content is ignored. A reply node with at least one child yields a new empty
		// BuddyRespData, and anything else yields null.
		if(node!=null)
		{
			NodeList list=node.getChildNodes();
			if(list!=null&&list.getLength()>0)
			{
				BuddyRespData result=new BuddyRespData();
				
				return result;
			}
		}
		return null;
	}
}
