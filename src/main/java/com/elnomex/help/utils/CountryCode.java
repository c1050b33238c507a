package com.elnomex.help.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class CountryCode {

    /**
     * The country the device is in now, as a lower-case ISO code: the network's, else the SIM's,
     * else the locale's. Never null; "" when none is known.
     */
    public static String getDetectedCountry(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = null;
        if (tm != null) {
            code = tm.getNetworkCountryIso();
            if (code == null || code.length() <= 0) {
                code = tm.getSimCountryIso();
            }
        }
        if (code == null || code.length() <= 0) {
            Locale locale = context.getResources().getConfiguration().locale;
            code = (locale != null) ? locale.getCountry() : "";
        }
        if (code.length() <= 0) {
            code = Locale.getDefault().getCountry();
        }
        return code.toLowerCase(Locale.ROOT);
    }
}
