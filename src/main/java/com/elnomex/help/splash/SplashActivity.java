/*
 * Startup screen that decides whether the user may enter the main screen. onCreate records the
 * start time, builds the API service and dealer view model, and stores the app version and device
 * id in preferences. It then starts observing the dealer row count. Each onResume checks the
 * network and then either opens country selection, when the agreement flags are not both "Y", or
 * runs a chain of calls: version check, base info, an optional dealer list refresh, then
 * MainActivity. The observed count decides whether dealers are refetched, and the screen stays up
 * at least mDelayTime ms from creation unless a dealer insert has run.
 */
package com.elnomex.help.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.elnomex.help.DEFINE;
import com.elnomex.help.MainActivity;
import com.elnomex.help.R;
import com.elnomex.help.common.BaseActivity;
import com.elnomex.help.common.dialog.Loading;
import com.elnomex.help.common.dialog.TwoButtonDialog;
import com.elnomex.help.db.DealerViewModel;
import com.elnomex.help.main.model.BaseInfoModel;
import com.elnomex.help.net.RetroBaseApiService;
import com.elnomex.help.net.RetroCallback;
import com.elnomex.help.net.RetroClient;
import com.elnomex.help.net.model.req.BaseInfoInputData;
import com.elnomex.help.net.model.req.ListAllInputData;
import com.elnomex.help.net.model.req.VersionInputData;
import com.elnomex.help.net.model.res.DealerListOutputData;
import com.elnomex.help.net.model.res.VersionOutputData;
import com.elnomex.help.net.model.res.info.BaseInfoOutputData;
import com.elnomex.help.splash.language.CountryActivity;
import com.elnomex.help.utils.LocaleHelper;
import com.elnomex.help.utils.TLog;
import com.elnomex.help.utils.Utils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity {
    /**
     * Request codes matched in onActivityResult; goCountryPage launches with
     * NUM_RESULT_ACT_COUNTRY, and the switch also handles NUM_RESULT_ACT_AGREEMENT.
     */
    public static final int NUM_RESULT_ACT_AGREEMENT = 101;
    public static final int NUM_RESULT_ACT_COUNTRY = 201;
    public static final int NUM_RESULT_ACT_LANGUAGE = 202;
    /**
     * Latest dealer row count pushed by the LiveData observer from getDBDealersTotal; it stays 0
     * until the first emission, and isUpdateDB treats 0 as an empty table that must be refetched.
     */
    private int mTotalCount;
    /**
     * Minimum splash time in milliseconds, measured from mStartTime; if the request chain ends at
     * 300 ms, goPage is posted 400 ms later.
     */
    private int mDelayTime    =  700;
    private Context mContext;
    private long mStartTime;
    /**
     * Set once a dealer insert starts; while true, calculTime navigates at once instead of waiting
     * out the remaining delay.
     */
    private boolean mIsInserting;
    private String mVersionName;

    // retrofit 연결
    private RetroBaseApiService mApiService;

    // db에 사용 할 view model
    private DealerViewModel mDealerViewModel;

    // base info data model
    private BaseInfoModel mBaseInfoModel;
    /**
     * Filled by readPreferenceData, either from the stored preference or from
     * Settings.Secure.ANDROID_ID on first run.
     */
    private String mAndroidID = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mIsInserting = false;

        // Reference point for calculTime, so the minimum delay counts from creation rather than
        // from the end of the network calls.
        mStartTime = System.currentTimeMillis();

        // The client is set up with this context before createBaseApi is asked for the service
        // used by every request below.
        RetroClient.getInstance(this);
        mApiService = RetroClient.createBaseApi();

        mDealerViewModel = ViewModelProviders.of(this).get(DealerViewModel.class);

        mBaseInfoModel = new BaseInfoModel();

        // preference에 저장된 데이터 읽어와서 버전 정보와 기기 아이디 설정.
        readPreferenceData();

        // Observation starts here, so the count can arrive while the version and base info
        // requests are still running and before isUpdateDB reads it.
        getDBDealersTotal();
    }

    /**
     *  preference에 저장된 데이터 읽어와서 버전 정보와 기기 아이디 설정.
     */
    private void readPreferenceData(){

        // 버전 정보 셋팅
        mVersionName = Utils.getVersionInfo(mContext);

        // 버전 적용
        String tmpVer = Utils.getSharedPreference(mContext, DEFINE.PREF_CURRENT_VER);
        // When the stored version differs from the installed one, the dealer last-update date is
        // reset to the default, so reqListAll sends the default date after an upgrade. On a first
        // run only the version is stored.
        if (tmpVer != null && tmpVer.length() > 0) {
            if (!mVersionName.equals(tmpVer)) {
                Utils.putSharedPreference(mContext, DEFINE.PREF_CURRENT_VER, mVersionName);
                Utils.putSharedPreference(mContext, DEFINE.PREF_DEALER_LAST_UPDATE, DEFINE.DEALER_LAST_UPDATE_DEFAULT_DATE);
            }
        } else {
            Utils.putSharedPreference(mContext, DEFINE.PREF_CURRENT_VER, mVersionName);
        }

        // 안드로이드 아이디 셋팅
        String tmpAndroidId = Utils.getSharedPreference(mContext, DEFINE.PREF_GAID);
        // The device id is read from Settings only when none is cached, so later launches reuse
        // the stored value; reqInfo and reqListAll send Utils.getPrefGAID as device_id.
        if (tmpAndroidId != null && tmpAndroidId.length() > 0) {
            mAndroidID = tmpAndroidId;
        } else {
            mAndroidID = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            Utils.putSharedPreference(mContext, DEFINE.PREF_GAID, mAndroidID);
        }


        // Reports that the splash screen was shown, using the screen name from DEFINE.
        reqLogScreenMove(DEFINE.SCREEN_NAME.Splash.toString());

        System.out.println("false");

        System.out.println("ver : " + mVersionName);
        System.out.println(Utils.getSharedPreference(mContext, DEFINE.PREF_DEALER_LAST_UPDATE));
    }

    /**
     *  네트워크 상태 확인 후 약관 동의 여부 확인
     */
    private void init(){
        // With no connection the screen only shows a toast and waits; init runs from onResume, so
        // coming back to the app retries the check.
        if(!checkNetStatus()){
            String msg = getResources().getString(R.string.msg_network_fail);
            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
            return;
        }

        // 약관 동의 및 사용언어 설정 여부 확인 후 화면전환 실시.
        agreement();
    }

    // view model에서 토탈 count가져오려고 셋팅하는 메소드
    private void getDBDealersTotal(){
        // The activity is the lifecycle owner, so the callback is delivered only while the
        // activity is active and may fire again whenever the count LiveData emits.
        mDealerViewModel.getDealersTotal().observe(SplashActivity.this, total -> {
            mTotalCount = total;

            TLog.d("TOTAL COUNT : " + mTotalCount);
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        TLog.d("onResume................");

        // Runs on every resume, including the return from CountryActivity, so the agreement check
        // and the whole request chain run again after a country is chosen.
        init();
    }


    /**
     * 약관 및 앱 사용 지역 설정 정보
     */
    private void agreement(){
        // Unconfirmed agreement leads to country selection; confirmed agreement starts the version
        // request.
        if(checkAgreement() == false){
            goCountryPage();
        }else{
            reqVersion();
        }
    }



    /**
     * app 체크 - 네트워크 상태
     */
    private boolean checkNetStatus(){
        if(!Utils.isNetConnected(this)){
            return false;
        }else{
            return true;
        }
    }




    /**
     * 약관 동의 - 국가 선택 - 언어 설정
     */
    private boolean checkAgreement(){
        // The terms flag is compared ignoring case, but the country flag must be exactly "Y"; both
        // are needed. On success the saved language is applied to the locale before any request is
        // made.
        String strAgree = Utils.getSharedPreference(SplashActivity.this, DEFINE.PREF_AGREEMENT_TERMS);

        boolean bConfirm = false;
        String strAgree_country = Utils.getSharedPreference(SplashActivity.this, DEFINE.PREF_AGREEMENT_CHOOSE_COUNTRY);
        if("Y".equalsIgnoreCase(strAgree) && "Y".equals(strAgree_country)){
            bConfirm = true;
            LocaleHelper.setLanguage(mContext, Utils.getPrefLanguageCode(mContext));
            LocaleHelper.setLocal(mContext);
        }else{
            bConfirm = false;
        }

        return bConfirm;
    }



    /**
     *  계산된 시간을 쓰레드를 이용해 지연 시간 적용
     */
    private void calculTime(){
        // Elapsed time since onCreate. With 500 ms elapsed, goPage is posted after 700 - 500 = 200
        // ms; with 900 ms elapsed it runs at once.
        long calc_time = System.currentTimeMillis() - mStartTime;

        TLog.d("calculTime time....................." + calc_time);
        TLog.d("calculTime mIsInserting....................." + mIsInserting);

        if(mIsInserting || mDelayTime < calc_time){
            TLog.d("calculTime 바로고.....................");
            goPage();
        }else{
            // Waits only for the remainder of mDelayTime, so the total time on screen is about 700
            // ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TLog.d("calculTime 딜레이.....................");
                    goPage();
                }
            }, mDelayTime - calc_time);
        }
    }

    /**
     * 버전 정보 요청
     */
    private void reqVersion(){
        // Version check request: os_type "A" plus the installed version name and the saved country
        // code.
        VersionInputData tmpData = new VersionInputData();
        tmpData.os_type     = "A";
        tmpData.app_version = mVersionName;
        tmpData.nation_cd   = Utils.getPrefCountryCode(mContext);

        Loading.showLoading(mContext);
        // Every callback hides the loading dialog first. On success, a success code moves on to
        // reqInfo, version-under shows the update dialog and server error shows a toast; any other
        // code does nothing, so the splash stays on screen.
        RetroClient.call(mApiService.Version(tmpData), new RetroCallback() {
            @Override
            public void onError(Throwable t) {
                Loading.hideLoading();
                Utils.onToastNetErrorMsg(mContext);
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                Loading.hideLoading();
                VersionOutputData outputData = (VersionOutputData) receivedData;
                if (outputData != null) {
                    if (outputData.resultCode.equals(DEFINE.RESULT_CODE_SUCCESS)) {
                        reqInfo();
                    } else if (outputData.resultCode.equals(DEFINE.RESULT_CODE_VERSION_UNDER)) {
                        showVersionUpdatePopUp(outputData);
                    } else if( outputData.resultCode.equals(DEFINE.RESULT_CODE_SERVER_ERROR)) {
                        Utils.onToastNetErrorMsg(mContext);
                    }
                }
            }

            @Override
            public void onFailure(int code) {
                Loading.hideLoading();
                String msg = getResources().getString(R.string.msg_network_fail);
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 베이스 정보 api 호출
     */
    private void reqInfo(){
        BaseInfoInputData tmpData = new BaseInfoInputData();
        // Same device id and country code as the version call, with device_type "A".
        tmpData.device_id   = Utils.getPrefGAID(mContext);
        tmpData.device_type = "A";
        tmpData.nation_cd   = Utils.getPrefCountryCode(mContext);

        Loading.showLoading(mContext);
        RetroClient.call(mApiService.BaseInfo(tmpData), new RetroCallback() {

            @Override
            public void onError(Throwable t) {
                Loading.hideLoading();
                Utils.onToastNetErrorMsg(mContext);
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                Loading.hideLoading();
                BaseInfoOutputData outputData = (BaseInfoOutputData) receivedData;

                if (outputData != null) {
                    if (outputData.resultCode.equals(DEFINE.RESULT_CODE_SUCCESS)) {
                        // The stored base info supplies the dealer last-update date used by
                        // isUpdateDB and dbDealersInsert, and it is passed to MainActivity by
                        // goPage.
                        mBaseInfoModel.setBaseInfoData(outputData.result_data);

                        // 딜러 db 업데이트 여부 확인
                        isUpdateDB();

                    } else if( outputData.resultCode.equals(DEFINE.RESULT_CODE_SERVER_ERROR)) {
                        Utils.onToastNetErrorMsg(mContext);
                    }
                }
            }

            @Override
            public void onFailure(int code) {
                Loading.hideLoading();
                String msg = getResources().getString(R.string.msg_network_fail);
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 딜러 정보 api 호출
     */
    private void reqListAll() {
        ListAllInputData tmpData = new ListAllInputData();
        tmpData.device_id = Utils.getPrefGAID(mContext);
        tmpData.device_type = "A";
        // Sends the stored dealer update date; after a version change this is the default date set
        // in readPreferenceData.
        tmpData.last_updated = Utils.getDealerLastUpdate(mContext);
        tmpData.nation_cd = Utils.getPrefCountryCode(mContext);

        Loading.showLoading(mContext);
        RetroClient.call(mApiService.ListAll(tmpData), new RetroCallback() {
            @Override
            public void onError(Throwable t) {
                Loading.hideLoading();
                Utils.onToastNetErrorMsg(mContext);
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                Loading.hideLoading();
                DealerListOutputData outputData = (DealerListOutputData) receivedData;
                if (outputData != null) {
                    if (outputData.resultCode.equals(DEFINE.RESULT_CODE_SUCCESS)) {
                        // A non-empty list is written to the database; an empty or null list shows
                        // a message and closes the app after 1.5 seconds through
                        // noResultDealerData.
                        if(outputData.result_data != null && outputData.result_data.size() > 0){
                            dbDealersInsert(outputData.result_data);
                        }else{
                            noResultDealerData();
                        }
                    } else if( outputData.resultCode.equals(DEFINE.RESULT_CODE_SERVER_ERROR)) {
                        Utils.onToastNetErrorMsg(mContext);
                    }
                }
            }

            @Override
            public void onFailure(int code) {
                Loading.hideLoading();
                String msg = getResources().getString(R.string.msg_network_fail);
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 베이스 api의 last_updated 와 이전에 업데이트 된 시간과 비교
     */
    private void isUpdateDB(){
        // A count of 0, including a count not yet delivered by the observer, always clears the
        // table and fetches the full dealer list.
        if(mTotalCount > 0){
            // isLastUpdated compares the base info dealer date with the stored one; a true result
            // means the local table is stale.
            if(mBaseInfoModel.isLastUpdated(mContext, mBaseInfoModel.getLastUpdateDealerInfo())){
                // 날짜가 다르면
                // db 삭제 후 딜러 목록 요청.
                mDealerViewModel.deleteDealerDB();
                reqListAll();
            }else{
                // 날짜가 같으면
                // 홈화면 이동
                calculTime();
            }
        }else{
            // 토탈 카운트가 0일 경우
            // db 삭제 후 딜러 목록 요청.
            mDealerViewModel.deleteDealerDB();
            reqListAll();
        }
    }

    /**
     * 딜러 정보를 db에 입력한다.
     */
    private void dbDealersInsert(ArrayList<DealerListOutputData.DealerList> dataList) {
        // Marks that an insert is under way, so the following calculTime call skips the minimum
        // delay.
        mIsInserting = true;

        Loading.showLoading(mContext);

        // 데이터가 있으면 db에 입력
        if(dataList != null && dataList.size() > 0){
            // The insert reports its count through LiveData. Only a positive count saves the new
            // dealer date and moves on. With a count of 0 the stored date stays old, so the next
            // launch compares as stale again, and this screen stays open.
            mDealerViewModel.insert(dataList).observe(this, aLong -> {
                TLog.d("insert count =============================================="+aLong);

                // 입력된 데이터 길이가 0 보다크면
                if(aLong > 0){
                    // preference에 최근 업데이트 시간 입력
                    Utils.putSharedPreference(mContext, DEFINE.PREF_DEALER_LAST_UPDATE, mBaseInfoModel.getLastUpdateDealerInfo());

                    //계산 시간 후 페이지 이동
                    calculTime();
                }
                Loading.hideLoading();
            });
        }else{
            Utils.putSharedPreference(mContext, DEFINE.PREF_DEALER_LAST_UPDATE, DEFINE.DEALER_LAST_UPDATE_DEFAULT_DATE);
        }
    }

    /**
     * 버전 업데이트 확인창 노출
     */
    private void showVersionUpdatePopUp(VersionOutputData versionData){

        // update_url from the version response; only the right button uses it, opening it with
        // ACTION_VIEW while this screen stays open.
        String webUrl = versionData.data.update_url;
        String msg    = getResources().getString(R.string.msg_new_update);
        String btnCnl = getResources().getString(R.string.cancel);
        String btnOk  = getResources().getString(R.string.ok);

        TwoButtonDialog dialog = new TwoButtonDialog(mContext, false, msg, btnCnl, btnOk,
                new TwoButtonDialog.ITwoButtonDialogClickListener(){
            @Override
            public void leftButtonClick(View v) {

                String msg = getResources().getString(R.string.msg_finisth_app);
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

                // app 종료.
                closeApp();
            }

            @Override
            public void rightButtonClick(View v) {
                // Opens the update link with whatever app handles ACTION_VIEW for that address.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
            }
        });

        dialog.create();
    }


    /**
     * 다음 페이지로 bundle을 첨부해서 이동한다.
     */
    private void goPage(){
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // MainActivity receives the base info under the extra key "info".
        intent.putExtra("info", mBaseInfoModel.getBaseInfoData());

        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    /**
     * 국가 선택 페이지로 이동
     */
    private void goCountryPage(){
        Intent intent = new Intent(this, CountryActivity.class);
        // The result comes back through onActivityResult with NUM_RESULT_ACT_COUNTRY, after which
        // onResume runs init again.
        startActivityForResult(intent, NUM_RESULT_ACT_COUNTRY);
    }

    /**
     * 딜러 정보가 없을 경우
     * 확인 버튼없이 일정 시간 지나면 종료.
     */
    private void noResultDealerData(){

        String strMsg = getString(R.string.msg_network_fail);
        Toast.makeText(mContext, strMsg, Toast.LENGTH_SHORT).show();

        // The Timer thread calls closeApp 1500 ms later, after the short toast has been shown.
        Timer timer= new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
               closeApp();
            }
        }, 1500);
    }

    /**
     * app 종료
     */
    private void closeApp(){
        AppFinish();
    }

    /**
     * Finishes the activity and then ends the process, so no further callbacks from the request
     * chain run.
     */
    public void AppFinish(){
        TLog.d("app close");

        finish();
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        TLog.d("onActivityResult");

        // Only RESULT_OK is handled. From the country screen, action "backkey" with result "close"
        // quits the app. Any other outcome falls through to onResume, which checks the agreement
        // again.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case NUM_RESULT_ACT_COUNTRY:
                        String country_back_action = data.getStringExtra("action");
                        String country_result = data.getStringExtra("result");
                        if ("backkey".equals(country_back_action)) {
                            if("close".equals(country_result)){
                                closeApp();
                            }
                        } else {
                            if("agreement".equals(country_back_action)){

                            }
                        }

                        break;

                    // A result of "N" closes the app. A "Y" needs no action here, because onResume
                    // reruns the agreement check.
                    case NUM_RESULT_ACT_AGREEMENT:
                        String result = data.getStringExtra("result");
                        if("Y".equals(result)){

                        }else if("N".equals(result)){
                            closeApp();
                        }
                        break;
                }
                break;
        }
    }
}
