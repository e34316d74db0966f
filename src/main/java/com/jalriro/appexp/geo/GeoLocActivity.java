/*
 * Transparent, title-less activity that checks the injected location service and then does one of
 * three things. It asks the user to turn location on in system settings, explains and requests the
 * fine location permission, or closes at once. Control runs from onCreate to one of two dialogs,
 * and then either to the settings screen or to a permission request whose answer returns in
 * onRequestPermissionsResult. A granted permission closes the activity and restarts the service's
 * location updates.
 */
package com.jalriro.appexp.geo;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivity;

import javax.inject.Inject;

import unnamed.AppResources;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.LocationService;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class GeoLocActivity extends JalriroLifecycleDispatchActivity implements
    ActivityCompat.OnRequestPermissionsResultCallback {

  @Inject
  LocationService geoLoc = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Android requires window features to be requested before setContentView and throws if one is
    // requested after content is added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(AppResources.LayoutRes.geo_loc);
    // Colour 0 is fully transparent, so only the dialog shown next is visible over whatever screen
    // lies behind.
    getWindow().setBackgroundDrawable(new ColorDrawable(0));

    // geoLoc starts null and is read here, so it must already be injected when super.onCreate
    // returns. Availability is checked before permission, so the permission dialog appears only
    // when location is on.
    if (geoLoc.isLocationUnavailable()) {
      showLocationSettingsDialog();

    } else if (geoLoc.isPermissionDenied()) {
      showPermissionRationaleDialog();
    } else {
      // There is nothing to ask the user, so the activity closes at once.
      finishActivity();
    }
  }
  private void showLocationSettingsDialog() {
    runOnUiThread(new Runnable() {
      @Override public void run() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(GeoLocActivity.this);
        alertDialogBuilder.setTitle(AppResources.StringRes.geo_loc);
        alertDialogBuilder.setMessage(AppResources.StringRes.geo_loc_message);
        // Because the dialog is not cancelable, the back key or an outside touch cannot dismiss
        // it, and one of the two buttons must be pressed.
        alertDialogBuilder.setCancelable(false);
        // The yes label sits on the negative button, so pressing yes opens the location settings
        // screen.
        alertDialogBuilder.setNegativeButton(android.R.string.yes,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int id) {
                // The activity finishes before the settings screen opens, so it is not left
                // waiting underneath. NEW_TASK starts the settings screen in its own task.
                finishActivity();
                final Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
              }
            });

        alertDialogBuilder.setPositiveButton(android.R.string.no, new DialogInterface
            .OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int id) {
            finishActivity();
          }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
      }
    });
  }

  private void showPermissionRationaleDialog() {
    runOnUiThread(new Runnable() {
      @Override public void run() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(GeoLocActivity.this);
        alertDialogBuilder.setTitle(AppResources.StringRes.geo_loc);
        alertDialogBuilder.setMessage(AppResources.StringRes.perm_geo_loc_message);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNegativeButton(android.R.string.yes,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int id) {
                // Pressing yes asks the system for the permission, and the answer arrives in
                // onRequestPermissionsResult.
                requestLocationPermission();
              }
            });

        alertDialogBuilder.setPositiveButton(android.R.string.no, new DialogInterface
            .OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int id) {
            finishActivity();
          }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
      }
    });
  }

  /**
   * Requests the fine location permission if it is not granted yet.
   */
  private void requestLocationPermission() {
    // Below Android M, or when the permission is already held, no request is made and nothing here
    // finishes the activity. Request code 0 is the one onRequestPermissionsResult checks for.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(GeoLocActivity.this,
          new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
          0);
    }
  }

  /**
   * Handles the answer to the location permission request.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String[] permissions,
                                         int[] grantResults) {
    if (requestCode == 0) {
      // grantResults can be empty if the request was interrupted, and that counts as a denial
      // here. Only index 0 is read because a single permission was requested.
      if (grantResults != null && grantResults.length > 0 &&
          grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        finishActivity();
        // The service restarts its updates now that fine location is granted.
        geoLoc.restartUpdates();
      } else {
        // A true rationale result means the user denied without choosing never to be asked again,
        // so the explanation is shown once more. Either dialog callback then closes the activity.
        if (ActivityCompat
            .shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
          DialogHelper.showMessage(GeoLocActivity.this,
              getString(AppResources.StringRes.geo_loc),
              getString(AppResources.StringRes.perm_geo_loc_message), true, new DialogCallback() {
                @Override
                public void onDialogResult(String d, boolean v) {
                  finishActivity();
                }

                @Override
                public void onDialogEvent(String v) {
                  finishActivity();
                }
              });
        } else {
          // No rationale is to be shown, so the activity closes without prompting again.
          finishActivity();
        }
      }
    }
  }

  /**
   * Closes this activity.
   */
  private void finishActivity() {
    // Each place in this class that closes the activity does so through this method.
    finish();
  }
}
