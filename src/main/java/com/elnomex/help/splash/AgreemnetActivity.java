/*
 * Shows the terms of agreement and records the user's consent on a server before closing with a
 * result. A tap on the check area toggles mIsCheck and recolors the agree button, and the agree
 * button proceeds only while mIsCheck is true. agreementTerms finds a device id, either the stored
 * preference or one from GoogleAppIdTask, and passes it to reqCreate, which registers the device.
 * On success or duplicate, reqAgreementTerms posts the consent, and only its success stores the id
 * and the agreement flags and returns RESULT_OK with "result" set to "Y". Loading and toast calls
 * are posted to the main looper so they run on the main thread whichever thread a callback arrives
 * on.
 */
package com.elnomex.help.splash;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elnomex.help.DEFINE;
import com.elnomex.help.R;
import com.elnomex.help.common.BaseActivity;
import com.elnomex.help.common.dialog.Loading;
import com.elnomex.help.databinding.ActivityAgreementBinding;
import com.elnomex.help.main.net.RequestLog;
import com.elnomex.help.net.RetroBaseApiService;
import com.elnomex.help.net.RetroCallback;
import com.elnomex.help.net.RetroClient;
import com.elnomex.help.net.model.req.CreateInputData;
import com.elnomex.help.net.model.req.TermsInputData;
import com.elnomex.help.net.model.res.RangeOutputData;
import com.elnomex.help.utils.GoogleAppIdTask;
import com.elnomex.help.utils.OnSingleClickListener;
import com.elnomex.help.utils.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AgreemnetActivity extends BaseActivity {
    private Context mContext;

    private ActivityAgreementBinding mBinding;

    private RetroBaseApiService mApiService;

    /**
     * Consent checkbox state; it is reset to false in onCreate and flipped only by taps on
     * llChkArea.
     */
    private boolean mIsCheck;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);

        mContext = this;
        mIsCheck = false;
        // Called for its effect before createBaseApi, whose service in mApiService backs both
        // requests below.
        RetroClient.getInstance(this);
        mApiService = RetroClient.createBaseApi();

        // Every view access in this class goes through mBinding, so init must run after this
        // assignment.
        mBinding = DataBindingUtil.setContentView(AgreemnetActivity.this, R.layout.activity_agreement);
        init();

        reqLogScreenMove(DEFINE.SCREEN_NAME.Agreement.toString());
    }

    private void init() {
        initTitleBar();

        mBinding.llChkArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsCheck = !mIsCheck;
                setChkImage(mIsCheck);
            }
        });

        // While the box is unchecked a tap does nothing and shows no message.
        mBinding.llTbnAgree.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(mIsCheck) {
                    agreementTerms();
                }
            }
        });
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.txtTerms.setLinksClickable(true);
                String title = getResources().getString(R.string.agreement_header_title);
                // The title is wrapped in an h4 tag so Html.fromHtml renders it as a heading.
                mBinding.txtTitle.setText(Html.fromHtml("<h4>" + title + "</h4>"));

                String txt = Utils.getAgreementTxt(mContext);
                mBinding.txtTerms.setText(Html.fromHtml(txt));

                // Empty transform makes each link target the given scheme URL itself
                Linkify.TransformFilter transformFilter = new Linkify.TransformFilter() {
                    public final String transformUrl(final Matcher match, String url) {
                        return "";
                    }
                };

                // These are regular expressions, so the dots in pattern2 match any character;
                // every match in txtTerms becomes a link, and pattern3 covers the French wording.
                Pattern pattern = Pattern.compile("Privacy Policy");
                Pattern pattern2 = Pattern.compile("www.jamsadr.com");
                Pattern pattern3 = Pattern.compile("Politique de confidentialité");
                Linkify.addLinks(mBinding.txtTerms, pattern, "https://www.vendor.example/us/privacy-policy.html", null, transformFilter);
                Linkify.addLinks(mBinding.txtTerms, pattern2, "https://www.jamsadr.com", null, transformFilter);
                Linkify.addLinks(mBinding.txtTerms, pattern3, "https://www.vendor.example/ca-fr/privacy-policy.html", null, transformFilter);
            }
        });
    }

    /**
     * Swaps one URLSpan for a ClickableSpan with the same start, end and flags, read before
     * removal; the new span's click only shows a short toast, so the original address is no longer
     * opened.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span)
    {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                Toast.makeText(mContext, "click url ",  Toast.LENGTH_SHORT).show();
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Parses html, converts each URLSpan found across the whole text with makeLinkClickable, and
     * sets LinkMovementMethod so the ClickableSpans receive taps.
     */
    protected void setTextViewHTML(TextView text, String html)
    {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for(URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initTitleBar() {
        String title = getResources().getString(R.string.agreement);
        // INVISIBLE hides the setting button but keeps its space in the title bar; back finishes
        // without setting a result.
        mBinding.titleBar.txtHeaderTitle.setText(title);
        mBinding.titleBar.btnSetting.setVisibility(View.INVISIBLE);
        mBinding.titleBar.btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });
    }

    /**
     * Checked shows the checked box and an orange agree button; unchecked shows the empty box and
     * a grey button, signalling that the button is inactive.
     */
    private void setChkImage(boolean check) {
        Drawable uncheck = Utils.getDrawable(AgreemnetActivity.this, R.drawable.checkbox_no_check);
        Drawable checked = Utils.getDrawable(AgreemnetActivity.this, R.drawable.checkbox_check);

        if (check) {
            mBinding.chkAgreement.setBackground(checked);
            mBinding.llTbnAgree.setBackgroundResource(R.color.dusty_orange);
        } else {
            mBinding.chkAgreement.setBackground(uncheck);
            mBinding.llTbnAgree.setBackgroundResource(R.color.brown_grey);
        }
    }

    /**
     * Reached only after the terms request succeeds; storing the id lets the next agreementTerms
     * skip the GoogleAppIdTask lookup.
     */
    private void saveAgreement(String gaid){
        Utils.putSharedPreference(mContext, DEFINE.PREF_GAID, gaid);
        Utils.putSharedPreference(mContext, DEFINE.PREF_AGREEMENT_TERMS, "Y");
        Utils.putSharedPreference(mContext, DEFINE.PREF_AGREEMENT_CHOOSE_COUNTRY, "Y");
        actFinish("Y");
    }

    /**
     * The caller receives RESULT_OK with the string under the extra key "result".
     */
    private void actFinish(String rst) {
        Intent intent = new Intent();
        intent.putExtra("result", rst);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void agreementTerms() {
        String prefId = Utils.getSharedPreference(mContext, DEFINE.PREF_GAID);
        // A null or empty stored id triggers a lookup; if the listener then gets a null or empty
        // adid, nothing is sent and no message is shown.
        if(prefId == null || prefId.length() <= 0){
            new GoogleAppIdTask().setGoogleID(AgreemnetActivity.this, new GoogleAppIdTask.GAIDListener() {
                @Override
                public void onReceiveAdid(String adid) {
                    if(adid != null && adid.length() > 0){
                        reqCreate(adid);
                    }
                }
            });
        } else {
            reqCreate(prefId);
        }
    }

    /**
     * Registers the device with type "A" and the country code saved in preferences; aid is final
     * because the callback passes it on to reqAgreementTerms.
     */
    private void reqCreate(final String aid) {
        CreateInputData inputData = new CreateInputData();
        inputData.device_id = aid;
        inputData.device_type = "A";
        inputData.nation_cd = Utils.getPrefCountryCode(mContext);
        onLoading(true);
        RetroClient.call(mApiService.UserCreate(inputData), new RetroCallback() {
            @Override
            public void onError(Throwable t) {
                onLoading(false);
                Utils.onToastNetErrorMsg(mContext);
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                onLoading(false);
                RangeOutputData outputData = (RangeOutputData) receivedData;
                if (outputData != null) {
                    String rst = outputData.resultCode;
                    // A duplicate code still leads to the consent request, so an already
                    // registered device can agree again; result codes other than these and the
                    // server error are ignored without a message.
                    if(rst.equals(DEFINE.RESULT_CODE_SUCCESS) || rst.equals(DEFINE.RESULT_CODE_DUPLICATE)){
                        reqAgreementTerms(aid);
                    } else if(rst.equals(DEFINE.RESULT_CODE_SERVER_ERROR)){
                        // 생성 실패
                        Utils.onToastNetErrorMsg(mContext);
                    }
                }
            }

            @Override
            public void onFailure(int code){
                onLoading(false);
                String failMessage = getResources().getString(R.string.msg_network_fail);
                onToastFailMsg(failMessage);
            }
        });
    }

    /**
     * Sends consent of terms type "PRV" with the OS language; the same five fields are logged as
     * an analytics event before the request is made.
     */
    private void reqAgreementTerms(String aid) {
        String langCd = Utils.getOsLanguage();

        TermsInputData inputData = new TermsInputData();
        inputData.device_id = aid;
        inputData.terms_type = "PRV";
        inputData.os_lang = langCd;
        inputData.os_type = "A";
        inputData.nation_cd = Utils.getPrefCountryCode(mContext);

        Bundle param = new Bundle();
        param.putString("device_id", aid);
        param.putString("os_type", "A");
        param.putString("os_lang", langCd);
        param.putString("terms_type", "PRV");
        param.putString("nation_cd", Utils.getPrefCountryCode(mContext));
        RequestLog.reqLogFirebaseAnalytics(AgreemnetActivity.this, DEFINE.ANALYTICS_EVENT.agreement_terms.toString(), param);
        onLoading(true);
        RetroClient.call(mApiService.AgreementTerms(inputData), new RetroCallback() {
            @Override
            public void onError(Throwable t) {
                onLoading(false);
                Utils.onToastNetErrorMsg(mContext);
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                RangeOutputData outputData = (RangeOutputData) receivedData;
                if (outputData != null) {
                    String rst = outputData.resultCode;
                    if(rst.equals(DEFINE.RESULT_CODE_SUCCESS)){
                        //성공
                        saveAgreement(aid);
                    } else if(rst.equals(DEFINE.RESULT_CODE_SERVER_ERROR)){
                        // 실패
                        Utils.onToastNetErrorMsg(mContext);
                    }
                }
                // Unlike in reqCreate, the loading hide is queued after the result is handled, so
                // a successful save has already called finish when the hide runs.
                onLoading(false);
            }

            @Override
            public void onFailure(int code){
                onLoading(false);
                String failMessage = getResources().getString(R.string.msg_network_fail);
                onToastFailMsg(failMessage);
            }
        });
    }

    /**
     * postDelayed with zero delay queues the toast on the main looper, so it runs after the work
     * already queued there.
     */
    private void onToastFailMsg(final String msg){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        }, 0);
    }

    /**
     * Show and hide go to the same main-looper queue, so they take effect in the order onLoading
     * was called.
     */
    private void onLoading(final boolean isLoading){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isLoading){
                    Loading.showLoading(mContext);
                } else {
                    Loading.hideLoading();
                }
            }
        }, 0);
    }

    /**
     * The default back handling finishes without setting a result, so the caller sees
     * RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
