/*
 * Static helpers shared by the app's screens. Settings are stored as strings in the default
 * SharedPreferences, and getSharedPreference returns null for a missing key. Each typed getter
 * maps null or empty to its own default, and the map zoom and range lookups use the stored
 * position as an index into DEFINE tables chosen by the distance unit. Phone calls run from
 * callHelpDeskPopup or callPhonePopup, through callPhone's permission check, to callDial, which
 * logs the call and opens the dialer. Other helpers cover connectivity, asset text, toasts,
 * loading display, screen metrics and distance; of these, calculateDistanceInKilometer is the one
 * instance method.
 */
package com.elnomex.help.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import com.elnomex.help.DEFINE;
import com.elnomex.help.R;
import com.elnomex.help.common.dialog.ConfirmDialog;
import com.elnomex.help.common.dialog.Loading;
import com.elnomex.help.common.dialog.TwoButtonDialog;
import com.elnomex.help.main.net.RequestLog;
import com.elnomex.help.net.model.req.LogCallInputData;
import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class Utils {

    /**
     * Mean Earth radius used by calculateDistanceInKilometer; every computed distance scales
     * linearly with it.
     */
    public static final double AVERAGE_RADIUS_OF_EARTH_KM = 6371;

    /**
     * On API 21 and later it goes through ResourcesCompat with no theme; older devices use the
     * plain Resources call. Both paths throw NotFoundException for an unknown id.
     */
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) throws Resources.NotFoundException {
        Resources res = context.getResources();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? ResourcesCompat.getDrawable(res, resId, null) : res.getDrawable(resId);
    }

    public static int getColor(@NonNull Context context, @StringRes int resId) {
        return context.getResources().getColor(resId);
    }

    public static SpannableString getSpannableUnderLineString(@NonNull String target) {
        // A null argument becomes an empty string, so the span below always has a valid 0..length
        // range.
        if (target == null)
            target = "";
        SpannableString spanString = new SpannableString(target);
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        return spanString;
    }

    /**
     * Check the service running status
     *
     * @param ac
     * @param serviceClass
     * @return
     */
    public static boolean isMyServiceRunning(Activity ac, Class<?> serviceClass) {
        // Services are matched by fully qualified class name, and the loop returns at the first
        // match. Integer.MAX_VALUE asks for as many running services as the system will report.
        ActivityManager manager = (ActivityManager) ac.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 지도에 사용할 줌 값을 반환한다.
     *
     * @param context
     * @return
     */
    public static float getMapZoomType(Context context) {
        // The stored position string is the index into MAP_ZOOM_MILE or MAP_ZOOM_KM, and which
        // table is used depends on the stored unit. For example, position "2" with a unit equal to
        // RANGE_DIST_UNIT[1] returns MAP_ZOOM_KM[2]. A missing position means index 0, and a unit
        // that matches neither constant, including null, returns 0.
        float ret_val = 0;

        String prefDistUnit = Utils.getPrefDistUnit(context);
        String distPos = Utils.getSharedPreference(context, DEFINE.PREF_SETTING_DIST_POS);

        int idx = 0;
        if (distPos != null && distPos.length() > 0) {
            // A non-numeric stored value throws NumberFormatException here, and an index beyond a
            // table's length throws when that table is read below.
            idx = Integer.parseInt(distPos);
        } else {
            idx = 0;
        }

        // equals is called on the constant, so a null unit from getPrefDistUnit falls through both
        // branches instead of throwing.
        if (DEFINE.RANGE_DIST_UNIT[0].equals(prefDistUnit)) {
            TLog.d(idx + "ZOOM .번째  MILE scale: " + DEFINE.MAP_ZOOM_MILE[idx]);
            ret_val = DEFINE.MAP_ZOOM_MILE[idx];
        } else if (DEFINE.RANGE_DIST_UNIT[1].equals(prefDistUnit)) {
            TLog.d(idx + "ZOOM .번째  KM scale: " + DEFINE.MAP_ZOOM_KM[idx]);
            ret_val = DEFINE.MAP_ZOOM_KM[idx];
        }
        return ret_val;
    }

    /**
     * @param context
     * @return 현재 국가별로 사용하는 거리값을 반환한다.
     * 참고 : Utils.getPrefDistUnit(context); 마일 km 단위를 구분한다.
     */
    public static String getPrefRange(Context context) {
        // Uses the same index and unit rules as getMapZoomType but returns an entry from
        // RANGE_DIST_MILES or RANGE_DIST_KM. When the unit is unset or unmatched, the result is
        // the string "0".
        String ret_val = "0";
        String distPos = getSharedPreference(context, DEFINE.PREF_SETTING_DIST_POS);

        String prefDistUnit = Utils.getPrefDistUnit(context);

        int idx = 0;
        if (distPos != null && distPos.length() > 0) {
            idx = Integer.parseInt(distPos);
        } else {
            idx = 0;
        }

        if (DEFINE.RANGE_DIST_UNIT[0].equals(prefDistUnit)) {
            ret_val = DEFINE.RANGE_DIST_MILES[idx];
        } else if (DEFINE.RANGE_DIST_UNIT[1].equals(prefDistUnit)) {
            ret_val = DEFINE.RANGE_DIST_KM[idx];
        }

        return ret_val;
    }

    public static String getPrefCountryCode(Context context) {
        // An unset or empty country code comes back as "", never null.
        String ret = "";
        String value = getSharedPreference(context, DEFINE.PREF_SETTING_COUNTRY_CODE);
        if (value != null && value.length() > 0) {
            ret = value;
        } else {
            ret = "";
        }
        return ret;
    }

    public static void putPrefCountryCode(Context context, String sValue) {
        putSharedPreference(context, DEFINE.PREF_SETTING_COUNTRY_CODE, sValue);
    }

    public static String getPrefLanguageCode(Context context) {
        String ret = "";
        String value = getSharedPreference(context, DEFINE.PREF_SETTING_LANGUAGE_CODE);
        if (value != null && value.length() > 0) {
            ret = value;
        } else {
            // An unset language falls back to LANGUAGE_CODE[0]; getAgreementTxt then picks the
            // ca-en agreement for any country other than COUNTRY_CODE[0].
            ret = DEFINE.LANGUAGE_CODE[0];
        }
        return ret;
    }

    public static void putPrefLanguageCode(Context context, String sValue) {
        putSharedPreference(context, DEFINE.PREF_SETTING_LANGUAGE_CODE, sValue);
    }

    public static String getPrefSettingDistPos(Context context) {
        String ret = "";
        String value = getSharedPreference(context, DEFINE.PREF_SETTING_DIST_POS);
        if (value != null && value.length() > 0) {
            ret = value;
        } else {
            ret = "";
        }
        return ret;
    }

    public static String getPrefDistUnit(Context context) {
        // Unlike the other getters, this one returns null when no unit is stored, so callers must
        // compare it with the constant on the left.
        String ret = null;
        String value = getSharedPreference(context, DEFINE.PREF_SETTING_DIST_UNIT);
        if (value != null && value.length() > 0) {
            ret = value;
        } else {
            TLog.d("unit is empty");
            ret = null;
        }
        return ret;
    }

    public static void putPrefDistUnit(Context context, String sValue) {
        putSharedPreference(context, DEFINE.PREF_SETTING_DIST_UNIT, sValue);
    }

    public static String getPrefGAID(Context context) {
        // An unset value is returned as "".
        String ret = "";
        String value = getSharedPreference(context, DEFINE.PREF_GAID);
        if (value != null && value.length() > 0) {
            ret = value;
        } else {
            ret = "";
        }
        return ret;
    }

    /**
     *
     * @param context
     * @return 딜러 마지막 업데이트 시간을 반환한다.
     */
    public static String getDealerLastUpdate(Context context) {
        // Returns DEALER_LAST_UPDATE_DEFAULT_DATE until a non-empty value has been stored under
        // PREF_DEALER_LAST_UPDATE.
        String ret = DEFINE.DEALER_LAST_UPDATE_DEFAULT_DATE;
        String value = getSharedPreference(context, DEFINE.PREF_DEALER_LAST_UPDATE);
        if (value != null && value.length() > 0) {
            ret = value;
        }
        return ret;
    }

    /**
     * 네트워크 연결 상태를 체크합니다.
     *
     * @param context
     * @return boolean
     */
    public static boolean isNetConnected(Context context) {
        // Only Wi-Fi and cellular count as connected: before API 23 this is read from the
        // deprecated NetworkInfo, and from API 23 on from the active network's transport
        // capabilities. Ethernet or any other transport yields false on both paths.
        ConnectivityManager mCM = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mCM == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            NetworkInfo activeNetwork = mCM.getActiveNetworkInfo();
            if (activeNetwork == null) {
                return false;
            }

            if (activeNetwork.isConnected() &&
                    (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI
                            || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)) {
                return true;
            }
        } else {
            Network network = mCM.getActiveNetwork();
            if (network == null) {
                return false;
            }

            NetworkCapabilities actNetCapabilities = mCM.getNetworkCapabilities(network);
            if (actNetCapabilities != null && (actNetCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || actNetCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))) {
                return true;
            } else {
                return false;
            }
        }

        // Reached only on the pre-API-23 path, when the network is disconnected or of another
        // type.
        return false;
    }


    /**
     * @param context
     * @param key
     * @param sValue
     * @return void
     */
    public static void putSharedPreference(Context context, String key, String sValue) {
        // commit() writes to storage synchronously before returning, so the value is persisted
        // once this method returns; its boolean result is not checked.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, sValue);
        editor.commit();
    }

    /**
     * @param context
     * @param key
     * @return String
     */
    public static String getSharedPreference(Context context, String key) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key yields null, and each getter above turns that into its own default.
        return pref.getString(key, null);
    }

    public static String getTabTitle(Context context, String tabKey) {
        // tabKey is compared with the enum constants' toString values; a null or unknown key
        // returns "".
        String title = "";
        if (DEFINE.MENU.DEALER_NEAR.toString().equals(tabKey)) {
            title = context.getResources().getString(R.string.dealer_near_me_s);
        } else if (DEFINE.MENU.FAVORITE.toString().equals(tabKey)) {
            title = context.getResources().getString(R.string.favorite_dealer_s);
        } else if (DEFINE.MENU.FIND_BY_LOC.toString().equals(tabKey)) {
            title = context.getResources().getString(R.string.find_by_location_s);
        }
        return title;
    }

    /**
     * @param activity
     * @param data
     */
    public static void callHelpDeskPopup(final Activity activity, final LogCallInputData data) {

        // With an empty number no dialog is built. The dialog shows display_tel, but the OK button
        // dials data.tel; the cancel button does nothing beyond the dialog's own handling.
        if (data.tel == null || data.tel.length() == 0) {
            return;
        }

        String message = data.display_tel;
        String btnCancel = activity.getResources().getString(R.string.cancel);
        String btnOk = activity.getResources().getString(R.string.ok);

        TwoButtonDialog dialog = new TwoButtonDialog(activity, false, message, btnCancel, btnOk, new TwoButtonDialog.ITwoButtonDialogClickListener() {
            // 닫기
            @Override
            public void leftButtonClick(View v) {
            }

            @Override
            public void rightButtonClick(View v) {
                Utils.callPhone(activity, data);
            }
        });
        dialog.create();
    }

    /**
     * @param activity
     * @param data
     */
    public static void callPhonePopup(final Activity activity, final LogCallInputData data) {

        // Same flow as callHelpDeskPopup, except the message shown is the raw tel value.
        if (data.tel == null || data.tel.length() == 0) {
            return;
        }

        String message = data.tel;
        String btnCancel = activity.getResources().getString(R.string.cancel);
        String btnOk = activity.getResources().getString(R.string.ok);

        TwoButtonDialog dialog = new TwoButtonDialog(activity, false, message, btnCancel, btnOk, new TwoButtonDialog.ITwoButtonDialogClickListener() {
            // 닫기
            @Override
            public void leftButtonClick(View v) {
            }

            @Override
            public void rightButtonClick(View v) {
                Utils.callPhone(activity, data);
            }
        });
        dialog.create();
    }

    /**
     * @param activity
     * @param data
     */
    public static void callPhone(Activity activity, LogCallInputData data) {

        if (data.tel != null && data.tel.length() > 0) {
            // Before API 23, CALL_PHONE is granted at install, so the method goes straight to
            // callDial.
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                callDial(activity, data);
            } else {
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    callDial(activity, data);
                } else {
                    String permissions[] = new String[]{Manifest.permission.CALL_PHONE};
                    // No call is placed on this path; the answer arrives at the activity's
                    // onRequestPermissionsResult with request code 9.
                    ActivityCompat.requestPermissions(activity, permissions, 9);
                }
            }
        }
    }

    private static void callDial(final Activity activity, LogCallInputData data) {
        // The permission is checked again, which also covers the pre-API-23 path where callPhone
        // skips its own check.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            //로그 전송을 위한 호출

            RequestLog.reqLogCall(activity, data);
            // RequestLog.reqLogCall runs before the dialer starts, so the call is logged even if
            // startActivity then fails. ACTION_DIAL only opens the dialer with the number filled
            // in; the user still places the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The number is trimmed and then URI-encoded, so " 555 1234 " becomes "tel:555%201234"
            // and characters such as '#' are not read as URI syntax.
            intent.setData(Uri.parse("tel:" + Uri.encode(data.tel.trim())));
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 설정된 국가/지역과 다른 국가를 선택한 경우 국가를 변경 후 사용을 안내한다.
     *
     * @param activity
     */
    public static void showChangeCountryInfoDialog(final Activity activity) {
        // The left label is empty and both callbacks are empty, so the dialog only shows the
        // notice with an OK button.
        String body = activity.getResources().getString(R.string.msg_different_county);
        String btnRight = activity.getResources().getString(R.string.ok);
        String btnLeft = "";
        ConfirmDialog maxDialog = new ConfirmDialog(activity, body, btnRight, btnLeft, true, false, new TwoButtonDialog.ITwoButtonDialogClickListener() {
            @Override
            public void leftButtonClick(View view) {

            }

            @Override
            public void rightButtonClick(View view) {
            }
        });
        maxDialog.create();
    }

    /**
     * assets 파일을 읽어 줄마다 &lt;br&gt;을 붙여 반환한다.
     *
     * @param ctx
     * @param fileName
     */
    public static String getAssetsReadFile(Context ctx, String fileName) {
        // Each line is appended without its line terminator, followed by "<br>", so "a\nb" becomes
        // "a<br>b<br>". Any IOException, including a missing file, returns "" rather than partial
        // text.
        StringBuilder buf = new StringBuilder();
        InputStream json = null;
        try {
            json = ctx.getResources().getAssets().open(fileName, AssetManager.ACCESS_BUFFER);
            BufferedReader in = new BufferedReader(new InputStreamReader(json));
            String str = "";
            while ((str = in.readLine()) != null) {
                buf.append(str).append("<br>");
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // Closing the asset stream in finally releases it on both the success and the error
            // path; a failure while closing is ignored.
            if (json != null) {
                try {
                    json.close();
                } catch (IOException e) {

                }
            }
        }
        return buf.toString();
    }

    public static String getVersionInfo(Context context) {

        // Returns "0.0.0" for a null context or when the package lookup throws
        // NameNotFoundException.
        String version = "0.0.0";
        if (context == null) return version;
        try {
            version = context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return version;
    }

    /**
     * Call the browser
     *
     * @param ac  Activity
     * @param url Browser url
     */
    public static void callBrowser(Activity ac, String url) {
        // Any exception, such as no installed app handling the URL, is logged and swallowed, so
        // callers get no signal that nothing opened.
        try {
            ac.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Logger.e(e.toString() + "");
        }
    }

    /**
     * Handler를 이용한 ProgressBar 노출
     * 일정 시간 후 ProgressBar 닫는다.
     *
     * @param ac
     * @param listener
     */
    public static void showLoadingByTimeDelay(Activity ac, Loading.LoadingListener listener) {
        // If the activity is finishing, nothing is shown and the listener is not called. Otherwise
        // the loading indicator and onShowLoading run at once, and the hide and onHideLoading run
        // 300 ms later.
        if (!ac.isFinishing()) {
            //progressbar시작
            Loading.showLoading(ac);
            listener.onShowLoading();

            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // thread that has one, normally the main thread. The hide runs even if the activity
            // finishes during the 300 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //progressbar종료
                    Loading.hideLoading();
                    listener.onHideLoading();
                }
            }, 300);
        }
    }

    /**
     * 네트워크 에러 메시지를 Toast로 출력한다.
     */
    public static void onToastNetErrorMsg(Context ctx) {
        // Posting to the main looper lets callers on background threads show the toast, since a
        // Toast needs a Looper thread. The zero delay still defers it to a later pass of the main
        // loop.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                String resMsg = ctx.getResources().getString(R.string.msg_ers_network_error);
                Toast.makeText(ctx, resMsg, Toast.LENGTH_SHORT).show();
            }
        }, 0);
    }

    //OS의 언어 코드 확인 디바이스 설정 언어를 확인하여 반환한다.
    public static String getOsLanguage() {
        // Returns the default locale's language code, such as "en", which is independent of the
        // language stored by putPrefLanguageCode.
        return Locale.getDefault().getLanguage();
    }


    /**
     * 두 좌표간의 거리를 킬로미터(KM) 단위로 계산한다.
     *
     * @param lat1 시작점 위도
     * @param lon1 시작점 경도
     * @param lat2 종료점 위도
     * @param lon2 종료점 경도
     * @return
     */
    public int calculateDistanceInKilometer(double lat1, double lon1, double lat2, double lon2) {
        // Haversine formula: a is the squared half-chord between the points, c is the central
        // angle in radians, and the result is c times the Earth radius, rounded to whole
        // kilometres. For example, two points one degree of latitude apart on the same meridian
        // give c ≈ 0.017453, and 6371 × 0.017453 ≈ 111.19, which rounds to 111.
        double latDiff = Math.toRadians(lat1 - lat2);
        double lngDiff = Math.toRadians(lon1 - lon2);

        double a = Math.sin(latDiff / 2) * Math.sin(latDiff / 2) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                        Math.sin(lngDiff / 2) * Math.sin(lngDiff / 2);

        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        return (int) Math.round(AVERAGE_RADIUS_OF_EARTH_KM * c);
    }


    /**
     *  현재 화면의 높이를 구한다.
     * @param context
     * @return
     */
    public static float getScreenHeightDp(Activity context) {
        // Pixel height is divided by the density factor: 1920 px at 480 dpi gives 1920 / 3 = 640
        // dp.
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return convertPixelsToDp(metrics.heightPixels, context);
    }

    /**
     *  현재 화면의 높이를 픽셀로 구한다.
     * @param context
     * @return
     */
    public static int getScreenHeightPixel(Activity context) {
        // Same metrics source as getScreenHeightDp, but returns the raw pixel height.
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }


    /**
     *  dp 값을 픽셀로 변환 한다.
     * @param dp
     * @param c
     * @return
     */
    public static float convertDpToPixel(float dp, Context c) {
        DisplayMetrics metrics = c.getResources().getDisplayMetrics();
        // 160 dpi is the baseline where 1 dp equals 1 px, so 16 dp at 320 dpi gives 32 px. The
        // 160f keeps the division in float, so 420 dpi gives a factor of 2.625 rather than being
        // truncated to 2.
        return dp * (metrics.densityDpi / 160f);
    }

    /**
     * 픽셀 값을 dp로 변환 한다.
     * @param px
     * @param c
     * @return
     */
    public static float convertPixelsToDp(float px, Context c) {
        DisplayMetrics metrics = c.getResources().getDisplayMetrics();
        // Inverse of convertDpToPixel, using the same float factor: 32 px at 320 dpi gives 16 dp.
        return px / (metrics.densityDpi / 160f);
    }

    /**
     * 국가 코드에 따라 텍스트 파일을 읽어와서 보여준다.
     * @param context
     * @return
     */
    public static String getAgreementTxt(Context context) {
        // A country equal to COUNTRY_CODE[0] always gets the us-en text, whatever the language.
        // Any other country, including an unset one, gets ca-en when the language is
        // LANGUAGE_CODE[0] (also the default when unset) and ca-fr otherwise. A missing asset
        // yields "".
        String agreement = "";
        String countryCode = Utils.getPrefCountryCode(context);
        String languageCode = Utils.getPrefLanguageCode(context);

        if (DEFINE.COUNTRY_CODE[0].equals(countryCode)) {
            agreement = Utils.getAssetsReadFile(context, "agreement-us-en.txt");
        } else if (DEFINE.LANGUAGE_CODE[0].equals(languageCode)) {
            agreement = Utils.getAssetsReadFile(context, "agreement-ca-en.txt");
        } else {
            agreement = Utils.getAssetsReadFile(context, "agreement-ca-fr.txt");
        }

        return agreement;
    }
}
