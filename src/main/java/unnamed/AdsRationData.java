/*
 * Holds the ration type, which AdsRationLoader takes from the response content type.
 */
package unnamed;

public class AdsRationData
{
	private String rationType = null;
	
	public AdsRationData()
	{
		super();
	}

	public String getRationType() 
	{
		return(this.rationType);
	}

	public void setRationType(String rationType) 
	{
		this.rationType = rationType;
	}

}
