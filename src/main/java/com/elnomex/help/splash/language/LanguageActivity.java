/*
 * Lets the user pick between two languages, given by indexes 0 and 1 of DEFINE.LANGUAGE_CODE. A
 * click highlights the button and calls setLanguage, which writes the country and distance-unit
 * preferences from slot 1 and applies the language through LocaleHelper. It then refreshes the
 * labels, keeps a loading dialog up for 300 ms and opens the agreement screen with a "lang" extra.
 * An OK agreement result with "Y" finishes this screen with "result"="Y", the value
 * CountryActivity waits for. The title bar's back button finishes without setting a result.
 */
package com.elnomex.help.splash.language;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elnomex.help.DEFINE;
import com.elnomex.help.R;
import com.elnomex.help.common.BaseActivity;
import com.elnomex.help.common.dialog.Loading;
import com.elnomex.help.databinding.ActivityLanguageBinding;
import com.elnomex.help.splash.AgreemnetActivity;
import com.elnomex.help.splash.SplashActivity;
import com.elnomex.help.utils.LocaleHelper;
import com.elnomex.help.utils.OnSingleClickListener;
import com.elnomex.help.utils.Utils;

public class LanguageActivity extends BaseActivity {

    private Context mContext;

    private ActivityLanguageBinding mBinding;

    private int mColorButtonOn;
    private int mColorButtonOff;
    private Drawable mImgButtonOn;
    private Drawable mImgButtonOff;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_language);
        mContext = this;

        init();
    }

    private void init() {

        mImgButtonOn = Utils.getDrawable(mContext, R.drawable.btn_bg_country);
        mImgButtonOff = Utils.getDrawable(mContext, R.drawable.btn_bg_select_country);

        mColorButtonOff = getResources().getColor(R.color.brownish_grey);
        mColorButtonOn = getResources().getColor(R.color.deep_orange);

        // The title set here is replaced by initStringRes in onResume, which runs after onCreate.
        mBinding.titleBar.txtHeaderTitle.setText(getString(R.string.please_select_language));
        mBinding.titleBar.btnSetting.setVisibility(View.INVISIBLE);

        mBinding.btnEn.txtMile.setText(getString(R.string.english));
        mBinding.btnFr.txtMile.setText(getString(R.string.french));

        // finish() without setResult gives the caller RESULT_CANCELED, so CountryActivity stays
        // open.
        mBinding.titleBar.btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        // The same index drives both the highlight and the LANGUAGE_CODE slot, so button order
        // must match that array.
        mBinding.btnEn.llBtnMile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                setButtonClick(0);
                setLanguage(DEFINE.LANGUAGE_CODE[0]);
            }
        });

        mBinding.btnFr.llBtnMile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                setButtonClick(1);
                setLanguage(DEFINE.LANGUAGE_CODE[1]);
            }
        });

    }

    /**
     * Passes the chosen code on to the agreement screen under the "lang" extra.
     */
    private void goAgreementPage(String langCode) {
        Intent intent = new Intent(this, AgreemnetActivity.class);
        intent.putExtra("lang", langCode);
        startActivityForResult(intent, SplashActivity.NUM_RESULT_ACT_AGREEMENT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initStringRes();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the agreement request is handled; any other result, or a "result" other than
            // "Y", keeps this screen open.
            if (requestCode == SplashActivity.NUM_RESULT_ACT_AGREEMENT) {
                if ("Y".equals(data.getStringExtra("result"))) {
                    actFinish("Y");
                }
            }
        }
    }

    /**
     * Called again from setLanguage, so the labels are read after the locale calls without waiting
     * for a resume.
     */
    private void initStringRes() {
        String title = getString(R.string.language_choice);
        String subTitle = getString(R.string.please_select_language);
        String en = getString(R.string.english);
        String fr = getString(R.string.french);

        mBinding.titleBar.txtHeaderTitle.setText(title);
        mBinding.txtSubtitle.setText(subTitle);
        mBinding.btnEn.txtMile.setText(en);
        mBinding.btnFr.txtMile.setText(fr);
    }

    /**
     * The "result" extra set to "Y" is exactly what CountryActivity.onActivityResult checks.
     */
    private void actFinish(String result) {
        Intent intent = new Intent();
        intent.putExtra("result", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The order matters: preferences first, then LocaleHelper.setLanguage before setLocal, then
     * initStringRes. This way the labels are read once the new language has been applied.
     */
    private void setLanguage(final String langCode) {

        Loading.showLoading(mContext);
        Utils.putPrefCountryCode(mContext, DEFINE.COUNTRY_CODE[1]);

        Utils.putPrefDistUnit(mContext, DEFINE.RANGE_DIST_UNIT[1]);

        LocaleHelper.setLanguage(mContext, langCode);
        LocaleHelper.setLocal(mContext);

        initStringRes();

        // A Handler created on the UI thread posts back to it. After 300 ms it hides the loading
        // dialog and then launches the agreement screen with the same langCode.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Loading.hideLoading();
                goAgreementPage(langCode);
            }
        }, 300L);
    }


    /**
     * Resets both buttons to the off style, then applies the on style to the one at index. Any
     * other index leaves both off.
     */
    private void setButtonClick(int index) {

        mBinding.btnEn.llBtnMile.setBackground(mImgButtonOff);
        mBinding.btnEn.txtMile.setTextColor(mColorButtonOff);
        mBinding.btnEn.txtMile.setTypeface(Typeface.DEFAULT);

        mBinding.btnFr.llBtnMile.setBackground(mImgButtonOff);
        mBinding.btnFr.txtMile.setTextColor(mColorButtonOff);
        mBinding.btnFr.txtMile.setTypeface(Typeface.DEFAULT);

        if (index == 0) {
            mBinding.btnEn.llBtnMile.setBackground(mImgButtonOn);
            mBinding.btnEn.txtMile.setTextColor(mColorButtonOn);
            mBinding.btnEn.txtMile.setTypeface(Typeface.DEFAULT_BOLD);
            return;
        }

        if (index == 1) {
            mBinding.btnFr.llBtnMile.setBackground(mImgButtonOn);
            mBinding.btnFr.txtMile.setTextColor(mColorButtonOn);
            mBinding.btnFr.txtMile.setTypeface(Typeface.DEFAULT_BOLD);
            return;
        }
    }

}
