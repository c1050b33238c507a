/*
 * Settings screen with language, distance-unit and distance-range dropdowns plus license links,
 * all starting from stored preferences. onCreate sets the first-callback flags and the title bar,
 * then loadPrefData fills each spinner. The first selection callback of each spinner is ignored,
 * and later picks enable the apply button. Apply saves the choices, sends them in a SettingLog
 * request, and on a "Y" reply returns RESULT_OK with extras for only the changed values.
 */
package com.elnomex.help.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elnomex.help.DEFINE;
import com.elnomex.help.R;
import com.elnomex.help.common.BaseActivity;
import com.elnomex.help.common.dialog.Loading;
import com.elnomex.help.databinding.ActivitySettingBinding;
import com.elnomex.help.net.RetroBaseApiService;
import com.elnomex.help.net.RetroCallback;
import com.elnomex.help.net.RetroClient;
import com.elnomex.help.net.model.req.SettingLog;
import com.elnomex.help.net.model.res.RangeOutputData;
import com.elnomex.help.splash.OpenLicenseActivity;
import com.elnomex.help.utils.LocaleHelper;
import com.elnomex.help.utils.OnSingleClickListener;
import com.elnomex.help.utils.TLog;
import com.elnomex.help.utils.Utils;

public class SettingActivity extends BaseActivity {

    private Context mContext;
    private ActivitySettingBinding mBinding;
    private RetroBaseApiService mApiService;

    private int mOldRangePos = -1;
    private int mClickRangePos = -1;
    /**
     * Each flag swallows the first onItemSelected call of its spinner, which Android delivers for
     * the initial selection rather than a user pick. Each flips to false once and is never set
     * back.
     */
    private Boolean mIsFirstLang, mIsFirstKm, mIsFirstDist;
    /**
     * True only while the apply button is enabled; only changeValue writes it.
     */
    private Boolean mIsUseableApplyBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        RetroClient.getInstance(this);
        mApiService = RetroClient.createBaseApi();

        reqLogScreenMove(DEFINE.SCREEN_NAME.Setting.toString());

        /*** 첫로딩시 변경되는 페이지 용도 체크 ***/
        mIsFirstLang = true;
        // The listeners unbox these Boolean fields, so the fields must be set before loadPrefData
        // attaches the listeners; left null, the first callback would throw a
        // NullPointerException.
        mIsFirstKm = true;
        mIsFirstDist = true;
        mIsUseableApplyBtn = false;

        /** header **/
        initTitleBar();

        /*** init UI ***/
        loadPrefData();
    }

    /**
     * The same stored unit feeds both the unit spinner and the range list, so the two start in
     * step. A missing stored range position becomes position 2 through getDistRangePos.
     */
    private void loadPrefData() {
        String countryCode = Utils.getPrefCountryCode(mContext);
        String lngCode = Utils.getPrefLanguageCode(mContext);
        String distUnit = Utils.getPrefDistUnit(mContext);
        String distPos = Utils.getPrefSettingDistPos(mContext);

        TLog.d("countryCode : " + countryCode);
        TLog.d("lngCode : " + lngCode);
        TLog.d("distUnit : " + distUnit);
        TLog.d("distPos : " + distPos);

        /** Language **/
        initLang(countryCode, lngCode);
        /** Distance Unit **/
        initDistUnit(distUnit);
        /** Distance Range **/
        initDistRange(distUnit, getDistRangePos(distPos));
        /** Apply Btn **/
        initApplyBtn();
        /** Agreement Btn **/
        initAgreementBtn();
    }

    private void initTitleBar() {
        String strTitle = getResources().getString(R.string.map_distance_setting);

        mBinding.titleBar.txtHeaderTitle.setText(strTitle);
        // Back only finishes, without setResult, so the caller receives RESULT_CANCELED and no
        // extras.
        mBinding.titleBar.btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });
        mBinding.titleBar.btnSetting.setVisibility(View.INVISIBLE);
    }

    /**
     * For the first entry of DEFINE.COUNTRY_CODE, the language group is hidden and the spinner
     * never gets an adapter. reqSettingLog then reads its position as -1
     * (AdapterView.INVALID_POSITION) and skips the language step.
     */
    private void initLang(String countryCode, String languageCode) {
        if(isUSA(countryCode)) {
            mBinding.groupLang.setVisibility(View.GONE);
            return ;
        }

        mBinding.groupLang.setVisibility(View.VISIBLE);
        String[] langArr = getResources().getStringArray(R.array.language_name);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(mContext, R.layout.cell_lang_item, R.id.tv_name, langArr);

        mBinding.spLang.spinner.setAdapter(adapter);
        // Only the first code of DEFINE.LANGUAGE_CODE maps to position 0 and any other code maps
        // to 1. R.array.language_name must therefore list languages in that array's order, since
        // reqSettingLog indexes the codes by spinner position.
        mBinding.spLang.spinner.setSelection(isEnglish(languageCode) == true ? 0 : 1);
        mBinding.spLang.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(mIsFirstLang) {
                    mIsFirstLang = !mIsFirstLang;
                } else {
                    TLog.d("initLang .........." + i);
                    changeValue(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void initDistUnit(String distUnit) {
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(mContext, R.layout.cell_lang_item, R.id.tv_name, DEFINE.RANGE_DIST_UNIT);

        mBinding.spKm.spinner.setAdapter(adapter);
        // Index 0 is the first unit in DEFINE.RANGE_DIST_UNIT; any other stored unit, null
        // included, selects index 1.
        mBinding.spKm.spinner.setSelection(isMile(distUnit) == true ? 0 : 1);
        mBinding.spKm.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(mIsFirstKm) {
                    TLog.d("initKm no.........." + i);
                    mIsFirstKm = !mIsFirstKm;
                } else {
                    TLog.d("initKm ok.........." + i);
                    // A unit change rebuilds the range list for the new unit at position 2 but
                    // does not call changeValue itself. Once mIsFirstDist has been cleared, a
                    // selection callback from the rebuilt list counts as a user pick.
                    initDistRange(DEFINE.RANGE_DIST_UNIT[i], 2);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * pos must lie within the chosen array. Each call replaces both the adapter and the listener.
     */
    private void initDistRange(String distUnit, int pos) {
        String[] distArr;
        if(isMile(distUnit) == true) {
            distArr = DEFINE.RANGE_DIST_MILES;
        } else {
            distArr = DEFINE.RANGE_DIST_KM;
        }

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(mContext, R.layout.cell_lang_item, R.id.tv_name, distArr);

        mBinding.spDist.spinner.setAdapter(adapter);
        mBinding.spDist.spinner.setSelection(pos);
        mBinding.spDist.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(mIsFirstDist) {
                    mIsFirstDist = !mIsFirstDist;
                } else {
                    changeValue(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void initApplyBtn() {
        // Starts disabled, so the click listener below does nothing until a spinner change
        // arrives.
        changeValue(false);
        // Checks only mIsUseableApplyBtn, which stays true after a click, and uses a plain
        // OnClickListener rather than OnSingleClickListener.
        mBinding.llBtnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIsUseableApplyBtn) {
                    reqSettingLog();
                }
            }
        });
    }

    private void initAgreementBtn() {
        mBinding.llBtnAgree.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Both buttons open OpenLicenseActivity; only the intent action, "agree" or
                // "license", differs.
                Intent intent = new Intent(SettingActivity.this, OpenLicenseActivity.class);
                intent.setAction("agree");

                startActivity(intent);
            }
        });

        mBinding.llBtnLicence.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(SettingActivity.this, OpenLicenseActivity.class);
                intent.setAction("license");

                startActivity(intent);
            }
        });
    }

    private void goBackPage(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Each is* helper calls equals on index 0 of its DEFINE array, so a null argument gives false
     * instead of throwing.
     */
    private Boolean isUSA(String countryCode) {
        if(DEFINE.COUNTRY_CODE[0].equals(countryCode)) return true;
        else return false;
    }

    private Boolean isEnglish(String languageCode) {
        if(DEFINE.LANGUAGE_CODE[0].equals(languageCode)) return true;
        else return false;
    }

    private Boolean isMile(String distUnit) {
        if(DEFINE.RANGE_DIST_UNIT[0].equals(distUnit)) return true;
        else return false;
    }

    /**
     * Swaps the background between bg_btn_over (off) and round_setting_btn (on) without disabling
     * the view, so clicks still arrive and are filtered by the flag.
     */
    private void changeValue(Boolean useable) {
        TLog.d("resetApplyBtnColor useable.........." + useable);

        if(useable == false) {
            mIsUseableApplyBtn = false;
            mBinding.llBtnApply.setBackground(getResources().getDrawable(R.drawable.bg_btn_over));
        } else {
            mIsUseableApplyBtn = true;
            mBinding.llBtnApply.setBackground(getResources().getDrawable(R.drawable.round_setting_btn));
        }
    }

    /**
     * Null or "" gives 2, and "0" gives 0. A non-numeric string makes Integer.parseInt throw
     * NumberFormatException.
     */
    private int getDistRangePos(String pos) {
        int posVal = 2;

        if(pos != null && pos.length() > 0) {
            posVal = Integer.parseInt(pos);
        }

        return posVal;
    }

    private void reqSettingLog() {
        // Old values are read before anything is saved, because the extras below compare new
        // values with old ones; saving first would make every value look unchanged.
        String oldLangCode = Utils.getPrefLanguageCode(mContext);
        String oldDistUnit = Utils.getPrefDistUnit(mContext);
        String oldDistPos = Utils.getPrefSettingDistPos(mContext);
        String newLangCode = "";
        String newDistUnit = "";
        String newDistPos = "";
        String newDistVal;

        int selectLang = mBinding.spLang.spinner.getSelectedItemPosition();
        int selectKm = mBinding.spKm.spinner.getSelectedItemPosition();
        int selectDist = mBinding.spDist.spinner.getSelectedItemPosition();

        /** Distance Unit **/
        newDistUnit = DEFINE.RANGE_DIST_UNIT[selectKm];
        // Unit and position are saved before the server call and kept whatever its outcome.
        newDistPos = Integer.toString(selectDist);

        Utils.putSharedPreference(mContext, DEFINE.PREF_SETTING_DIST_UNIT, newDistUnit);
        Utils.putSharedPreference(mContext, DEFINE.PREF_SETTING_DIST_POS, newDistPos);
        /** Language **/
        if(selectLang > -1) {
            newLangCode = DEFINE.LANGUAGE_CODE[selectLang];
            Utils.putSharedPreference(mContext, DEFINE.PREF_SETTING_LANGUAGE_CODE, newLangCode);
            LocaleHelper.setLocal(mContext);
        }
        /** Distance value sent to the server **/
        if(DEFINE.RANGE_DIST_UNIT[0].equals(newDistUnit)) {
            newDistVal = DEFINE.RANGE_DIST_MILES[selectDist];
        } else {
            newDistVal = DEFINE.RANGE_DIST_KM[selectDist];
        }

        TLog.d("1.initApplyBtn lanPos " + oldLangCode);
        TLog.d("1.initApplyBtn kmPos " + oldDistUnit);
        TLog.d("1.initApplyBtn distPos " + oldDistPos);

        TLog.d("2.initApplyBtn lanPos " + newLangCode);
        TLog.d("2.initApplyBtn kmPos " + newDistUnit);
        TLog.d("2.initApplyBtn distPos " + newDistVal);

        // The callback below captures this intent and returns it only after a success code with a
        // "Y" reply.
        Intent intent = new Intent();
        intent.putExtra("result", "ok");
        // Extras are added only for values that changed. When the language group is hidden,
        // newLangCode stays empty, so "lang" is added unless the stored code was also empty.
        if(newLangCode.equals(oldLangCode) == false) intent.putExtra("lang", newLangCode);
        if(newDistUnit.equals(oldDistUnit) == false) intent.putExtra("unit", newDistUnit);
        if(newDistPos.equals(oldDistPos) == false) intent.putExtra("pos", newDistPos);

        // Sends the distance value rather than the position, and an empty language when the group
        // is hidden.
        SettingLog req = new SettingLog();
        req.device_id = Utils.getPrefGAID(this);
        req.os_lang = Utils.getOsLanguage();
        req.language = newLangCode;
        req.nation_cd = Utils.getPrefCountryCode(mContext);
        req.os_type = "A";
        req.range_type = newDistUnit;
        req.range_distance = newDistVal;
        req.nation_cd = Utils.getPrefCountryCode(mContext);

        Loading.showLoading(mContext);
        RetroClient.call(mApiService.SettingLog(req), new RetroCallback() {
            @Override
            public void onError(Throwable t) {
                Loading.hideLoading();
                Utils.onToastNetErrorMsg(mContext);
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                RangeOutputData outputData = (RangeOutputData) receivedData;

                if (outputData != null) {
                    // A success code shows msg_applied, and only a result_data of "Y" then closes.
                    // Codes other than success and server error just hide the loading dialog.
                    if (outputData.resultCode.equals(DEFINE.RESULT_CODE_SUCCESS)) {
                        String msg = getResources().getString(R.string.msg_applied);
                        Toast.makeText(mContext,  msg, Toast.LENGTH_SHORT).show();

                        if("Y".equalsIgnoreCase(outputData.result_data)) {
                            goBackPage(intent);
                        }
                    } else if (outputData.resultCode.equals(DEFINE.RESULT_CODE_SERVER_ERROR)) {
                        Utils.onToastNetErrorMsg(mContext);
                    }
                }

                Loading.hideLoading();
            }

            @Override
            public void onFailure(int code) {
                String msg = getResources().getString(R.string.msg_network_fail);
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                Loading.hideLoading();
            }
        }); // end of call()
    }

}
