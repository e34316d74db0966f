/*
 * Runs a RegisterRequest and turns the response into a RewardResult. execute applies the config
 * and stores the request before load, because getPostBody and getQuery both read it.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RewardParser extends XmlResponseParser {

    private RegisterRequest request = null;

    @Override
    public Object extractPayload(Node node) {
        return parseUserInfo(node);
    }

    @Override
    public Object getQuery() {
        return getRequest();
    }

    public void execute(FlaggedRequestConfig config, RegisterRequest request) {
        applyConfig(config);
        this.request = request;
        load();
    }

    public RegisterRequest getRequest() {
        return this.request;
    }

    @Override
    public String getPostBody() {
        return request.toXmlString();
    }

    /**
     * Returns null for a null or childless node. Otherwise it returns a RewardResult whose value
     * comes from parseRewardInfo on the last child named Reward, or stays null when there is none.
     */
    public RewardResult parseUserInfo(Node node) {
        if (node != null) {
            NodeList nodes = node.getChildNodes();
            if (nodes != null && nodes.getLength() > 0) {
                RewardResult result = new RewardResult();
                for (int i=0;i<nodes.getLength();i++) {
                    Node node2 = nodes.item(i);
                    String nodeName = node2.getNodeName();
                    if (nodeName.equals("Reward")) {
                        result.setValue(parseRewardInfo(node2));
                    }
                }
                return result;
            }
        }
        return null;
    }

}
