/*
 * Result of a picture upload: picture id, URL, width and height. The sizes default to 0 when the
 * reply leaves them out.
 */
package unnamed;

public class PostPicResponse
{
	private String pic = null;
	private String picUrl = null;
	private int width = 0;
	private int height = 0;
	

	public String getPic()
	{
		return pic;
	}
	
	
	public void setPic( String id )
	{
		this.pic = id;
	}
	
	
	public String getPicUrl()
	{
		return picUrl;
	}
	
	
	public void setPicUrl( String picUrl )
	{
		this.picUrl = picUrl;
	}


	public int getWidth()
	{
		return width;
	}


	public void setWidth( int width )
	{
		this.width = width;
	}


	public int getHeight()
	{
		return height;
	}


	public void setHeight( int height )
	{
		this.height = height;
	}
}
