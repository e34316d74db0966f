/*
 * Callback registry typed to device picture delete requests and their responses.
 */
package unnamed;

public interface DevicePicDeleteContract extends CallbackRegistry<DevicePicDeleteRequest, DevicePicDeleteResponse>
{
	
}
