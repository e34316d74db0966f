package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Posts a ShareEvent and turns the XML reply into a ShareResult holding its Reward entries.
 */
public class ShareRequest extends XmlResponseParser {

    private ShareEvent event = null;

    @Override
    public Object extractPayload(Node node) {
        return parseUserInfo(node);
    } // end extractPayload()

    @Override
    public Object getQuery() {
        return getEvent();
    } // end getQuery()

    /**
     * The config is applied and the event stored before load, since getPostBody and getQuery
     * read the stored event.
     */
    public void send(FlaggedRequestConfig config, ShareEvent event) {
        applyConfig(config);
        this.event = event;
        load();
    } // end send()

    public ShareEvent getEvent() {
        return event;
    } // end getEvent()

    @Override
    public String getPostBody() {
        return event.toXmlString();
    } // end getPostBody()

    /**
     * Returns null when the node is null or has no children; otherwise every direct child named
     * Reward is added, in document order, and other children are skipped.
     */
    public ShareResult parseUserInfo(Node node) {
        if (node != null) {
            NodeList childNodes = node.getChildNodes();
            if (childNodes != null && childNodes.getLength() > 0) {
                ShareResult result = new ShareResult();
                Node child;
                for (int i = 0; i < childNodes.getLength(); i++) {
                    child = childNodes.item(i);
                    if (child.getNodeName().equals("Reward")) {
                        result.addReward(parseRewardInfo(child));
                    }
                }
                return result;
            }
        }
        return null;
    } // end parseUserInfo()

} // end ShareRequest
