/*
 * The callback for uploading a picture with a description.
 */
package unnamed;

import android.graphics.Bitmap;

public interface PicUploadCallback extends CallbackRegistry<PicUploadRequest, PicUploadResult>
{	
	void uploadPic(String username, String password, Bitmap image, String description, int max);
}
