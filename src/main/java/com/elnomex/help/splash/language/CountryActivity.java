/*
 * Shows a two-button country chooser and saves the user's choice. Picking the first button
 * (btnUsa) writes the country, language and distance-unit preferences from slot 0 of the DEFINE
 * arrays and opens the agreement screen directly. Picking the second button (btnCanada) only
 * highlights it and opens LanguageActivity, which writes those preferences itself. Both child
 * screens are started for result. When either returns RESULT_OK with "result" equal to "Y", this
 * activity stores the detected country code and finishes with action "agreement". Pressing back
 * twice within 2000 ms finishes it with action "backkey" and result "close" instead.
 */
package com.elnomex.help.splash.language;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elnomex.help.DEFINE;
import com.elnomex.help.R;
import com.elnomex.help.common.BaseActivity;
import com.elnomex.help.databinding.ActivityCountryBinding;
import com.elnomex.help.splash.AgreemnetActivity;
import com.elnomex.help.splash.SplashActivity;
import com.elnomex.help.utils.CountryCode;
import com.elnomex.help.utils.OnSingleClickListener;
import com.elnomex.help.utils.Utils;

public class CountryActivity extends BaseActivity {

    /**
     * The activity itself, set in onCreate before init() so the Utils helpers and drawable loading
     * have a context.
     */
    private Context mContext;

    private ActivityCountryBinding mBinding;

    /**
     * These four style values are loaded once in init; setButtonClick swaps each button between
     * the On and Off pairs.
     */
    private int mColorButtonOn;
    private int mColorButtonOff;
    private Drawable mImgButtonOn;
    private Drawable mImgButtonOff;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init(), because init dereferences its child views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_country);
        mContext = this;

        init();
    }

    private void init() {

        mImgButtonOn = Utils.getDrawable(mContext, R.drawable.btn_bg_country);
        mImgButtonOff = Utils.getDrawable(mContext, R.drawable.btn_bg_select_country);

        mColorButtonOff = getResources().getColor(R.color.brownish_grey);
        mColorButtonOn = getResources().getColor(R.color.deep_orange);

        // Both buttons start in the off color, so neither is highlighted until a click.
        mBinding.btnUsa.txtMile.setTextColor(mColorButtonOff);
        mBinding.btnCanada.txtMile.setTextColor(mColorButtonOff);

        mBinding.btnUsa.txtMile.setText(getString(R.string.united_states));
        mBinding.btnCanada.txtMile.setText(getString(R.string.canada));

        // The title bar's back button is hidden, so leaving this screen goes only through
        // onBackPressed.
        mBinding.titleBar.btnSetting.setVisibility(View.INVISIBLE);
        mBinding.titleBar.btnBack.setVisibility(View.INVISIBLE);

        // Highlights index 0 and writes all three preferences from index 0 of each DEFINE array.
        // It then goes straight to the agreement screen, skipping language choice.
        mBinding.btnUsa.llBtnMile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                setButtonClick(0);
                Utils.putPrefCountryCode(mContext, DEFINE.COUNTRY_CODE[0]);
                Utils.putPrefLanguageCode(mContext, DEFINE.LANGUAGE_CODE[0]);
                Utils.putPrefDistUnit(mContext, DEFINE.RANGE_DIST_UNIT[0]);
                goAgreementPage();
            }
        });

        // Only highlights here; LanguageActivity.setLanguage writes COUNTRY_CODE[1] and
        // RANGE_DIST_UNIT[1] together with the chosen language code.
        mBinding.btnCanada.llBtnMile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                setButtonClick(1);
                goLanguagePage();
            }
        });

    }

    /**
     * LanguageActivity sends back "result"="Y" only after its own agreement screen has returned
     * "Y".
     */
    private void goLanguagePage() {
        Intent intent = new Intent(this, LanguageActivity.class);
        startActivityForResult(intent, SplashActivity.NUM_RESULT_ACT_LANGUAGE);
    }

    private void goAgreementPage() {
        Intent intent = new Intent(this, AgreemnetActivity.class);
        startActivityForResult(intent, SplashActivity.NUM_RESULT_ACT_AGREEMENT);
    }

    /**
     * Starts at 0, so the first press always lands in the toast branch, because the current time
     * is far above 2000.
     */
    private long mBackKeyPressedTime;

    @Override
    public void onBackPressed() {
        // Example: a first press at t=10000 stores 10000 and shows the toast. A second press at
        // 11500 is not above 12000, so the app closes; at 12500 the timer is reset and the toast
        // shows again.
        if (System.currentTimeMillis() > mBackKeyPressedTime + 2000) {
            // store the time when the user clicks on the back button
            mBackKeyPressedTime = System.currentTimeMillis();
            Toast.makeText(this, getString(R.string.msg_backkey_exit_app), Toast.LENGTH_SHORT).show();
            return;
        }
        // if it is pressed within 2 seconds, close the app
        AppFinish();

    }

    /**
     * Labels are re-read from resources on every resume, for example after LanguageActivity has
     * run its locale calls and returned.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initStringRes();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled alike; any other outcome leaves this screen open so the
        // user can choose again.
        if (resultCode == RESULT_OK) {
            if (requestCode == SplashActivity.NUM_RESULT_ACT_AGREEMENT || requestCode == SplashActivity.NUM_RESULT_ACT_LANGUAGE) {
                if ("Y".equals(data.getStringExtra("result"))) {
                    agreementSaveFinish("Y");
                }
            }
        }
    }

    private void initStringRes() {
        String title = getString(R.string.country_choice);
        String subTitle = getString(R.string.please_select_country);
        String btnUsa = getString(R.string.united_states);
        String btnCanada = getString(R.string.canada);

        mBinding.titleBar.txtHeaderTitle.setText(title);
        mBinding.txtSubtitle.setText(subTitle);
        mBinding.btnUsa.txtMile.setText(btnUsa);
        mBinding.btnCanada.txtMile.setText(btnCanada);
    }

    /**
     * The result is RESULT_OK in both finish paths, so the caller must read the "action" and
     * "result" extras to tell a close from a completed choice.
     */
    private void AppFinish() {
        Intent intent = new Intent();
        intent.putExtra("action", "backkey");
        intent.putExtra("result", "close");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The detected country is stored here, so that preference is written only after a successful
     * agreement.
     */
    private void agreementSaveFinish(String result) {
        setCurrentLocationCountryCode();
        Intent intent = new Intent();
        intent.putExtra("action", "agreement");
        intent.putExtra("result", result);
        setResult(RESULT_OK, intent);
        finish();
    }


    public static final int NUM_APP_CLOSE = 10001;

    /**
     * Saves CountryCode.getDetectedCountry under PREF_SETTING_CURRENT_LOCALE_COUNTRY_CODE, apart
     * from the country the user picked via putPrefCountryCode.
     */
    private void setCurrentLocationCountryCode() {
        Utils.putSharedPreference(mContext, DEFINE.PREF_SETTING_CURRENT_LOCALE_COUNTRY_CODE, CountryCode.getDetectedCountry(mContext));
    }

    /**
     * Resets both buttons to the off style, then applies the on style to the one at index. Any
     * index other than 0 or 1 leaves both off.
     */
    private void setButtonClick(int index) {

        mBinding.btnUsa.llBtnMile.setBackground(mImgButtonOff);
        mBinding.btnUsa.txtMile.setTextColor(mColorButtonOff);
        mBinding.btnUsa.txtMile.setTypeface(Typeface.DEFAULT);

        mBinding.btnCanada.llBtnMile.setBackground(mImgButtonOff);
        mBinding.btnCanada.txtMile.setTextColor(mColorButtonOff);
        mBinding.btnCanada.txtMile.setTypeface(Typeface.DEFAULT);

        if (index == 0) {
            mBinding.btnUsa.llBtnMile.setBackground(mImgButtonOn);
            mBinding.btnUsa.txtMile.setTextColor(mColorButtonOn);
            mBinding.btnUsa.txtMile.setTypeface(Typeface.DEFAULT_BOLD);
            return;
        }

        if (index == 1) {
            mBinding.btnCanada.llBtnMile.setBackground(mImgButtonOn);
            mBinding.btnCanada.txtMile.setTextColor(mColorButtonOn);
            mBinding.btnCanada.txtMile.setTypeface(Typeface.DEFAULT_BOLD);
            return;
        }
    }

}
