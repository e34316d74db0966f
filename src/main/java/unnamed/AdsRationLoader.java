/*
 * Sends an AdsRationRequest as an XML POST body through ApiHttpRequest and turns the reply into
 * AdsRationData carrying only the response content type; the result text is not read.
 */
package unnamed;

public class AdsRationLoader extends ApiHttpRequest
{
	private AdsRationRequest request = null;
	
	public AdsRationLoader()
	{
		super();
	}
	
	@Override
	public Object getQuery()
	{
		return(getRequest());
	}

	public void load(ApiRequest config, AdsRationRequest request)
	{
		super.setConfig(config);
		// getPostBody dereferences request, so it is assigned before load runs.
		this.request = request;
		
		load();
	}

	public AdsRationRequest getRequest()
	{
		return(this.request);
	}

	@Override
	public String getPostBody()
	{
		return(this.request.toXmlString());
	}

	@Override
	public LoadResponse<AdsRationRequest, AdsRationData> createResponse(String result, String contentType)
	{
		LoadResponse<AdsRationRequest, AdsRationData> response = new LoadResponse<AdsRationRequest, AdsRationData>();

		AdsRationData data = new AdsRationData();
		// Only the content type is kept; the result string is ignored.
		data.setRationType(contentType);
		response.setData(data);
		
		return(response);
	}

}
