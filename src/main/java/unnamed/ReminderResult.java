/*
 * Empty marker object; a successful reminder response carries no data beyond the fact of success.
 */
package unnamed;

public class ReminderResult {
    public ReminderResult() {
    }
}
