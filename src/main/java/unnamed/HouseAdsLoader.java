/*
 * Posts a HouseAdsRequest as XML and turns the response node given to extractPayload into an
 * AdsInfo. parseNode looks among the node's direct children for the first element named Ads, and
 * parseAdsInfo copies that element's known child elements into AdsInfo fields, converting Timespan
 * and Interval from seconds to milliseconds. Child names it does not recognise are ignored.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class HouseAdsLoader extends XmlResponseParser2
{
	private HouseAdsRequest request = null;
	
	public HouseAdsLoader()
	{
		super();
	}

	@Override
	public Object extractPayload(Node data)
	{
		Object return_obj = null;
		
		return_obj = parseNode(data);
		
		return(return_obj);
	}
	
	@Override
	public Object getQuery()
	{
		return(getRequest());
	}

	public void load(ApiRequest config, HouseAdsRequest request)
	{
		setConfig(config);
		this.request = request;
		
		// getPostBody dereferences request, so it is assigned before load runs.
		load();
	}

	public HouseAdsRequest getRequest()
	{
		return(this.request);
	}

	@Override
	public String getPostBody()
	{
		return(this.request.toXmlString());
	}
	
	public AdsInfo parseNode(Node node)
	{
		AdsInfo info = null;
		
		if (node != null)
		{
			NodeList childNodes = node.getChildNodes();
			if ((childNodes != null) && (childNodes.getLength() > 0))
			{
				// If children exist but none is named Ads, this empty AdsInfo is returned; with no
				// node or no children the result is null.
				info = new AdsInfo();
				
				for (int i = 0; i < childNodes.getLength(); i++)
				{
					Node childNode = childNodes.item(i);
					String nodeName = childNode.getNodeName();
					
					if (nodeName.equals("Ads"))
					{
						info = parseAdsInfo(childNode);
						// Only the first Ads element is used; later ones are skipped.
						break;
					}
				}
			}
		}
		
		return(info);
	}
	
	private AdsInfo parseAdsInfo(Node node)
	{
		AdsInfo info = null;
		
		
			if (node != null)
			{
				NodeList childNodes = node.getChildNodes();
				if ((childNodes != null) && (childNodes.getLength() > 0))
				{
					info = new AdsInfo();
					
					for (int i = 0; i < childNodes.getLength(); i++)
					{
						Node childNode = childNodes.item(i);
						String nodeName = childNode.getNodeName();
						// A child with no first child node (an empty element or a whitespace text
						// node) makes dataNode null and gives a null value.
						Node dataNode = childNode.getChildNodes().item(0);
						String value = (dataNode != null) ? dataNode.getNodeValue() : null;
						
						if (nodeName.equals("AdsId"))
						{
							long id = 0;
							
							try
							{
								// A missing or non-numeric AdsId is caught here and leaves the id
								// at 0.
								id = Long.parseLong(value);
							}
							catch (Exception ex)
							{
							}
							info.setId(id);
						}
						else if (nodeName.equals("AdsType"))
						{
							info.setType(value);
						}
						else if (nodeName.equals("Identifier"))
						{
							info.setIdentifier(value);
						}
						else if (nodeName.equals("Timespan"))
						{
							// This parse has no catch, so a missing or non-numeric value throws
							// NumberFormatException; "15" is stored as 15000.
							info.setTimespan(Integer.parseInt(value) * 1000);
						}
						else if (nodeName.equals("Interval"))
						{
							info.setInterval(Integer.parseInt(value) * 1000);
						}
						else if (nodeName.equals("Name"))
						{
							info.setName(value);
						}
						else if (nodeName.equals("Description"))
						{
							info.setDescription(value);
						}
						else if (nodeName.equals("AdsURL"))
						{
							info.setAdsUrl(value);
						}
						else if (nodeName.equals("LinkURL"))
						{
							info.setLinkUrl(value);
						}
						else if (nodeName.equals("ImageToEmail"))
						{
							// Boolean.valueOf is true only for "true" in any letter case; null or
							// other text gives false.
							info.setImageToEmail(Boolean.valueOf(value).booleanValue());
						}
						else if (nodeName.equals("ImageToFB"))
						{
							info.setImageToFb(Boolean.valueOf(value).booleanValue());
						}
						else if (nodeName.equals("SkipAdWhirl"))
						{
							 info.setSkipAdWhirl(Boolean.valueOf(value).booleanValue());
						}
					}
				}
			}
		
		return(info);
	}
	
}
