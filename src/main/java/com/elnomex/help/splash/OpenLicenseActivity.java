/*
 * Shows either the agreement text or the open source license text in one layout, chosen by the
 * launching intent's action. An action equal to "agree", ignoring case, gives the agreement title,
 * a logo, the terms with three phrases linked to fixed addresses, and a SettingAgreement screen
 * log. Any other action, including none, loads opensource_license.txt from assets, links its plain
 * web addresses and logs the License screen. The screen only displays text; it stores nothing and
 * returns no result.
 */
package com.elnomex.help.splash;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elnomex.help.DEFINE;
import com.elnomex.help.R;
import com.elnomex.help.common.BaseActivity;
import com.elnomex.help.databinding.ActivityOpenLicenseBinding;
import com.elnomex.help.utils.OnSingleClickListener;
import com.elnomex.help.utils.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OpenLicenseActivity extends BaseActivity {
    private Context mContext;

    ActivityOpenLicenseBinding mBinding;
    String mAction;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        mBinding = DataBindingUtil.setContentView(OpenLicenseActivity.this, R.layout.activity_open_license);

        // getAction may return null; equalsIgnoreCase on the literal then yields false, so the
        // license branch is shown.
        mAction = getIntent().getAction();

        init();
    }

    private void init() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if("agree".equalsIgnoreCase(mAction)){
                    initTitleBar(getResources().getString(R.string.agreement));
                    mBinding.imgLelpLogo.setVisibility(View.VISIBLE);
                    String txtTitle = getResources().getString(R.string.agreement_header_title);
                    mBinding.txtTitle.setText(Html.fromHtml("<h4>" + txtTitle + "</h4>"));
                    String txt = Utils.getAgreementTxt(mContext);
                    mBinding.txtTerms.setText(Html.fromHtml(txt));

                    // Empty transform makes each link target the given scheme URL itself
                    Linkify.TransformFilter transformFilter = new Linkify.TransformFilter() {
                        public final String transformUrl(final Matcher match, String url) {
                            return "";
                        }
                    };

                    // Regular expressions, as on the agreement screen: the dots in pattern2 match
                    // any character, and pattern3 covers the French wording.
                    Pattern pattern = Pattern.compile("Privacy Policy");
                    Pattern pattern2 = Pattern.compile("www.jamsadr.com");
                    Pattern pattern3 = Pattern.compile("Politique de confidentialité");
                    Linkify.addLinks(mBinding.txtTerms, pattern, "https://www.vendor.example/us/privacy-policy.html", null, transformFilter);
                    Linkify.addLinks(mBinding.txtTerms, pattern2, "https://www.jamsadr.com", null, transformFilter);
                    Linkify.addLinks(mBinding.txtTerms, pattern3, "https://www.vendor.example/ca-fr/privacy-policy.html", null, transformFilter);

                    reqLogScreenMove(DEFINE.SCREEN_NAME.SettingAgreement.toString());
                } else {
                    initTitleBar(getResources().getString(R.string.open_source_license));
                    String txtTitle = getResources().getString(R.string.oss_notice_header_title);
                    // The asset text is parsed as HTML, so markup in the file affects how it
                    // displays.
                    String txt = Utils.getAssetsReadFile(mContext, "opensource_license.txt");
                    mBinding.txtTitle.setText(Html.fromHtml("<h4>" + txtTitle + "</h4>"));
                    mBinding.txtTerms.setText(Html.fromHtml(txt));
                    // The WEB_URLS mask turns plain web addresses in the license text into links.
                    Linkify.addLinks(mBinding.txtTerms, Linkify.WEB_URLS);
                    reqLogScreenMove(DEFINE.SCREEN_NAME.License.toString());
                }
            }
        });
    }

    /**
     * Back finishes the screen; the setting button is hidden but keeps its space in the title bar.
     */
    private void initTitleBar(String title) {
        mBinding.titleBar.txtHeaderTitle.setText(title);
        mBinding.titleBar.btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });
        mBinding.titleBar.btnSetting.setVisibility(View.INVISIBLE);
    }
}
