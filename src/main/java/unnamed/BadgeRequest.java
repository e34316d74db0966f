/*
 * Posts a badges query and turns the XML reply into a BadgeList. send applies the flagged config,
 * stores the query and starts the load. getPostBody and getQuery read the stored query, and
 * extractPayload passes the reply node to parseUserInfo. parseAchievement turns each Badge child
 * into a GameSettings entry.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BadgeRequest extends XmlResponseParser {

    private BadgesQuery query = null;

    @Override
    public Object extractPayload(Node node) {
        return parseUserInfo(node);
    } // end extractPayload()

    @Override
    public Object getQuery() {
        return getBadgesQuery();
    } // end getQuery()

    public void send(FlaggedRequestConfig config, BadgesQuery query) {
        applyConfig(config);
        this.query = query;
        load();
    } // end send()

    public BadgesQuery getBadgesQuery() {
        return query;
    } // end getBadgesQuery()

    @Override
    public String getPostBody() {
        return query.toXmlString();
    } // end getPostBody()

    public BadgeList parseUserInfo(Node node) {
        if (node != null) {
            NodeList childNodes = node.getChildNodes();
            // A node with no children gives null; only children named Badge are parsed and the
            // others are skipped.
            if (childNodes != null && childNodes.getLength() > 0) {
                BadgeList badges = new BadgeList();
                Node child;
                for (int i = 0; i < childNodes.getLength(); i++) {
                    child = childNodes.item(i);
                    if (child.getNodeName().equals("Badge")) {
                        GameSettings achievement = parseAchievement(child);
                        // A Badge element with no children is added as a null entry.
                        badges.addBadge(achievement);
                    }
                }
                return badges;
            }
        }
        return null;
    } // end parseUserInfo()

    /**
     * Children without a first child are skipped; Points and PointsToEarn must be integers or
     * parseInt throws.
     */
    private GameSettings parseAchievement(Node node) {
        if (node != null) {
            NodeList childNodes = node.getChildNodes();
            if (childNodes != null && childNodes.getLength() > 0) {
                // A Badge whose children are all empty still returns a GameSettings with its
                // defaults.
                GameSettings achievement = new GameSettings();
                Node child;
                String name;
                String value;
                for (int i = 0; i < childNodes.getLength(); i++) {
                    child = childNodes.item(i);
                    name = child.getNodeName();
                    if (child.getFirstChild() == null) continue;
                    value = child.getChildNodes().item(0).getNodeValue();
                    // BadgeURL is stored as bio, the value that BadgeList.enableBadge matches
                    // against the session's badge name. Enabled goes through Boolean.valueOf, so
                    // only "true" in any letter case gives true, and values such as "1" or "yes"
                    // give false. Unknown names are ignored and a repeated element overwrites the
                    // earlier value.
                    if (name.equals("Level")) achievement.setNickname(value);
                    else if (name.equals("Points")) achievement.setRating(Integer.parseInt(value));
                    else if (name.equals("Badge")) achievement.setAvatarUrl(value);
                    else if (name.equals("BadgeTitle")) achievement.setCountry(value);
                    else if (name.equals("BadgeURL")) achievement.setBio(value);
                    else if (name.equals("Enabled")) achievement.setNotifications(Boolean.valueOf(value));
                    else if (name.equals("PointsToEarn")) achievement.setLevel(Integer.parseInt(value));
                }
                return achievement;
            }
        }
        return null;
    } // end parseAchievement()

} // end BadgeRequest
