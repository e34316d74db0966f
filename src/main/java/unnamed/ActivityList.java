/*
 * Ordered list of activity links that ActivityRequest fills. getActivities returns the backing
 * list itself, so a caller that adds to it changes this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ActivityList {

    private List<LinkInfo> activities = new ArrayList<>();

    public List<LinkInfo> getActivities() {
        return activities;
    } // end getActivities()

    public void clear() {
        activities.clear();
    } // end clear()

    public void addActivity(LinkInfo activity) {
        activities.add(activity);
    } // end addActivity()

    public boolean hasActivities() {
        return activities.size() > 0;
    } // end hasActivities()

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
     */
    public LinkInfo getActivity(int index) {
        return activities.get(index);
    } // end getActivity()

} // end ActivityList
