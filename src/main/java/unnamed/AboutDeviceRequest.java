package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Posts an AboutDeviceQuery and reads the Email element of the reply.
 */
public class AboutDeviceRequest extends XmlResponseParser2 {

    private AboutDeviceQuery query = null;

    @Override
    public Object extractPayload(Node node) {
        return parseNode(node);
    } // end extractPayload()

    @Override
    public Object getQuery() {
        return getAboutDeviceQuery();
    } // end getQuery()

    public void send(ApiRequest config, AboutDeviceQuery query) {
        setConfig(config);
        this.query = query;
        load();
    } // end send()

    public AboutDeviceQuery getAboutDeviceQuery() {
        return query;
    } // end getAboutDeviceQuery()

    @Override
    public String getPostBody() {
        return query.toXmlString();
    } // end getPostBody()

    /**
     * Returns null for an absent or childless node; without an Email element the info holds no
     * record.
     */
    public DeviceInfo parseNode(Node node) {
        if (node != null) {
            NodeList childNodes = node.getChildNodes();
            if (childNodes != null && childNodes.getLength() > 0) {
                DeviceInfo info = new DeviceInfo();
                Node child;
                String name;
                String value;
                for (int i = 0; i < childNodes.getLength(); i++) {
                    child = childNodes.item(i);
                    name = child.getNodeName();
                    // A child without a first child (text or empty element) yields a null value.
                    Node first = child.getChildNodes().item(0);
                    value = first != null ? first.getNodeValue() : null;
                    if (name.equals("Email")) {
                        // Each Email element replaces the record, so the last one wins; its value
                        // is stored as the player email.
                        ChessRecord record = new ChessRecord();
                        info.setInfo(record);
                        PlayerInfo player = new PlayerInfo();
                        player.setEmail(value);
                        record.setPlayer(player);
                    }
                }
                return info;
            }
        }
        return null;
    } // end parseNode()

} // end AboutDeviceRequest
