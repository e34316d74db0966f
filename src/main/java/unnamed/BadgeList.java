package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable list of badges; getBadges returns the live list itself.
 */
public class BadgeList {

    private List<GameSettings> badges = new ArrayList<>();

    public List<GameSettings> getBadges() {
        return badges;
    } // end getBadges()

    public void clear() {
        badges.clear();
    } // end clear()

    public void addBadge(GameSettings badge) {
        badges.add(badge);
    } // end addBadge()

    public boolean hasBadges() {
        return badges.size() > 0;
    } // end hasBadges()

    public GameSettings getBadge(int index) {
        return badges.get(index);
    } // end getBadge()

    public void enableBadge(String name) {
        // marks only the first matching badge
        for (GameSettings badge : badges) {
            // A blank name matches nothing, and a badge whose bio is blank is never chosen.
            if (TextUtils.isNotBlank(name) && TextUtils.isNotBlank(badge.getBio()) && name.equals(badge.getBio())) {
                // Marks the match by setting the private profile flag to true; other badges are
                // left unchanged.
                badge.setPrivateProfile(true);
                break;
            }
        }
    }
} // end BadgeList
