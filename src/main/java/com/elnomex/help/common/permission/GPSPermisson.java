/*
 * Checks and requests location permission and related services, and sends each outcome to a
 * CallbackGPSPermissionListener given at construction. Single requests go through Dexter in
 * givePermissionLocationCheck, and the phone plus location pair goes through
 * isPermissionMultiGiven. The class also implements Dexter's PermissionListener itself, always
 * reporting a denial as true. showSettingsDialog uses the shared mDialog field so only one
 * settings prompt is open at a time, and it leads to the app's system settings page.
 */
package com.elnomex.help.common.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.elnomex.help.R;
import com.elnomex.help.utils.TLog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

public class GPSPermisson implements PermissionListener {

    private Activity mActivity ;
    private CallbackGPSPermissionListener mGpsPermissionListener;

    /**
     * Non-null while a settings dialog from showSettingsDialog is open; reset to null by each way
     * of closing it.
     */
    AlertDialog.Builder mDialog;

    public GPSPermisson(Activity activity, CallbackGPSPermissionListener _gpsPermissionListener){

        this.mActivity = activity;
        this.mGpsPermissionListener = _gpsPermissionListener;
    }

    /** 구글플레이서비스 사용 가능 여부 확인, 사용자가 해결할 수 있는 오류면 오류 다이얼로그를 표시 */
    public boolean isGooglePlayServicesAvailable(Activity activity) {

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                // Request code 2404 is what the activity receives back when the user acts on the
                // resolution dialog. An error the user cannot resolve returns false with no
                // dialog.
                googleApiAvailability.getErrorDialog(activity, resultCode, 2404).show();
            }
            return false;
        }
        return true;
    }


    // 단말의 위치서비스 설정 확인
    public boolean isGPSEnabled ( Context mContext ) {

        // Only the GPS provider counts here, so a device with just network location on returns
        // false.
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isCheckSelfPermissionLocationGiven(Activity activity) {


        TLog.d("isPermissionLocationGiven : ");
        // Below Android M location permission is granted at install, so true is returned without
        // asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int nResult = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            TLog.d("isPermissionLocationGiven nResult : " + nResult);
            if (nResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            else
                return true;
        }
        else
            return true;
    }

    /**
     * 퍼미션 상태 체크
     * 위치정보 퍼미션사용 설정이 되죽 않으면 요청함.
     * */
    public void givePermissionLocationCheck(Activity activity) {
        TLog.d("givePermission : " );
        // On versions below M nothing is requested and no callback is made.
        if (  Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Dexter.withContext(activity)
                    .withPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {

                            TLog.d("onPermissionGranted onPermissionGranted : " );
                            mGpsPermissionListener.onPermissionGranted(true);

                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            TLog.d("1 onPermissionDenied onPermissionDenied : " + response.getPermissionName() );
                            TLog.d("2 onPermissionDenied onPermissionDenied : " + response.getRequestedPermission() );
                            TLog.d("3 onPermissionDenied onPermissionDenied : " + response.isPermanentlyDenied() );
                            // check for permanent denial of permission
                            if (response.isPermanentlyDenied()) {
                                mGpsPermissionListener.onPermissionDenied(true);
                            }
                            else
                            {
                                mGpsPermissionListener.onPermissionDenied(false);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            TLog.d("onPermissionRationaleShouldBeShown onPermissionRationaleShouldBeShown : " );
                            // The request goes on without showing any explanation first.
                            token.continuePermissionRequest();
                        }
                    }).check();
        }

    }

    /**
     * 전화걸기, 위치정보 퍼미션을 함께 요청하고 결과를 리스너로 전달
     * **/
    public void isPermissionMultiGiven(Activity activity ) {

        if (  Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Dexter.withContext(activity)
                    .withPermissions(
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    ).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // Both permissions must be granted for onPermissionGranted(true). Otherwise
                    // the number granted is passed, e.g. location granted and phone denied gives
                    // onPermissionGrantedCount(1).
                    if (report.areAllPermissionsGranted()) {
                        TLog.d("onPermissionsChecked list : 허용" );
                        mGpsPermissionListener.onPermissionGranted( true);
                    }
                    else{
                        List<PermissionGrantedResponse>  list= report.getGrantedPermissionResponses();

                        if( list != null){
                            TLog.d("onPermissionsChecked list : 허용 아님 개수 : " + list.size() );
                        }

                        mGpsPermissionListener.onPermissionGrantedCount( list.size() );

                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                    TLog.d("onPermissionRationaleShouldBeShown list : " + list );
                    token.continuePermissionRequest();
                }
            }).check();

        }
    }


    /**
     * 설정으로 이동하기 위해 다이알로그를 표시
     * @param act : 권한 설정에 대한 다이알로그 버튼 클릭에 의헤서 activity를 종료 한다. ACT_MAIN 이면 activity를 종료하지 않는다.
     * */
    public void showSettingsDialog(Activity act, String act_Name) {

        // mDialog keeps a second settings dialog from opening. The two buttons and a cancel clear
        // it.
        if( mDialog != null )
            return ;

        String need_permission_setting = act.getResources().getString(R.string.need_permission_setting);
        String msg_location_permission_msg = act.getResources().getString(R.string.msg_location_permission_msg);
        String go_to_settings = act.getResources().getString(R.string.go_to_settings);
        String cancel = act.getResources().getString(R.string.cancel_camel);


        mDialog = new AlertDialog.Builder(act);

        mDialog.setTitle( need_permission_setting);
        mDialog.setMessage( msg_location_permission_msg);
        mDialog.setPositiveButton( go_to_settings, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openSettings( act );
                mDialog = null;
            }
        });
        mDialog.setNegativeButton(cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Any caller name other than "ACT_MAIN", including null, finishes the activity
                // when the user cancels.
                if ( !"ACT_MAIN".equals( act_Name ) ) {
                    act.finish();
                }
                mDialog = null;

            }
        });
        // Back or an outside tap also clears mDialog, so the next call can show the dialog again.
        mDialog.setOnCancelListener(dialog -> mDialog = null);
        mDialog.show();
    }

    // navigating user to app settings
    private void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" URI points the details screen at this app's own entry.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Request code 101 lets the activity notice the return from app settings and recheck
        // permissions.
        activity.startActivityForResult(intent, 101);
    }


    /** * The listener was triggered for a permission.
     * * 권한 요청 허용 결과 **/
    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        TLog.d("onPermissionGranted : " + response);
        mGpsPermissionListener.onPermissionGranted( true);
    }
    /**
     * 권한 요청 거부 결과
     *
     * @param response the permission that was denied
     */
    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        TLog.d("onPermissionDenied : " + response.getPermissionName());
        // The response's permanent-denial flag is not read; this path always reports true.
        mGpsPermissionListener.onPermissionDenied( true);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {


    }

}
