package unnamed;

import java.io.IOException;

/**
 * Request body of a games list load: the trackable's data and the user id.
 */
public class GamesRequestKey extends TrackableRequest
{
	private String userId = null;

	public GamesRequestKey(String userId)
	{
		super("GamesQ");
		this.userId = userId;
	}

	public String getUserId()
	{
		return userId;
	}

	@Override
	public void writeBody() throws IOException
	{
		// The trackable's elements are written first, so UserId follows them in the body.
		super.writeBody();
		writeElement("UserId", userId);
	}
}
