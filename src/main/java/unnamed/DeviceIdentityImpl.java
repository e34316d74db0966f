/*
 * Stores one device id string in the injected AdsPreferences under a fixed key that the get, set
 * and clear methods all share.
 */
package unnamed;

import javax.inject.Inject;

public class DeviceIdentityImpl implements DeviceIdentity {
    @Inject
    public AdsPreferences prefs = null;

    @Override
    public String getDeviceId() {
        return prefs.getString("UIDevice.JalriroId");
    }

    /**
     * setter
     */
    @Override
    public void setDeviceId(String uid) {
        prefs.putString("UIDevice.JalriroId", uid);
    }

    /**
     * reset saving
     */
    @Override
    public void clearDeviceId() {
        prefs.remove("UIDevice.JalriroId");
    }

    @Override
    public boolean hasDeviceId() {
        // An id that TextUtils.isBlank judges blank counts as absent.
        return !TextUtils.isBlank(getDeviceId());
    }
}
