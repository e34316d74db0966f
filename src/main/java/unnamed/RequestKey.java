package unnamed;

/**
 * Request body of an app home load: the trackable's data only.
 */
public class RequestKey extends TrackableRequest
{
	/**
	 * Starts null; only loads that a web page call asks for set it.
	 */
	private String callbackId = null;

	public RequestKey()
	{
		super("AppHomeQ");
	}

	/**
	 * The id of the web page call that asked for this load (CDVJalriro); null for the screen's own loads.
	 */
	public String getCallbackId()
	{
		return callbackId;
	}

	public void setCallbackId(String callbackId)
	{
		this.callbackId = callbackId;
	}
}
