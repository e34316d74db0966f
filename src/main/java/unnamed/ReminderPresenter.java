/*
 * Contract for asking the service to send a reminder for a username and email.
 */
package unnamed;

public interface ReminderPresenter extends CallbackRegistry<ReminderRequest,ReminderResult> {
    void requestReminder(String username, String email);
}
