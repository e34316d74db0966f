/*
 * Saves an email with its confirmation and reports whether the last save succeeded.
 */
package unnamed;

public interface DeviceEmailService extends CallbackRegistry<DeviceEmailQuery, DeviceEmailResult> {

    void saveEmail(String email, String emailConfirm);

    boolean isVerified();

}
