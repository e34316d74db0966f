/*
 * Request body for profile changes, written as a ProfileQ element that hands every field to the
 * writer, whether it was set or not.
 */
package unnamed;

import java.io.IOException;

public class ProfileRequest extends TrackableRequest {

    private String username = null;
    private String email = null;
    private String emailConfirm = null;
    private String name = null;
    private String newPassword = null;
    private String passwordConfirm = null;
    private String currentPassword = null;
    private String signature = null;

    public ProfileRequest() {
        super("ProfileQ");
    }

    @Override
    public void writeBody() throws IOException {
        // For the three password fields, any value that TextUtils.isBlank accepts is replaced by
        // an empty string before writing. The other fields go to the writer exactly as they were
        // set, nulls included.
        super.writeBody();
        writeEncodedElement("Username",username, true);
        // Name and Signature pass false as the third argument, while every other field passes
        // true; what that flag changes lies in writeEncodedElement.
        writeEncodedElement("Name",name,false);
        writeEncodedElement("NewPassword",
                (TextUtils.isBlank(newPassword))? "" : newPassword, true);
        writeEncodedElement("PasswordConfirm",
                (TextUtils.isBlank(passwordConfirm))? "" : passwordConfirm, true);
        writeEncodedElement("CurrentPassword",
                (TextUtils.isBlank(currentPassword))? "" : currentPassword, true);
        writeEncodedElement("Signature",signature,false);
        writeEncodedElement("Email",email, true);
        writeEncodedElement("EmailConfirm",emailConfirm, true);
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailConfirm(String emailConfirm) {
        this.emailConfirm = emailConfirm;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
