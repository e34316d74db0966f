/*
 * Holds the device record parsed from a response; toString delegates to it and throws while no
 * device is set.
 */
package unnamed;

public class DeviceResult {
	private ChessRecord device = null;

	public ChessRecord getDevice() {
		return device;
	}

	public void setDevice(ChessRecord device) { this.device = device; }

    @Override
    public String toString() {
        return device.toString();
    }
}
