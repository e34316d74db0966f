/*
 * Request body for listing a user's pics, written as a PicsQ element with the user id after the
 * base fields.
 */
package unnamed;

import java.io.IOException;

public class PicsRequest extends TrackableRequest {
    private String userId = null;

    public PicsRequest() {
        super("PicsQ");
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeBody() throws IOException {
        super.writeBody();
        // The user id is written with plain writeElement, not the encoded writer, and stays null
        // unless setUserId was called.
        writeElement("UserId",userId);
    }
}
