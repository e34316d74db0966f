/*
 * Tracked request for the apps list, named AboutAppsQ for its superclass.
 */
package unnamed;

public class AboutAppsRequest extends TrackableRequest {

	public AboutAppsRequest() {
		super("AboutAppsQ");
	}
}
