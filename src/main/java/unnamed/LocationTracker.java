/*
 * Tracks the device position for the app, holding the last reported latitude and longitude, which
 * stay 0.0 until a fix arrives. startUpdates registers only when app config turns location updates
 * on, a GPS or network provider is enabled and fine-location permission is held. It applies the
 * last known fix at once and then listens on the main looper, so onLocationChanged updates the
 * fields on the main thread. restartUpdates and stopUpdates both drop the registration, and the
 * provider callbacks other than onLocationChanged do nothing.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.jalriro.appexp.vo.AppX;

import javax.inject.Inject;

public class LocationTracker implements LocationListener, LocationService {
    public static final String TAG = "jan";

    @Inject
    public Context context = null;
    @Inject
    public LocationManager locationManager = null;
    @Inject
    public AppX app = null;
    @Inject
    public Logger logger = null;

    private double latitude = 0.00;
    private double longitude = 0.00;

    @Override
    public void release() {

    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    /**
     * Check location tracking enabled in app config
     */
    @Override
    public boolean isLocationEnabled() {
        // Reads the live config on each call, so a config change applies at the next startUpdates.
        return app.getApp().getConfig().getLocationConfig().isUpdateMode();
    }

    /**
     * Check GPS or network provider enabled in device
     */
    public boolean isAnyProviderEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Check no location provider enabled in device
     */
    @Override
    public boolean isLocationUnavailable() {
        return !isAnyProviderEnabled();
    }

    /**
     * Check permission granted
     */
    public boolean hasLocationPermission() {
        boolean granted = true;
        // Before API 23 there are no runtime permissions, so the grant is assumed. Only fine
        // location is checked, not coarse.
        if (Build.VERSION.SDK_INT >= 23) {
            granted = (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        }
        return granted;
    }

    /**
     * Check permission not granted
     */
    @Override
    public boolean isPermissionDenied() {
        return !hasLocationPermission();
    }

    /**
     * start trigger GPS provider
     */
    @Override
    public void startUpdates() {
        if (!isLocationEnabled()
                || !isAnyProviderEnabled()
                || !hasLocationPermission()) {
            return;
        }

        try {
            Criteria criteria = new Criteria();

            // Empty Criteria with enabledOnly true picks among enabled providers with no accuracy
            // or power preference.
            String provider = locationManager.getBestProvider(criteria, true);
            Location location = locationManager.getLastKnownLocation(provider);

            // Applies the cached fix at once so coordinates are usable before the first update
            // arrives.
            onLocationChanged(location);

            UpdateConfig updateConfig = app.getApp().getConfig().getLocationConfig();

            // Config timeout is the minimum time in milliseconds between updates and limit is the
            // minimum distance in metres, as LocationManager defines these parameters.
            locationManager.requestLocationUpdates(
                provider
                    , updateConfig.getTimeout()
                    , updateConfig.getLimit()
                    , this, Looper.getMainLooper());

        } catch (Exception ex) {
            // A failure in choosing a provider, reading the fix or registering is logged and
            // leaves updates unrequested; a fix applied before the failure stays.
            logger.logDebug(TAG, "error start GeoLoc: " + ex.getMessage());
        }
    }

    /**
     * Restart GPS provider
     */
    @Override
    public void restartUpdates() {
        // Removes the listener before starting, so the guard checks run again against the current
        // config, providers and permission.
        stopUpdates();
        startUpdates();
    }

    /**
     * Stop GPS provider
     */
    @Override
    public void stopUpdates() {
        // Removal needs neither a provider nor the permission, so it runs whatever startUpdates'
        // guard would say now.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Null fixes are skipped, keeping the previous coordinates.
        if (location != null) {
            latitude = (double)location.getLatitude();
            longitude = (double)location.getLongitude();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
