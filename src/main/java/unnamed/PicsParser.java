/*
 * Runs a PicsRequest and turns the response into a SelectableItemList of TournamentEntry objects,
 * one for each Pic child element. execute applies the config and stores the request, then calls
 * load, because getPostBody and getQuery read that request. extractPayload hands the root node to
 * parseUserInfo, which calls parseAchievement for each Pic child and maps the child's fields onto
 * entry setters.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PicsParser extends XmlResponseParser {

    private PicsRequest request = null;

    @Override
    public Object extractPayload(Node node) {
        return parseUserInfo(node);
    }

    @Override
    public Object getQuery() {
        return getRequest();
    }

    public void execute(FlaggedRequestConfig config, PicsRequest request) {
        applyConfig(config);
        this.request = request;
        load();
    }

    public PicsRequest getRequest() {
        return this.request;
    }

    @Override
    public String getPostBody() {
        return request.toXmlString();
    }

    /**
     * Returns null for a null or childless node. Otherwise it returns a list, which is empty if no
     * child is named Pic. A Pic with no children adds a null entry, because parseAchievement
     * returns null for it.
     */
    public SelectableItemList parseUserInfo(Node node) {
        if (node != null) {
            NodeList nodes =  node.getChildNodes();
            if (nodes != null && nodes.getLength() > 0) {
                SelectableItemList result = new SelectableItemList();
                for (int i=0;i<nodes.getLength();i++) {
                    Node node2 = nodes.item(i);
                    String nodeName = node2.getNodeName();
                    if (nodeName.equals("Pic")) {
                        result.add(parseAchievement(node2));
                    }
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Maps XML fields onto TournamentEntry setters whose names differ: Identifier goes to title,
     * Title to description, PicURL to location, Width to start round, Height to end round,
     * UploadedAt to time control and Current to finished. Unknown names are ignored.
     */
    private TournamentEntry parseAchievement(Node node) {
        if (node != null) {
            NodeList nodes =  node.getChildNodes();
            if (nodes != null && nodes.getLength() > 0) {
                TournamentEntry result = new TournamentEntry();
                for (int i=0;i<nodes.getLength();i++) {
                    Node node2 = nodes.item(i);
                    String nodeName = node2.getNodeName();
                    // Only the first child of each field is read as its text; an empty element has
                    // no child, so it is skipped and that property keeps its default.
                    Node valueNode = node2.getChildNodes().item(0);
                    if (valueNode == null) {
                        continue;
                    }
                    String nodeValue = valueNode.getNodeValue();
                    if (nodeName.equals("Identifier")) {
                        result.setTitle(nodeValue);
                    }
                    else if (nodeName.equals("Title")) {
                        result.setDescription(nodeValue);
                    }
                    else if (nodeName.equals("PicURL")) {
                        result.setLocation(nodeValue);
                    }
                    else if (nodeName.equals("Width")) {
                        // Width and Height must be integer text; Integer.parseInt throws
                        // NumberFormatException for anything else, for example "12px".
                        result.setStartRound(Integer.parseInt(nodeValue));
                    }
                    else if (nodeName.equals("Height")) {
                        result.setEndRound(Integer.parseInt(nodeValue));
                    }
                    else if (nodeName.equals("UploadedAt")) {
                        result.setTimeControl(DateTimeUtils.getTimePart(nodeValue));
                    }
                    else if (nodeName.equals("Current")) {
                        // Boolean.valueOf yields true only for "true", ignoring case; any other
                        // text, such as "1" or "yes", gives false.
                        result.setFinished(Boolean.valueOf(nodeValue));
                    }
                }
                return result;
            }
        }
        return null;
    }
}
