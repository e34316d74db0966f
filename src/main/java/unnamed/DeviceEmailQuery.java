/*
 * Request body for saving an email: the base fields, then the email and its confirmation, both
 * written as encoded elements with the true flag.
 */
package unnamed;

import java.io.IOException;

public class DeviceEmailQuery extends TrackableRequest {

    private String email = null;

    private String emailConfirm = null;

    public DeviceEmailQuery(String email, String emailConfirmation) {
        super("DeviceEmailQ");
        this.email = email;
        this.emailConfirm = emailConfirmation;
    } // end DeviceEmailQuery()

    @Override
    public void writeBody() throws IOException {
        super.writeBody();
        writeEncodedElement("Email", email, true);
        writeEncodedElement("EmailConfirm", emailConfirm, true);
    } // end writeBody()

} // end DeviceEmailQuery
