package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Posts a VoteEvent and turns the XML reply into a VoteResult holding its Reward.
 */
public class VoteLoader extends XmlResponseParser {
    /**
     * Null until send runs; getPostBody needs it, so send must come first.
     */
    private VoteEvent event = null;

    @Override
    public Object extractPayload(Node node) {
        // Same as parseVoteInfo, typed as Object for the raw parent class.
        return parseVoteInfo(node);
    } // end extractPayload()

    @Override
    public Object getQuery() {
        return getEvent();
    } // end getQuery()

    /**
     * The config is applied and the event stored before load, since getPostBody and getQuery
     * read the stored event.
     */
    public void send(FlaggedRequestConfig config, VoteEvent event) {
        applyConfig(config);
        this.event = event;
        load();
    } // end send()

    public VoteEvent getEvent() {
        return event;
    } // end getEvent()

    @Override
    public String getPostBody() {
        return event.toXmlString();
    } // end getPostBody()

    /**
     * Returns null when the node is null or has no children; otherwise the last direct child named
     * Reward becomes the result's data.
     */
    public VoteResult parseVoteInfo(Node node) {
        if (node != null) {
            NodeList childNodes = node.getChildNodes();
            if (childNodes != null && childNodes.getLength() > 0) {
                VoteResult result = new VoteResult();
                Node child;
                for (int i = 0; i < childNodes.getLength(); i++) {
                    child = childNodes.item(i);
                    // A result is returned even with no Reward child, its data then unset; other
                    // children are ignored.
                    if (child.getNodeName().equals("Reward")) {
                        result.setData(parseRewardInfo(child));
                    }
                }
                return result;
            }
        }
        return null;
    } // end parseVoteInfo()
} // end VoteLoader
