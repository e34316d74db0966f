/*
 * Request body for a resend, written as a ResendQ element with the encoded username and email
 * after the base fields.
 */
package unnamed;

import java.io.IOException;

public class ResendRequest extends TrackableRequest {

    private String username = null;
    private String email = null;

    public ResendRequest(String username, String email) {
        super("ResendQ");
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
