package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Posts the query XML and parses the response into ChatCategories.
 */
public class BuddyListRequest extends XmlResponseParser {

	// method inputs
	private BuddyListParams params = null;

	@Override
	public Object getQuery() {
		return this.getParams();
	} // method

	@Override
	public Object extractPayload(Node root) {
		// parse the buddy list from the root node
		Object payload = parseUserInfo(root);
		return payload;
	}

	public BuddyListParams getParams() {
		return params;
	} // method

	/**
	 * Call out to web service with the given config and params
	 */
	public void execute(FlaggedRequestConfig config, BuddyListParams params) {
		// execute the request
		this.applyConfig(config);
		this.params = params;
		// params is set before starting, since getPostBody and getQuery read it.
		load();
	} // method
	
	@Override
	public String getPostBody() {
		return params.toXmlString();
	} // method
	
	public ChatCategories parseUserInfo(Node bid) {
		ChatCategories programInfo = null;
		// Returns null for a null root or one with no children; callers skip caching when it is
		// null.
		if (bid != null) {
			NodeList childNodes = bid.getChildNodes();
			// check this is a non empty list containing valid inner xml
			if (childNodes != null && childNodes.getLength()>0) {
				programInfo = new ChatCategories();
				// add each buddy node to the list
				for (int j = 0; j< childNodes.getLength(); j++) {
					Node info = childNodes.item(j);
					String key = info.getNodeName();
					// Only BuddyX children become entries; other nodes are ignored.
					if (key.equals("BuddyX")) {
						Opponent status = parseAchievement(info);
						programInfo.route(status);
					}
				} // for 
			} // if
		} // if		
		// done so return the model
		return programInfo;
	} // method
	
	private Opponent parseAchievement(Node bid) {
		Opponent buddyInfo = null;
		if (bid != null) {
			NodeList childNodes = bid.getChildNodes();
			// check this is a non empty list containing valid inner xml
			if (childNodes != null && childNodes.getLength()>0) {
				buddyInfo = new Opponent();
				// read each field of the buddy from its child nodes
				for (int j = 0; j< childNodes.getLength(); j++) {
					Node info = childNodes.item(j);
					String key = info.getNodeName();
					// An empty field node has no first child, so its value is null.
					Node first = info.getFirstChild();
					String value = first != null ? first.getNodeValue() : null;
					if (key.equals("Mine")) {
						// Any value but "true", ignoring case, gives false.
						boolean mine = Boolean.valueOf(value).booleanValue();
						buddyInfo.setOutgoing(mine);
					} else if (key.equals("Type")) {
						buddyInfo.setStatus(value);
					} else if (key.equals("HappenedAt") && value != null) {
						String converted = DateTimeUtils.getTimePart(value);
						buddyInfo.setNote(converted);
					} else if (key.equals("Message")) {
						buddyInfo.setEmail(value);
					} else if (key.equals("UserX")) {
						// add the players profile to the object
						PlayerRecord profile = parseNode(info);
						buddyInfo.setProfile(profile);
					} else if (key.equals("AppObjectX")) {
						// add the app object to the object
						ItemRefExtra category = parseCategory(info);
						buddyInfo.setRating(category);
					}
				} // for
			} // if
		} // if		
		// done so return the model
		return buddyInfo;
	} // method


} // class
