/*
 * Callback registry typed to device picture upload requests and the PicInfo they return.
 */
package unnamed;

public interface DevicePicUploadContract extends CallbackRegistry<DevicePicRequest, PicInfo>
{
	
}
