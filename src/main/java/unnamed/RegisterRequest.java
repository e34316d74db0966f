/*
 * Request body for registering an account, written as a RegisterQ element with username, email and
 * the two password fields after the base fields.
 */
package unnamed;

import java.io.IOException;

public class RegisterRequest extends TrackableRequest {

    private String username = null;
    private String email = null;
    private String password = null;
    private String passwordConfirm = null;

    public RegisterRequest(String username, String email, String password, String passwordConfirm) {
        super("RegisterQ");
        this.username = username;
        this.email = email;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
    }

    @Override
    public void writeBody() throws IOException {
        super.writeBody();
        writeEncodedElement("Username",username, true);
        writeEncodedElement("Email",email, true);
        // Email2 is filled from the same email value as Email, while Password2 takes the separate
        // passwordConfirm argument.
        writeEncodedElement("Email2",email, true);
        writeEncodedElement("Password",password, true);
        writeEncodedElement("Password2",passwordConfirm, true);
    }
}
