/*
 * Request for one house ad by id; writeBody adds an AdsId element after the base body.
 */
package unnamed;

import java.io.IOException;

public class HouseAdsRequest extends TrackableRequest
{
	private Long adsId = 0L;

	public HouseAdsRequest(Long adsId)
	{
		super("AdsJalriroQ");
		this.adsId = adsId;
	}

	@Override
	public void writeBody() throws IOException
	{
		super.writeBody();
		// Concatenation writes the text "null" when adsId is null.
		writeElement("AdsId", "" + this.adsId);
	}

}
