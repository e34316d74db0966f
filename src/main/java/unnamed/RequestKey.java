package unnamed;

/**
 * Request body of an app home load: the trackable's data only.
 */
public class RequestKey extends TrackableRequest
{
	public RequestKey()
	{
		super("AppHomeQ");
	}
}
