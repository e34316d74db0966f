/*
 * Contract for sending a share event built from category, action and label.
 */
package unnamed;

public interface ShareService extends CallbackRegistry<ShareEvent, ShareResult> {

    void share(String category, String action, String label);

} // end ShareService
