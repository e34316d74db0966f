/*
 * An ApiRequest that also carries one boolean flag, fixed at construction and read by
 * XmlResponseParser.applyConfig.
 */
package unnamed;

public class FlaggedRequestConfig extends ApiRequest {

	private boolean flag = false;
	
	
	public FlaggedRequestConfig (String pn, String handle, Integer userId, boolean hasFlag) {
		super (pn, handle, userId);
		flag = hasFlag;
	}
	
	
	public boolean getFlag () {
		return flag;
	}
	
}
