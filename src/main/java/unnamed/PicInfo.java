/*
 * Holds the picture id, URL and pixel size read from an upload reply; it exposes setters only.
 */
package unnamed;

public class PicInfo
{
	private String pic = null;
	private String picUrl = null;
	private int width = 0;
	private int height = 0;
	
	public PicInfo()
	{
		super();
	}
	
	public void setPic(String pic)
	{
		this.pic = pic;
	}
	
	public void setPicUrl(String picUrl)
	{
		this.picUrl = picUrl;
	}
	
	public void setWidth(int width)
	{
		this.width = width;
	}
	
	public void setHeight(int height)
	{
		this.height = height;
	}
}
