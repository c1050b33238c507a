/*
 * Callbacks through which GPSPermisson reports location and multi-permission request results to
 * its caller.
 */
package com.elnomex.help.common.permission;

public interface CallbackGPSPermissionListener {
    void onPermissionGranted( boolean bResult);
    void onPermissionDenied(boolean bResult);
    void onPermissionGrantedCount(int nCount);
    void onPermissionGiven(boolean bResult);

}
