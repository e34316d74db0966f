package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Posts a DeviceEmailQuery and reads the Email element of the reply.
 */
public class DeviceEmailRequest extends XmlResponseParser2 {

    private DeviceEmailQuery query = null;

    @Override
    public Object extractPayload(Node node) {
        return parseNode(node);
    } // end extractPayload()

    @Override
    public Object getQuery() {
        return getDeviceEmailQuery();
    } // end getQuery()

    public void send(ApiRequest config, DeviceEmailQuery query) {
        setConfig(config);
        this.query = query;
        load();
    } // end send()

    public DeviceEmailQuery getDeviceEmailQuery() {
        return query;
    } // end getDeviceEmailQuery()

    @Override
    public String getPostBody() {
        return query.toXmlString();
    } // end getPostBody()

    /**
     * Returns null for an absent or childless node; the last Email element wins and is stored as
     * the player email.
     */
    public DeviceEmailResult parseNode(Node node) {
        if (node != null) {
            NodeList childNodes = node.getChildNodes();
            if (childNodes != null && childNodes.getLength() > 0) {
                DeviceEmailResult result = new DeviceEmailResult();
                Node child;
                String name;
                String value;
                for (int i = 0; i < childNodes.getLength(); i++) {
                    child = childNodes.item(i);
                    name = child.getNodeName();
                    // A child with no first child holding the value is skipped.
                    if (child.getFirstChild() == null) continue;
                    value = child.getChildNodes().item(0).getNodeValue();
                    if (name.equals("Email")) {
                        ChessRecord record = new ChessRecord();
                        result.setInfo(record);
                        PlayerInfo player = new PlayerInfo();
                        player.setEmail(value);
                        record.setPlayer(player);
                    }
                }
                return result;
            }
        }
        return null;
    } // end parseNode()

} // end DeviceEmailRequest
