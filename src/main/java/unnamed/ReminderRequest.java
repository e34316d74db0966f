/*
 * Request body for a reminder, written as a ReminderQ element with the encoded username and email
 * after the base fields.
 */
package unnamed;

import java.io.IOException;

public class ReminderRequest extends TrackableRequest {

    private String username = null;
    private String email = null;

    public ReminderRequest(String username, String email) {
        super("ReminderQ");
        this.username = username;
        this.email = email;
    }

    @Override
    public void writeBody() throws IOException {
        super.writeBody();
        writeEncodedElement("Username",username, true);
        writeEncodedElement("Email",email, true);
    }
}
