/*
 * Checks whether location providers are on and, if not, offers a dialog leading to the system
 * location settings. checkLocationServicesStatus is the test, and
 * showDialogForLocationServiceSetting is the prompt shown after it fails. The result of the
 * settings screen comes back to the activity under GPS_ENABLE_REQUEST_CODE, while a cancel press
 * is reported through IUtilsInterfaceListener.
 */
package com.elnomex.help.common.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;

import com.elnomex.help.R;

public class GPSCheckServicesStatus {
    private static final String TAG = "GPSCheckServicesStatus";

    /**
     * The activity's onActivityResult matches this code to know the user came back from the
     * location settings screen.
     */
    public final static int GPS_ENABLE_REQUEST_CODE = 2001;


    public static boolean checkLocationServicesStatus(Context context) {
        LocationManager locationManager = (LocationManager) context.
                getSystemService(Context.LOCATION_SERVICE);

        // Either provider is enough, so the network provider alone returns true even with GPS off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * GPS 설정창으로 이동
     *
     * */
    public static void showDialogForLocationServiceSetting(final Activity activity, IUtilsInterfaceListener listener) {

        String cancel = activity.getResources().getString(R.string.cancel_camel);
        String goToSetting = activity.getResources().getString(R.string.go_to_settings);
        String needGPSSetting = activity.getResources().getString(R.string.need_gps_setting);
        String needGPSSettingMsg = activity.getResources().getString(R.string.msg_gps_need_settings);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(needGPSSetting);
        builder.setMessage(needGPSSettingMsg );
        // With the dialog cancelable, back or an outside tap dismisses it without calling the
        // listener; only the cancel button reports.
        builder.setCancelable(true);
        builder.setPositiveButton(goToSetting, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent callGPSSettingIntent = new Intent(
                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // startActivityForResult is used so the calling activity gets a result with
                // GPS_ENABLE_REQUEST_CODE and can recheck the providers.
                activity.startActivityForResult(callGPSSettingIntent, GPS_ENABLE_REQUEST_CODE);
            }
        });

        builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The listener is called before the dialog is cancelled, and it must not be null
                // if this button can be pressed.
                listener.showDialogForLocationServiceSettingCancelClick();
                dialog.cancel();
            }
        });
        builder.create().show();
    }


    public interface IUtilsInterfaceListener{
        void showDialogForLocationServiceSettingCancelClick();
    }

}
