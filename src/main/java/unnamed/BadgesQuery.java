/*
 * Request body for a user's badges: the base fields followed by a UserId element.
 */
package unnamed;

import java.io.IOException;

public class BadgesQuery extends TrackableRequest {

    private String userId = null;

    public BadgesQuery() {
        super("BadgesQ");
    } // end BadgesQuery()

    public String getUserId() {
        return userId;
    } // end getUserId()

    public void setUserId(String userId) {
        this.userId = userId;
    } // end setUserId()

    @Override
    public void writeBody() throws IOException {
        super.writeBody();
        // Written with writeElement, while the activities query uses writeEncodedElement.
        writeElement("UserId", userId);
    } // end writeBody()

} // end BadgesQuery
