/*
 * Contract for changing profile fields. Every method takes the username and the current password
 * along with the fields it changes, and the outcome returns as a ProfileResult through the
 * callback registry.
 */
package unnamed;

public interface ProfilePresenter extends CallbackRegistry<ProfileRequest,ProfileResult> {

    void updateUsername(String username, String currentPassword);

    void updateName(String username, String currentPassword, String name);

    void changePassword(String username, String currentPassword, String newPassword,
                        String passwordConfirm);

    void updateSignature(String username, String currentPassword, String signature);

    void changeEmail(String username, String currentPassword, String email, String emailConfirm);
}
