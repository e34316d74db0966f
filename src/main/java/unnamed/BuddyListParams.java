package unnamed;

import java.io.IOException;

public class BuddyListParams extends TrackableRequest {
	
	// input parameters
	private String userId = null;
	/**
	 * Defaults to true, so a query that never calls setFresh is tracked as fresh.
	 */
	private boolean fresh = true;
	
	public BuddyListParams() {
		// The string passed up names this request in its XML.
		super("BuddiesQ");
	} // method

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public boolean isFresh() {
		return fresh;
	}

	public void setFresh(boolean fresh) {
		this.fresh = fresh;
	}
	
	@Override
	public void writeBody() throws IOException {
		// The parent's fields are written before UserId, keeping their order in the body.
		super.writeBody();
		// write these variables into the underlying xml structure
		writeEncodedElement("UserId", userId, true);
	} // method


} // class
