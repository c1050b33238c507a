/*
 * Home screen. onCreate builds the data binding, API service, GPS permission helper, dealer view
 * model and a BaseInfoModel filled from the "info" intent extra, then wires the menu buttons and
 * builds the banner slider for the stored country. The three dealer buttons open DealerActivity
 * only after location services, Play services and location permission all pass, and pass the
 * chosen menu as the intent action. onResume refreshes the button labels, rebuilds the banners
 * when the stored language has changed since the last build, and compares the detected country
 * with the stored one. Pressing back twice within two seconds ends the process.
 */
package com.elnomex.help;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.elnomex.help.common.BaseActivity;
import com.elnomex.help.common.permission.CallbackGPSPermissionListener;
import com.elnomex.help.common.permission.GPSCheckServicesStatus;
import com.elnomex.help.common.permission.GPSPermisson;
import com.elnomex.help.databinding.ActivityMainBinding;
import com.elnomex.help.db.DealerViewModel;
import com.elnomex.help.dealer.DealerActivity;
import com.elnomex.help.main.model.BaseInfoModel;
import com.elnomex.help.main.slide.BitmapAsync;
import com.elnomex.help.main.slide.MainSliderAdapter;
import com.elnomex.help.main.slide.PicassoImageLoadingService;
import com.elnomex.help.net.RetroBaseApiService;
import com.elnomex.help.net.RetroClient;
import com.elnomex.help.net.model.req.LogCallInputData;
import com.elnomex.help.net.model.res.info.BannerList;
import com.elnomex.help.net.model.res.info.BaseInfoOutputData;
import com.elnomex.help.setting.SettingActivity;
import com.elnomex.help.utils.CountryCode;
import com.elnomex.help.utils.OnSingleClickListener;
import com.elnomex.help.utils.TLog;
import com.elnomex.help.utils.Utils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideClickListener;

public class MainActivity extends BaseActivity {

    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34; // 권한 요청에 대한 구분자

    private ActivityMainBinding mBinding;
    private Slider mSlider;
    private Context mContext;
    private RetroBaseApiService mApiService;
    private Activity mActivity;
    private BaseInfoModel mBaseInfoModel;
    private DealerViewModel mDealerViewModel;
    private GPSPermisson mGpsPermission;
    private int mTotalCount = 0;
    /**
     * Language code the banners were last built for. onResume compares it with the stored
     * preference to decide whether the banners must be rebuilt.
     */
    private String currLanguageCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // mBinding holds the views from this second inflation, which replaces the content set on
        // the line above. findViewById in initSlide also resolves against this layout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        mActivity = this;
        mContext = this;

        TLog.d("Main onCreate...");


        RetroClient.getInstance(this);
        mApiService = RetroClient.createBaseApi();
        mGpsPermission = new GPSPermisson(this, mGpsPermissionListener);
        mDealerViewModel = ViewModelProviders.of(this).get(DealerViewModel.class);
        mBaseInfoModel = new BaseInfoModel();

        //##############################################################
        // Country 별 일반 Button Layout Handling
        mBinding.rlDealerLocation.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                goListPage(DEFINE.MENU.DEALER_NEAR);
            }
        });
        mBinding.rlFavoriteDealer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                goListPage(DEFINE.MENU.FAVORITE);
            }
        });
        mBinding.rlFindByLocation.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                goListPage(DEFINE.MENU.FIND_BY_LOC);
            }
        });

        // USA:0, CANADA:1
        mBinding.rlCallErsSupport.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The same empty-number check is repeated inside callPhone, so the button does
                // nothing when base info carries no phone number.
                String phoneNumber = mBaseInfoModel.getPhoneNumber();
                if (phoneNumber != null && phoneNumber.length() > 0) {
                    callPhone();
                }
            }
        });

        mBinding.llBtnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });
        //##############################################################

        // Intent 로 넘어온 Data get
        Intent intent = getIntent();
        // The cast result is kept in mBaseInfoModel. setBannerList, callPhone and the banner click
        // handler all read it back from there rather than from the intent.
        BaseInfoOutputData.BaseInfoOutputResultData outputData = (BaseInfoOutputData.BaseInfoOutputResultData) intent.getSerializableExtra("info");
        mBaseInfoModel.setBaseInfoData(outputData);

        checkLocationPermission();
        getDBDealersTotal();

        String countryCode = Utils.getPrefCountryCode(mContext);
        // Set here so that the onResume that follows onCreate sees an equal code and does not
        // build the banners a second time.
        currLanguageCode = Utils.getPrefLanguageCode(mContext);

        setBannerList(countryCode);

        reqLogScreenMove(DEFINE.SCREEN_NAME.Main.toString());

    }

    /**
     * Canada UI
     */
    private void setCanadaUI(BaseInfoOutputData.BaseInfoOutputResultData outputData) {
        // Canada hides the support call button. Its banners are converted by BitmapAsync and shown
        // after 1000 ms under COUNTRY_CODE[1], and the click handler uses that code to filter
        // banners.
        mBinding.rlCallErsSupport.setVisibility(View.INVISIBLE);
        new BitmapAsync().stringToImage(this, outputData.bannerList, new BitmapAsync.BitampListener() {
            @Override
            public void onReceiveBitmap(ArrayList<Drawable> drawables) {
                if (drawables != null && drawables.size() > 0) {
                    initSlide(drawables, DEFINE.COUNTRY_CODE[1], 1000);
                }
            }
        });
    }

    /**
     * USA UI
     */
    private void setUsaUI(BaseInfoOutputData.BaseInfoOutputResultData outputData) {
        // USA mirrors the Canada path but shows the support call button and tags the slider with
        // COUNTRY_CODE[0].
        mBinding.rlCallErsSupport.setVisibility(View.VISIBLE);
        new BitmapAsync().stringToImage(this, outputData.bannerList, new BitmapAsync.BitampListener() {
            @Override
            public void onReceiveBitmap(ArrayList<Drawable> drawables) {
                if (drawables != null && drawables.size() > 0) {
                    initSlide(drawables, DEFINE.COUNTRY_CODE[0], 1000);
                }
            }
        });
    }

    /**
     * DB에 저장된 Dealers Total count
     */
    private void getDBDealersTotal() {
        // The observer is bound to this activity's lifecycle, and each new total from the view
        // model overwrites mTotalCount.
        mDealerViewModel.getDealersTotal().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer total) {
                mTotalCount = total;
                TLog.d("TOTAL COUNT : " + mTotalCount);
            }
        });
    }

    /**
     * 위치 권한 체크
     */
    private void checkLocationPermission() {
        // The outcome comes back through mGpsPermissionListener, not as a return value.
        mGpsPermission.isPermissionMultiGiven(this);
    }

    CallbackGPSPermissionListener mGpsPermissionListener = new CallbackGPSPermissionListener() {
        @Override
        public void onPermissionGranted(boolean isGranted) {
            TLog.d("onPermissionGranted : " + isGranted);
        }

        @Override
        public void onPermissionGrantedCount(int count) {
            TLog.d("onPermissionGrantedCount : " + count);
        }

        @Override
        public void onPermissionDenied(boolean neverAskAgain) {
            TLog.d("onPermissionDenied : ");
            // Only when the user chose never to be asked again does a settings dialog open, tagged
            // "ACT_MAIN". A plain denial is only logged.
            if(neverAskAgain)
            {
                mGpsPermission.showSettingsDialog(mActivity, "ACT_MAIN");
            }
        }

        @Override
        public void onPermissionGiven(boolean neverAskAgain) {
            // The flag decides whether the location permission request is run again through the
            // helper.
            if(neverAskAgain)
            {
                mGpsPermission.givePermissionLocationCheck(mActivity);
            }
        }
    };

    private void goListPage(DEFINE.MENU menu) {
        // Three gates in order: device location services on, Play services available, permission
        // granted. If services are off, a settings dialog is shown and its cancel does nothing. If
        // Play services are missing, nothing happens. If permission is missing, it is requested
        // and the user must tap again.
        if (GPSCheckServicesStatus.checkLocationServicesStatus(mContext))
        {
            if (!mGpsPermission.isGooglePlayServicesAvailable(this)) {
                return;
            }
            boolean isAvail = mGpsPermission.isCheckSelfPermissionLocationGiven(this);
            if (isAvail) {
                Intent intent = new Intent(this, DealerActivity.class);

                // The enum name becomes the intent action, so DEALER_NEAR, FAVORITE and
                // FIND_BY_LOC arrive at DealerActivity as distinct action strings.
                intent.setAction(menu.toString());
                startActivity(intent);
            } else {
                mGpsPermission.givePermissionLocationCheck(this);
            }
        }
        else
        {
            //위치정보 사용하기 위한 안내 다이얼로그 실행
            GPSCheckServicesStatus.showDialogForLocationServiceSetting(mActivity, new GPSCheckServicesStatus.IUtilsInterfaceListener() {
                @Override
                public void showDialogForLocationServiceSettingCancelClick() {

                }
            });
        }
    }

    private void initSlide(final ArrayList<Drawable> imgs, String countryCode, int time) {

        if (imgs == null) {
            return;
        }

        // Captured as a final local so the delayed runnable can decide on looping.
        final int COUNT = imgs.size();

        // The image loader is set up before the slider view gets its adapter.
        Slider.init(new PicassoImageLoadingService(this));
        mSlider = findViewById(R.id.banner_slider1);
        // Setup runs after the given delay (1000 ms from both callers), giving each slide 4000 ms
        // of display.
        mSlider.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSlider.setAdapter(new MainSliderAdapter(mContext, imgs));
                mSlider.setSelectedSlide(0);
                mSlider.setInterval(4000);
                // 이미지가 1개이면 무한 롤링 금지
                mSlider.setLoopSlides(COUNT != 1);
                mSlider.hideIndicators();
                mSlider.setOnSlideClickListener(new OnSlideClickListener() {
                    @Override
                    public void onSlideClick(int position) {
                        // The slide position is an index into the banners that BitmapAsync kept:
                        // those of the stored country and language, in the list's order.
                        ArrayList<BannerList> list = new ArrayList<>();
                        // The list is rebuilt on every click and reads the language preference at
                        // click time. For example, with banners A(US,en), B(CA,en), C(US,en) and
                        // country US with language en, the list is [A, C], so position 1 opens C.
                        for (BannerList banner : mBaseInfoModel.getBannerList()) {
                            if (banner.img_data != null && banner.img_data.length() > 0 && countryCode.equals(banner.nation_cd)
                                    && Utils.getPrefLanguageCode(mContext).equals(banner.language)) list.add(banner);
                        }
                        if (list != null && list.size() > 0) {
                            String url = list.get(position).b_link_url;
                            // The click is logged with the banner's p_id before the browser opens
                            // its link.
                            reqLogCallPopup(DEFINE.SCREEN_NAME.Banner.toString(), list.get(position).p_id);
                            TLog.d("CALL BROWSER url: " + url);
                            Utils.callBrowser(mActivity, url);
                        }
                    }
                });

            }
        }, time);
    }

    private void setBannerList(String countryCode) {

        BaseInfoOutputData.BaseInfoOutputResultData outputData = mBaseInfoModel.getBaseInfoData();
        // A country code other than these two builds no banner and leaves the support button's
        // visibility as the layout set it.
        if (DEFINE.COUNTRY_CODE[0].equals(countryCode)) {
            setUsaUI(outputData);
        } else if (DEFINE.COUNTRY_CODE[1].equals(countryCode)) {
            setCanadaUI(outputData);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Labels are reloaded from resources on every resume so they follow a language changed in
        // the settings screen.
        initStringRes();

        String strCountry = Utils.getPrefCountryCode(mContext);
        String strLang = Utils.getPrefLanguageCode(mContext);

        Logger.d("onResume strCountry................" + strCountry);
        Logger.d("onResume currLanguageCode................" + currLanguageCode);
        Logger.d("onResume strLang................" + strLang);

        // Only a language change triggers a rebuild, for example "en" to "fr". A country change
        // alone does not rebuild the banners here.
        if (!currLanguageCode.equals(strLang)) {
            setBannerList(strCountry);
            currLanguageCode = strLang;
        }

        checkLocationCode();
    }

    private void checkLocationCode() {
        // onResume already runs on the UI thread, so runOnUiThread runs this at once rather than
        // queuing it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String currCountryCode = Utils.getSharedPreference(mContext, DEFINE.PREF_SETTING_CURRENT_LOCALE_COUNTRY_CODE);
                String locationCountryCode = CountryCode.getDetectedCountry(mContext);	// 현재 위치파악

                // When the detected country differs from the stored one, the new code is stored
                // first, so the dialog appears once per detected change rather than on every
                // resume.
                if(!currCountryCode.equals(locationCountryCode)) {
                    Utils.putSharedPreference(mContext, DEFINE.PREF_SETTING_CURRENT_LOCALE_COUNTRY_CODE, locationCountryCode);
                    Utils.showChangeCountryInfoDialog(mActivity);
                }
            }
        });
    }

    private void callPhone() {

        String phoneNumber = mBaseInfoModel.getPhoneNumber();
        if (phoneNumber == null || phoneNumber.length() == 0) {
            return;
        }

        LogCallInputData inputData = new LogCallInputData();
        inputData.device_id = Utils.getPrefGAID(mContext);
        // A fixed dealer id "99999" goes into the call data and into the popup log request,
        // together with the H call type and os_type "A".
        inputData.dealer_p_id = "99999";
        inputData.call_type = DEFINE.CALL_TYPE.H.toString();
        inputData.tel = phoneNumber;
        inputData.display_tel = mBaseInfoModel.getDisplayPhoneNumber();
        inputData.os_lang = Utils.getOsLanguage();
        inputData.os_type = "A";
        inputData.nation_cd = Utils.getPrefCountryCode(this);

        // The support screen is logged before the help desk popup opens with the collected data.
        reqLogCallPopup(DEFINE.SCREEN_NAME.CallHelpSupport.toString(), inputData.dealer_p_id);
        Utils.callHelpDeskPopup(mActivity, inputData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The first press stores the time and shows a toast. A second press no more than 2000 ms
        // later exits. For example, presses at t=10000 and t=11500 exit, while a press at t=12500
        // shows the toast again and resets the time. The stored time starts at 0, so the first
        // press always toasts.
        if (System.currentTimeMillis() > mBackKeyPressedTime + 2000) {
            mBackKeyPressedTime = System.currentTimeMillis();
            Toast.makeText(this, getString(R.string.msg_backkey_exit_app), Toast.LENGTH_SHORT).show();
            return;
        }

        if (System.currentTimeMillis() <= mBackKeyPressedTime + 2000) {
            AppFinish();
        }
    }

    /**
     * The activity finishes and then the whole process is terminated, ending anything else running
     * in it.
     */
    public void AppFinish() {
        finish();
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Time of the last back press that showed the exit toast, in epoch milliseconds.
     */
    private long mBackKeyPressedTime;

    private void initStringRes() {

        String dealer_near_me = getString(R.string.dealer_near_me);
        String favorite_dealer = getString(R.string.favorite_dealer);
        String find_by_location = getString(R.string.find_by_location);
        String call_ers_support = getString(R.string.call_ers_support);
        String goto_map_distance_setting = getString(R.string.goto_map_distance_setting);

        mBinding.txtDealerNearMe.setText(dealer_near_me);
        mBinding.txtFavorite.setText(favorite_dealer);
        mBinding.txtFindByLocaton.setText(find_by_location);
        mBinding.txtCallHelpSupport.setText(call_ers_support);
        mBinding.txtBtnSetting.setText(goto_map_distance_setting);
    }

}
