/*
 * Base activity that colours the navigation bar and reports screen moves to the server through
 * RequestLog. Subclasses call reqLogScreenMove or reqLogCallPopup, and both store the screen id
 * they were given in mScreenId. onResume checks mScreenId against the Splash screen name and reads
 * App's foreground status. When the app has returned to the foreground, it logs an extra
 * Foreground screen move.
 */
package com.elnomex.help.common;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.elnomex.help.DEFINE;
import com.elnomex.help.R;
import com.elnomex.help.main.net.RequestLog;
import com.elnomex.help.net.model.req.LogScreenMoveInputData;
import com.elnomex.help.utils.TLog;
import com.elnomex.help.utils.Utils;

public class BaseActivity extends AppCompatActivity {
    // 앱 스태터스 변수

    public static int foregroundCount = 0;
    /**
     * Last screen id handed to either log method; it starts empty.
     */
    private String mScreenId = "";

    /**
     * setNavigationBarColor needs API 21, and the colour is applied again every time the window
     * gains focus.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.my_navigation_bar_color));
        }
    }

    /**
     * Stores the id first, then sends nothing when no country code is saved (null or empty).
     * Otherwise it builds the request with os type A, the OS language, the saved GAID as device id
     * and the country code.
     */
    public void reqLogScreenMove(String _snsscreenID){
        mScreenId = _snsscreenID;
        String countryCode = Utils.getPrefCountryCode(this);
        TLog.d(mScreenId + "  reqLogScreenMove  "+ _snsscreenID);
        TLog.d(mScreenId + "  countryCode  "+ countryCode);

        if( countryCode == null || countryCode.length() <= 0 ){
            return;
        }

        LogScreenMoveInputData reqData = new LogScreenMoveInputData();
        reqData.screen_id = _snsscreenID;
        reqData.os_type = "A";
        reqData.os_lang = Utils.getOsLanguage();
        reqData.device_id = Utils.getPrefGAID(this);
        reqData.nation_cd = countryCode;

        RequestLog.reqLogScreenMove(this, reqData);
    }



    /**
     * The guard here is on the dealer id, not the country code, and mScreenId only changes once
     * that check passes. The country code is sent as stored, even when null or empty.
     */
    public void reqLogCallPopup(String _snsscreenID, String _dealer_p_id){

        TLog.d(mScreenId + "  reqLogScreenMove  "+ _snsscreenID);
        if( _dealer_p_id == null || _dealer_p_id.length() <= 0 ){
            return;
        }
        mScreenId = _snsscreenID;
        LogScreenMoveInputData reqData = new LogScreenMoveInputData();
        reqData.screen_id = _snsscreenID;
        reqData.os_type = "A";
        reqData.os_lang = Utils.getOsLanguage();
        reqData.device_id = Utils.getPrefGAID(this);
        reqData.dealer_p_id = _dealer_p_id;
        reqData.nation_cd = Utils.getPrefCountryCode(this);

        RequestLog.reqLogScreenMove(this, reqData);
    }


    /**
     * 호출 하는 화면을 기록한다.
     */
    @Override
    protected void onResume() {
        super.onResume();
        App app = (App)(getApplication());
        // Gated on the last logged id against the Splash screen name. A RETURNED_TO_FOREGROUND
        // status then logs a Foreground move, which also sets mScreenId to that name through
        // reqLogScreenMove.
        if (DEFINE.SCREEN_NAME.Splash.toString() != mScreenId) {
            if (ForegroundCheck.AppStatus.RETURNED_TO_FOREGROUND == app.getAppStatus()) {
                reqLogScreenMove(DEFINE.SCREEN_NAME.Foreground.toString());
            }
        }
        TLog.d(mScreenId + "  BASE ACTIVITY ONRESUME  " + app.getAppStatus());
    }
}
