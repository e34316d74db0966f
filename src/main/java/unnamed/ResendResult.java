/*
 * Empty marker object; a successful resend response carries no data beyond the fact of success.
 */
package unnamed;

public class ResendResult {
    public ResendResult() {
    }
}
