/*
 * Runs one buddy-chats load and parses its XML reply. execute stores the request and then calls
 * load; the base class reads it back through getPostBody and getQuery. The reply node becomes a
 * ChatItemList in which each BuddyChat child is turned into a PlayerData. That PlayerData's UserX,
 * ChatX and BuddyConfig children are parsed by base-class helpers into profile, stats and mode.
 */
package unnamed;

import android.os.Build;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BuddyChatsTask extends XmlResponseParser {
	private BuddyChatsRequest request=null;

	@Override
	public Object extractPayload(Node response) {
		return parseUserInfo(response);
	}

	@Override
	public Object getQuery() {
		return getRequest();
	}

	@Override
	public LoadResponse<BuddyChatsRequest,ChatItemList> createResponse(String type,String data) {
		// The SDK level is read at run time, so the same build behaves differently on older and
		// newer devices.
		int ver=Build.VERSION.SDK_INT;
		
		// On SDK levels below 14 the data has &quot; entities turned into plain quotes before the
		// base parser runs.
		if(ver<14)
			data=data.replaceAll("&quot;", "\"");

		return super.createResponse(type, data);
	}

	// biz part

	public void execute(ApiRequest conf,BuddyChatsRequest request) {
		setConfig(conf);
		// Must be set before load, because getPostBody and getQuery both read this field.
		this.request=request;
		
		load();
	}

	public BuddyChatsRequest getRequest() {
		return request;
	}

	@Override
	public String getPostBody() {
		return request.toXmlString();
	}

	// XML parsing

	public ChatItemList parseUserInfo(Node node) {
		// Returns null for a null node or a node with no children. Otherwise it returns a list,
		// which is empty if no child is named BuddyChat.
		if(node!=null) {
			NodeList list=node.getChildNodes();
			if(list!=null&&list.getLength()>0) {
				ChatItemList result=new ChatItemList();

				for(int i=0;i<list.getLength();i++) {
					Node item=list.item(i);
					String name=item.getNodeName();

					if(name.equals("BuddyChat")) {
						// A BuddyChat element with no children yields null here, and that null is
						// still added to the list.
						PlayerData achv=parseAchievement(item);
						result.getItems().add(achv);
					}
				}
				return result;
			}
		}
		return null;
	}

	private PlayerData parseAchievement(Node node) {
		if(node!=null) {
			NodeList list=node.getChildNodes();
			if(list!=null&&list.getLength()>0) {
				PlayerData achv=new PlayerData();

				for(int i=0;i<list.getLength();i++) {
					Node item=list.item(i);
					String name=item.getNodeName();
					NodeList children=item.getChildNodes();
					// A child with no child nodes yields a null text value.
					String text=children.getLength()>0?children.item(0).getNodeValue():null;

					// Children with other names are skipped, and a missing child leaves the
					// matching PlayerData field unset.
					if(name.equals("UserX"))
						achv.setProfile(parseNode(item));
					else if(name.equals("ChatX"))
						achv.setStats(parseChatInfo(item));
					else if(name.equals("BuddyConfig"))
						achv.setMode(parseChatPnsSettings(item));
				}
				return achv;
			}
		}
		return null;
	}
}
