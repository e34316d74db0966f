/*
 * Runs a ProfileRequest and turns the response into a ProfileResult that holds the parsed user
 * record. execute must store the request before load, because getPostBody and getQuery both read
 * it.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ProfileParser extends XmlResponseParser {

    private ProfileRequest request = null;

    @Override
    public Object extractPayload(Node node) {
        return parseUserInfo(node);
    }

    @Override
    public Object getQuery() {
        return getRequest();
    }

    public void execute(FlaggedRequestConfig config, ProfileRequest request) {
        applyConfig(config);
        this.request = request;
        load();
    }

    public ProfileRequest getRequest() {
        return this.request;
    }

    @Override
    public String getPostBody() {
        return request.toXmlString();
    }

    /**
     * Returns null for a null or childless node. Otherwise it returns a ProfileResult whose value
     * comes from the last UserX child passed through parseNode, or stays null if no child has that
     * name.
     */
    public ProfileResult parseUserInfo(Node node) {
        if (node != null) {
            NodeList nodes = node.getChildNodes();
            if (nodes != null && nodes.getLength() > 0) {
                ProfileResult result = new ProfileResult();
                for (int i=0;i<nodes.getLength();i++) {
                    Node node2 = nodes.item(i);
                    String nodeName = node2.getNodeName();
                    if (nodeName.equals("UserX")) {
                        result.setValue(parseNode(node2));
                    }
                }
                return result;
            }
        }
        return null;
    }

}
