package unnamed;

import android.graphics.Bitmap;

/**
 * Contract for uploading a picture; results come back through the CallbackRegistry typed on
 * PostPicQuery and PostPicResponse.
 */
public interface PostPicService extends CallbackRegistry<PostPicQuery, PostPicResponse>
{
	public void postPicture( 	String username,
			  					Bitmap image,
			  					String description,
			  					int maxResolution );
}
