/*
 * Declares a location source: current coordinates, checks on config, permission and providers, and
 * control of the update lifecycle.
 */
package unnamed;

public interface LocationService {
    public double getLatitude();

    public double getLongitude();

    public boolean isLocationEnabled();

    public boolean isPermissionDenied();

    public boolean isLocationUnavailable();

    public void startUpdates();

    public void restartUpdates();

    public void stopUpdates();

    public void release();
}
