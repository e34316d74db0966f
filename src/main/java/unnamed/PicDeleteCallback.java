/*
 * The callback for deleting a picture.
 */
package unnamed;

public interface PicDeleteCallback extends CallbackRegistry<PicDeleteRequest, PicDeleteResult>
{	
	void deletePic(String username, String currentPassword, String pic);
}
