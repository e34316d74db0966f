/*
 * Posts an activities query and turns the XML reply into an ActivityList. send applies the config,
 * stores the query and starts the load. getPostBody and getQuery read that stored query, and
 * extractPayload hands the reply node to parseNode. parseActivity turns each Activity child into a
 * LinkInfo and also stamps the query's user id on it as the label.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ActivityRequest extends XmlResponseParser2 {

    private ActivitiesQuery query = null;

    @Override
    public Object extractPayload(Node node) {
        return parseNode(node);
    } // end extractPayload()

    @Override
    public Object getQuery() {
        return getActivitiesQuery();
    } // end getQuery()

    public void send(ApiRequest config, ActivitiesQuery query) {
        setConfig(config);
        // The query must be stored before load, since the load reads it back through getPostBody
        // and getQuery.
        this.query = query;
        load();
    } // end send()

    public ActivitiesQuery getActivitiesQuery() {
        return query;
    } // end getActivitiesQuery()

    @Override
    public String getPostBody() {
        return query.toXmlString();
    } // end getPostBody()

    public ActivityList parseNode(Node node) {
        if (node != null) {
            NodeList childNodes = node.getChildNodes();
            // A node with no children gives null rather than an empty list, and children not named
            // Activity are ignored.
            if (childNodes != null && childNodes.getLength() > 0) {
                ActivityList activities = new ActivityList();
                Node child;
                for (int i = 0; i < childNodes.getLength(); i++) {
                    child = childNodes.item(i);
                    if (child.getNodeName().equals("Activity")) {
                        LinkInfo link = parseActivity(child);
                        // An Activity element with no children adds a null entry to the list.
                        activities.getActivities().add(link);
                    }
                }
                return activities;
            }
        }
        return null;
    } // end parseNode()

    /**
     * A child without a first child holding a value is skipped; PointsEarned must be an integer or
     * parseInt throws.
     */
    private LinkInfo parseActivity(Node node) {
        if (node != null) {
            NodeList childNodes = node.getChildNodes();
            if (childNodes != null && childNodes.getLength() > 0) {
                LinkInfo link = new LinkInfo();
                // The label comes from the stored query, so parsing depends on send having run
                // first.
                link.setLabel(query.getUserId());
                Node child;
                String name;
                String value;
                for (int i = 0; i < childNodes.getLength(); i++) {
                    child = childNodes.item(i);
                    name = child.getNodeName();
                    if (child.getFirstChild() == null) continue;
                    value = child.getChildNodes().item(0).getNodeValue();
                    // Unknown element names are ignored, and a repeated element overwrites the
                    // earlier value. DateTimeUtils cuts PlayedAt to its time part before it is
                    // stored as the image url.
                    if (name.equals("Identifier")) link.setSubtitle(value);
                    else if (name.equals("Title")) link.setUrl(value);
                    else if (name.equals("PointsEarned")) link.setRank(Integer.parseInt(value));
                    else if (name.equals("PlayedAt")) link.setImageUrl(DateTimeUtils.getTimePart(value));
                    else if (name.equals("ImageURL")) link.setCaption(value);
                }
                return link;
            }
        }
        return null;
    } // end parseActivity()

} // end ActivityRequest
