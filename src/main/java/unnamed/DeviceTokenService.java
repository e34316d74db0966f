/*
 * Device token load contract with progress callbacks and no extra methods.
 */
package unnamed;

public interface DeviceTokenService extends ProgressLoadCallback<TokenRequest, DeviceTokenResult>{
}
