// Stand-in for play-services-base's GoogleApiAvailability: the stand-in services are always present, so
// SUCCESS; the error checks come from play-services-basement's GoogleApiAvailabilityLight.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /**
     * A dialog naming the error; its button starts the resolution for the given request code.
     */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        final Intent resolution = getErrorResolutionIntent(activity, errorCode, "d");
        return new AlertDialog.Builder(activity)
                .setMessage(getErrorString(errorCode))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (resolution != null) {
                        activity.startActivityForResult(resolution, requestCode);
                    }
                })
                .create();
    }
}
