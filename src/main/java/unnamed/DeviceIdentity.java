package unnamed;

/**
 * Device identifier, read and write, local storage.
 */
public interface DeviceIdentity {
    public String getDeviceId();

    public void setDeviceId(String uid);

    public void clearDeviceId();

    public boolean hasDeviceId();
}
