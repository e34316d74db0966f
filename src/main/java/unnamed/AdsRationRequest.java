/*
 * Request tagged with the "AdsRationQ" name passed to TrackableRequest.
 */
package unnamed;

public class AdsRationRequest extends TrackableRequest
{
	public AdsRationRequest()
	{
		super("AdsRationQ");
	}

}
