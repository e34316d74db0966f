/*
 * Serializable value object describing one ad, filled field by field by HouseAdsLoader from the
 * response XML.
 */
package unnamed;

import java.io.Serializable;

public class AdsInfo implements Serializable
{
	/**
	 * Stays 0 when the AdsId element is missing or not a number.
	 */
	private long id = 0;
	private String type = null;
	private String identifier = null;
	/**
	 * Held in milliseconds, because HouseAdsLoader multiplies the parsed seconds by 1000 before
	 * calling setTimespan.
	 */
	private int timespan = 0;
	/**
	 * Also milliseconds, converted the same way as timespan.
	 */
	private int interval = 0;
	private String name = null;
	private String description;
	private String adsUrl = null;
	private String linkUrl = null;
	private boolean imageToEmail = false;
	private boolean imageToFb = false;
	private boolean skipAdWhirl = false ;
	
	public AdsInfo()
	{
		super();
	}

	public long getId()
	{
		return(id);
	}
	
	public void setId(long id)
	{
		this.id = id;
	}
	
	public String getType()
	{
		return(type);
	}
	
	public void setType(String type)
	{
		this.type = type;
	}
	
	public String getIdentifier()
	{
		return(identifier);
	}
	
	public void setIdentifier(String identifier)
	{
		this.identifier = identifier;
	}
	
	public int getTimespan()
	{
		return(timespan);
	}
	/**
	 * Converts back to whole seconds by integer division: 15000 gives 15, and 1500 gives 1.
	 */
	public int getTimespanSeconds()
	{
		return(timespan / 1000);
	}
	
	/**
	 * Expects milliseconds; getTimespanSeconds divides by 1000.
	 */
	public void setTimespan(int timespan)
	{
		this.timespan = timespan;
	}
	
	public int getInterval()
	{
		return(interval);
	}
	
	public void setInterval(int interval)
	{
		// Expects milliseconds, matching what HouseAdsLoader passes in.
		this.interval = interval;
	}
	
	public String getName()
	{
		return(name);
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public void setDescription(String description)
	{
		this.description = description;
	}
	
	public String getAdsUrl()
	{
		return(adsUrl);
	}
	
	public void setAdsUrl(String adsUrl)
	{
		this.adsUrl = adsUrl;
	}
	
	public String getLinkUrl()
	{
		return(linkUrl);
	}
	
	public void setLinkUrl(String linkUrl)
	{
		this.linkUrl = linkUrl;
	}

	public void setImageToEmail(boolean imageToEmail) 
	{
		this.imageToEmail = imageToEmail;
	}
	
	public void setImageToFb(boolean imageToFb) 
	{
		this.imageToFb = imageToFb;
	}

	public boolean isSkipAdWhirl() 
	{
		return this.skipAdWhirl;
	}

	public void setSkipAdWhirl(boolean skipAdWhirl) 
	{
		this.skipAdWhirl = skipAdWhirl;
	}
}
