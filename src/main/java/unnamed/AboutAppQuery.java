/*
 * A request object built with the fixed name "AboutAppQ" that adds nothing to TrackableRequest.
 */
package unnamed;

public class AboutAppQuery extends TrackableRequest
{

	public AboutAppQuery(){
		super("AboutAppQ");
	}
}
