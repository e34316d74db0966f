/*
 * Tracked request for the about-us data, named AboutUsQ for its superclass.
 */
package unnamed;

public class AboutUsRequest extends TrackableRequest {

	public AboutUsRequest() {
		super("AboutUsQ");
	}
}
