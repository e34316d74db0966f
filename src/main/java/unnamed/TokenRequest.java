/*
 * Writes one Token element with value after the parent's elements; the protected constructor
 * passes null as the name to TrackableRequest.
 */
package unnamed;

import java.io.IOException;

public class TokenRequest extends TrackableRequest {
	private String value; 

	@Override
	public void writeBody() throws IOException {
		super.writeBody();
		writeElement("Token", value);
	}
	
	protected TokenRequest() {
		super(null);
	}
}
