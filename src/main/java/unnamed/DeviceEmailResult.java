/*
 * Wraps the record parsed from a device email reply. toString delegates to that record, so the
 * record must be set first.
 */
package unnamed;

public class DeviceEmailResult {

    private ChessRecord info = null;

    public ChessRecord getInfo() {
        return info;
    }

    public void setInfo(ChessRecord info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
