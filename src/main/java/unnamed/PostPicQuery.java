/*
 * Upload request body. Setters fill in the user name, description and bitmap, and writeBody writes
 * them after the base body, encoding the image as a string.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public class PostPicQuery extends TrackableRequest
{
	private String username = null;
	private String description = null;
	private Bitmap image = null;
	

	public PostPicQuery() {
		// "PostPicQ" names the request type for the TrackableRequest base.
		super( "PostPicQ" );
	}


	@Override
	public void writeBody() throws IOException
	{
		super.writeBody();
		writeEncodedElement( "Username", username, true );
		writeEncodedElement( "Description", description, false );
		// The bitmap is turned into a string by ImageUtils.encode with the value 50 when the body
		// is written, not when setImage is called.
		writeEncodedElement( "Image", ImageUtils.encode( image, 50 ), false );
	}

	
	public void setUsername( String username )
	{
		this.username = username;
	}
	
	
	public String getDescription()
	{
		return this.description;
	}
	
	
	public void setDescription( String description )
	{
		this.description = description;
	}
	
	
	public void setImage( Bitmap image )
	{
		this.image = image;
	}
}
