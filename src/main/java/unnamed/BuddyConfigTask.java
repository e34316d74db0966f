/*
 * Runs one buddy-config load and parses the reply into a BuddyConfigData. execute stores the
 * request that getPostBody serialises and getQuery returns.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BuddyConfigTask extends XmlResponseParser {
	private BuddyConfigRequest request=null;

	@Override
	public Object extractPayload(Node response) {
		return parseUserInfo(response);
	}

	@Override
	public Object getQuery() {
		return getRequest();
	}

	// biz part

	public void execute(ApiRequest conf,BuddyConfigRequest request) {
		setConfig(conf);
		this.request=request;
		
		load();
	}

	public BuddyConfigRequest getRequest() {
		return request;
	}

	@Override
	public String getPostBody() {
		return request.toXmlString();
	}

	// XML parsing

	public BuddyConfigData parseUserInfo(Node node) {
		// Returns null for a null node or a node with no children, and otherwise a config object.
		if(node!=null) {
			NodeList list=node.getChildNodes();
			if(list!=null&&list.getLength()>0) {
				BuddyConfigData cfg=new BuddyConfigData();

				for(int i=0;i<list.getLength();i++) {
					Node item=list.item(i);
					String name=item.getNodeName();
					NodeList children=item.getChildNodes();
					// A child without a first child node yields null text.
					String text=children.getLength()>0?children.item(0).getNodeValue():null;

					// Boolean.valueOf is true only for the text "true", ignoring case. A null text
					// or any other text gives false, and a missing ChatPns child leaves the
					// default false.
					if(name.equals("ChatPns"))
						cfg.setChatPns(Boolean.valueOf(text));
				}
				return cfg;
			}
		}
		return null;
	}
}
