/*
 * Contract for asking the service to resend for a given username and email.
 */
package unnamed;

public interface ResendPresenter extends CallbackRegistry<ResendRequest,ResendResult> {
    void requestResend(String username, String email);
}
