/*
 * Runs one buddy-request load; execute stores the request that getPostBody serialises and getQuery
 * returns.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BuddyReqTask extends XmlResponseParser
{
	private BuddyReqRequest request=null;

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

	public void execute(FlaggedRequestConfig conf, BuddyReqRequest request)
	{
		setConfig(conf);
		this.request = request;
		
		load();
	}

	public BuddyReqRequest getRequest()
	{
		return request;
	}

	@Override
	public String getPostBody()
	{
		return request.toXmlString();
	}

	// XML parsing
	
	public BuddyReqData parseUserInfo(Node node)
	{
		// The reply content is ignored. Any reply node with at least one child yields a new empty
		// BuddyReqData, and anything else yields null.
		if(node!=null)
		{
			NodeList list=node.getChildNodes();
			if(list!=null&&list.getLength()>0)
			{
				BuddyReqData result=new BuddyReqData();
				
				return result;
			}
		}
		return null;
	}
}
