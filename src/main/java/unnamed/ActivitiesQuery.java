/*
 * Request body for a user's activities: the base fields followed by a UserId element.
 */
package unnamed;

import java.io.IOException;

public class ActivitiesQuery extends TrackableRequest {

    private String userId = null;

    public ActivitiesQuery() {
        super("ActivitiesQ");
    }

    @Override
    public void writeBody() throws IOException {
        super.writeBody();
        // Written after the base fields, so UserId comes last in the body.
        writeEncodedElement("UserId", userId, false);
    } // end writeBody()

    public String getUserId() {
        return userId;
    } // end getUserId()

    public void setUserId(String userId) {
        this.userId = userId;
    } // end setUserId()
} // end ActivitiesQuery
