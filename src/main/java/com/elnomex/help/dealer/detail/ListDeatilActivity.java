/*
 * Shows one dealer's details, taken from a serialized DetailData in the launching Intent, whose
 * action string names the tab the screen came from. onCreate binds the record, parses its
 * coordinates, wires every listener in init and logs the screen view; the map fills in later in
 * onMapReady, and onResume resets the title and reveals the optional rows. The favorite button
 * asks the server for the opposite state and, only on success, flips mFavorite, swaps the icon,
 * logs the change and updates the local database row. Phone buttons log a popup view and hand a
 * call log record to a popup helper, and an "ok" result from settings is passed back to the caller
 * before the screen closes.
 */
package com.elnomex.help.dealer.detail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elnomex.help.DEFINE;
import com.elnomex.help.R;
import com.elnomex.help.common.BaseActivity;
import com.elnomex.help.common.dialog.Loading;
import com.elnomex.help.databinding.ActivityNearmeDetailBinding;
import com.elnomex.help.db.DealerViewModel;
import com.elnomex.help.dealer.DealerActivity;
import com.elnomex.help.main.net.RequestLog;
import com.elnomex.help.net.RetroBaseApiService;
import com.elnomex.help.net.RetroCallback;
import com.elnomex.help.net.RetroClient;
import com.elnomex.help.net.model.req.FavoriteUpdateInputData;
import com.elnomex.help.net.model.req.LogCallInputData;
import com.elnomex.help.net.model.req.LogFavoriteDealerInputData;
import com.elnomex.help.net.model.req.LogScreenMoveInputData;
import com.elnomex.help.net.model.res.FavoriteOutputData;
import com.elnomex.help.setting.SettingActivity;
import com.elnomex.help.utils.OnSingleClickListener;
import com.elnomex.help.utils.TLog;
import com.elnomex.help.utils.Utils;

public class ListDeatilActivity  extends BaseActivity implements OnMapReadyCallback {
    ActivityNearmeDetailBinding mBinding;
    /**
     * Filled from the Intent action; it picks the header title and, when it equals the favorite
     * menu name, which dealer id makeParams sends.
     */
    private String TAB_NAME = "";
    Context mContext;
    private Activity mActivity;
    private RetroBaseApiService mApiService;
    /**
     * Seeded from favorite_yn and changed afterwards only inside a successful server response.
     */
    private boolean mFavorite;
    private DealerViewModel mDealerViewModel;
    private DetailData mDealerData;
    /**
     * Stays null when either coordinate is missing, in which case onMapReady leaves the map
     * untouched.
     */
    private LatLng mDealerLatLng;
    private float mDefaultZoom = 15;
    private Drawable mImgFavoriteOn, mImgFavoriteOff;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        this.mFavorite = false;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_nearme_detail);
        RetroClient.getInstance(this);
        mApiService = RetroClient.createBaseApi();
        mDealerViewModel = ViewModelProviders.of(this).get(DealerViewModel.class);

        Intent intent = getIntent();
        TAB_NAME = intent.getAction();
        // When no record is passed, nothing below runs: no listeners, no map callback, no log, and
        // onResume skips setUI.
        mDealerData = (DetailData)intent.getSerializableExtra("dealer");
        mImgFavoriteOn = Utils.getDrawable(mContext, R.drawable.icon_favorite_on);
        mImgFavoriteOff = Utils.getDrawable(mContext, R.drawable.icon_favorite_off);

        if (mDealerData != null){
            // Runs before setData so the layout binds the composed address rather than the one
            // from the server.
            mDealerData.dealer_full_address = makeFullAddress();
            mBinding.setData(mDealerData);

            String latitude = mDealerData.latitude;
            String longitude = mDealerData.longitude;
            if (latitude != null && longitude != null) {

                // Only null is checked here; Double.parseDouble throws on empty or non-numeric
                // text.
                mDealerLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            }

            // Must follow the assignment of mDealerData, because every listener set in init reads
            // it.
            init();

            reqLogDetailScreenMove(DEFINE.SCREEN_NAME.DealerDetail.toString());

        }
    }

    /**
     * Reads mDealerData.p_id, so it is only called once the record is known to be non-null.
     */
    public void reqLogDetailScreenMove(String screen_id){
        LogScreenMoveInputData params = new LogScreenMoveInputData();
        params.screen_id = screen_id;
        params.os_type = "A";
        params.os_lang = Utils.getOsLanguage();
        params.device_id = Utils.getPrefGAID(this);
        params.dealer_p_id = mDealerData.p_id;
        params.nation_cd = Utils.getPrefCountryCode(this);
        RequestLog.reqLogScreenMove(this, params);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // With no coordinates there is no marker, and the camera and zoom limits are left at their
        // defaults.
        if (mDealerLatLng == null) return;

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(mDealerLatLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_point));
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mDealerLatLng, mDefaultZoom));
        googleMap.setMinZoomPreference(DEFINE.MAP_ZOOM_MIN);
        googleMap.setMaxZoomPreference(DEFINE.MAP_ZOOM_MAX);

        // Returning true consumes the tap, so the map's default marker behaviour (info window and
        // recentring) does not happen.
        googleMap.setOnMarkerClickListener(
                new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        return true;
                    }
                }
        );
    }


    private void init() {
        initTitleBar();
        initFavoriteIcon();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Registers this activity; onMapReady is called later, once the map is ready.
        mapFragment.getMapAsync(this);

        mBinding.llBtnMainTel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                callPhone(mDealerData.main_tel, DEFINE.CALL_TYPE.M.toString());
            }
        });

        mBinding.llBtnAvailTel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                callPhone(mDealerData.after_hour_tel, DEFINE.CALL_TYPE.A.toString());
            }
        });

        // The request asks for the opposite of the current state, e.g. mFavorite true sends "N";
        // the flag itself changes only in reqFavoriteUpdate's success branch.
        mBinding.imgFavorite.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(mFavorite) {
                    reqFavoriteUpdate(makeParams("N"));
                }else {
                    reqFavoriteUpdate(makeParams("Y"));
                }
            }
        });

        mBinding.txtAddress.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View view) {

                // Copies the address text shown on screen; returning false leaves the long click
                // unconsumed.
                final CharSequence text  = ((TextView) view).getText();

                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("copy", text));

                return false;
            }
        });

        mBinding.btnDirection.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String mapUrl = "http://maps.google.com/maps?q=loc:"+
                        mDealerData.latitude + "," + mDealerData.longitude + " ("
                        +mDealerData.location_name+")";
                TLog.d(mapUrl);

                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapUrl));
                // Restricting the Intent to the Maps app makes resolveActivity return null when
                // that app is missing, and then nothing is launched.
                mapIntent.setPackage("com.google.android.apps.maps");

                if (mapIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapIntent);
                }
                // Shown whether or not the Maps app was launched.
                Toast.makeText(mContext, "direction",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs on every onResume that has a dealer. It only shows views and never hides them again.
     */
    private void setUI() {
        String main_tel = mDealerData.main_tel;
        String availability = mDealerData.availability;
        String address = mDealerData.city + mDealerData.state + mDealerData.street;
        String after_hour_tel = mDealerData.after_hour_tel;

        if (address != null && address.length() > 0) {
            mBinding.llLocation.setVisibility(View.VISIBLE);
        }

        if (main_tel != null && main_tel.length() > 0) {
            mBinding.llBtnCall.setVisibility(View.VISIBLE);
            mBinding.txtMainPhoneInfo.setText(getBusinessPhoneTxt(main_tel));
        }

        // The after-hours button depends only on after_hour_tel being non-empty, not on
        // availability being "Y"; e.g. availability "N" with a number shows the button but not the
        // availability row.
        if (availability != null && availability.length() > 0) {
            if ("Y".equalsIgnoreCase(availability)) {
                mBinding.llAvailablity.setVisibility(View.VISIBLE);
            }

            if (after_hour_tel != null && after_hour_tel.length() > 0) {
               mBinding.txtBtnAvailTel.setVisibility(View.VISIBLE);
               mBinding.txtAfterHourInfo.setText(getAfterHourTxt(after_hour_tel));
            }
        }
    }

    /**
     * Returns the resource label, with " :" appended when the value is non-empty; the number
     * itself is never added, e.g. label L and "555" give "L :".
     */
    public String getBusinessPhoneTxt(String _value){
        String strTxt = mContext.getResources().getString(R.string.business_phone);

        if (_value != null && _value.length() > 0) {
            strTxt += " :";
        }

        return strTxt;
    }
    /**
     * Same rule as getBusinessPhoneTxt, using the after-hours label; setUI only calls it with a
     * non-empty number.
     */
    public String getAfterHourTxt(String _value){
        String strTxt = mContext.getResources().getString(R.string.after_hours);

        if (_value != null && _value.length() > 0) {
            strTxt += " :";
        }

        return strTxt;
    }

    /**
     * Null, empty or any value other than "Y" leaves mFavorite at the false set in onCreate.
     */
    private void initFavoriteIcon() {
        String favorite_yn = mDealerData.favorite_yn;

        if (favorite_yn != null && favorite_yn.length() > 0) {
            if ("Y".equalsIgnoreCase(favorite_yn)) {
                this.mFavorite = true;
            }
        }

        setFavoriteIcon(mFavorite);
    }

    /**
     * favorite_use is "Y" or "N" from the favorite click handler; device and country codes come
     * from stored preferences.
     */
    private FavoriteUpdateInputData makeParams(String favorite_use) {
        FavoriteUpdateInputData params = new FavoriteUpdateInputData();

        // Entries opened from the favorite tab carry the dealer id in dealer_p_id
        String p_id = mDealerData.p_id;
        if (DEFINE.MENU.FAVORITE.toString().equals(TAB_NAME)){
            p_id = mDealerData.dealer_p_id;
        }

        params.dealer_p_id = p_id;
        params.use_yn = favorite_use;
        params.device_id = Utils.getPrefGAID(this);
        params.nation_cd = Utils.getPrefCountryCode(this);

        return params;
    }

    /**
     * Built from the exact params that the server accepted, so the log records the same dealer,
     * device and use_yn; language and country are read again here.
     */
    private void reqLogFavoriteDealer(FavoriteUpdateInputData favoriteUpdateInputData) {
        LogFavoriteDealerInputData params = new LogFavoriteDealerInputData();
        params.dealer_p_id

                = favoriteUpdateInputData.dealer_p_id;
        params.device_id = favoriteUpdateInputData.device_id;
        params.os_lang = Utils.getOsLanguage();
        params.os_type = "A";
        params.p_id = favoriteUpdateInputData.p_id;
        params.use_yn = favoriteUpdateInputData.use_yn;
        params.nation_cd = Utils.getPrefCountryCode(this);

        RequestLog.reqLogFavoriteDealer(mActivity, params);
    }

    private void setFavoriteIcon(boolean flag){
        if(flag) mBinding.imgFavorite.setImageDrawable(mImgFavoriteOn);
        else mBinding.imgFavorite.setImageDrawable(mImgFavoriteOff);
    }

    /**
     * The settings screen is opened for a result with the request code that onActivityResult
     * checks.
     */
    private void initTitleBar() {
        mBinding.titleBar.btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        mBinding.titleBar.btnSetting.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(mContext, SettingActivity.class);
                startActivityForResult(intent, DealerActivity.NUM_RESULT_ACT_SETTING);
            }
        });
    }

    private String makeFullAddress() {
        return setAddress(mDealerData);
    }

    /**
     * Returns the literal "" for null or zero-length input, otherwise the input itself.
     */
    private static String nullToEmpty(String val) {
        if (val == null || val.length() <= 0)
            return "";
        else
            return val;
    }

    /**
     * Each separator depends only on the field before it. Example: street "1 Main", city "Town",
     * state "CA", zip "90000" gives "1 Main , Town , CA 90000". With an empty street and state,
     * city "Town" and zip "9", it gives "Town , 9".
     */
    public static String setAddress(DetailData data) {
        String street = nullToEmpty(data.street);
        String city = nullToEmpty(data.city);
        String state = nullToEmpty(data.state);
        String zipcode = nullToEmpty(data.zip_code);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(street);

        // nullToEmpty hands back the same "" literal for every null or empty value. These reference
        // comparisons depend on that.
        if(street != "") {
            stringBuilder.append(" , "+city);
        } else {
            stringBuilder.append(city);
        }

        if(city != "") {
            stringBuilder.append(" , "+state);
        } else {
            stringBuilder.append(state);
        }

        if(state != "") {
            stringBuilder.append(" "+zipcode);
        } else {
            stringBuilder.append(zipcode);
        }

        return stringBuilder.append("").toString();
    }

    /**
     * Every callback path hides the loading dialog. A null body, or a result code that is neither
     * success nor server error, changes nothing else.
     */
    public void reqFavoriteUpdate(FavoriteUpdateInputData params) {
        TLog.d("delete SET setMarkers SIZE reqList");
        Loading.showLoading(mContext);
        RetroClient.call(mApiService.FavoriteUpdate(params), new RetroCallback() {
            @Override
            public void onError(Throwable t) {
                Loading.hideLoading();
                Utils.onToastNetErrorMsg(mContext);
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                FavoriteOutputData resBase = (FavoriteOutputData)receivedData;
                if (resBase != null){
                    if (resBase.resultCode.equals(DEFINE.RESULT_CODE_SUCCESS)){
                        // Toggles rather than reading use_yn, which matches because the request
                        // always asked for the opposite of mFavorite.
                        mFavorite = !mFavorite;
                        setFavoriteIcon(mFavorite);
                        reqLogFavoriteDealer(params);

                        // The local row is found by the numeric id, not by p_id, and is given the
                        // value that was sent.
                        dbUpdateFavoriteYn(mDealerData.id, params.use_yn);
                    }else if (resBase.resultCode.equals(DEFINE.RESULT_CODE_SERVER_ERROR)){
                        Utils.onToastNetErrorMsg(mContext);
                    }
                }

                Loading.hideLoading();
            }

            @Override
            public void onFailure(int code) {
                // Unlike onError, this shows the msg_network_fail text through the application
                // context.
                Loading.hideLoading();
                String msg = getResources().getString(R.string.msg_network_fail);
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void dbUpdateFavoriteYn(int id, String favorite_yn){
        TLog.d(" id :"+id + "    favorite_yn: "+favorite_yn);
        // The returned LiveData is observed with an empty observer tied to this activity's
        // lifecycle.
        mDealerViewModel.updateFavoriteYn(id, favorite_yn).observe(this, dcUpdateData ->{
        });
    }

    public void callPhone(String tel, String call_type) {
        // Nothing happens without a record or with an empty number; the popup screen name is the
        // after-hours one only for call type A, and the main one for any other type.
        if (mDealerData == null) return;
        String dealer_p_id = mDealerData.p_id;
        if (tel != null && tel.length() != 0) {
            String screen_name;
            if (DEFINE.CALL_TYPE.A.toString().equals(call_type))
                screen_name = DEFINE.SCREEN_NAME.CallDealerAfterPopup.toString();
            else
                screen_name = DEFINE.SCREEN_NAME.CallDealerMainPopup.toString();

            reqLogCallPopup(screen_name, dealer_p_id);

            LogCallInputData logCallInputData = new LogCallInputData();
            logCallInputData.device_id = Utils.getPrefGAID(mContext);
            logCallInputData.dealer_p_id = dealer_p_id;
            logCallInputData.call_type = call_type;
            logCallInputData.tel = tel;
                logCallInputData.os_lang =
                        Utils.getOsLanguage();
            logCallInputData.os_type = "A";
            logCallInputData.nation_cd = Utils.getPrefCountryCode(this);

            // The popup helper gets the filled call log record, including the number and call
            // type.
            Utils.callPhonePopup(mActivity, logCallInputData);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to a successful return from the settings screen opened in initTitleBar.
        if (resultCode == RESULT_OK && requestCode == DealerActivity.NUM_RESULT_ACT_SETTING) {
            String result = data.getStringExtra("result");

            // An "ok" from settings is passed back to whatever started this screen, and this
            // screen then closes.
            if ("ok".equalsIgnoreCase(result)) {
                Intent intent = new Intent();
                intent.putExtra("result","ok");
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The title is reset from TAB_NAME on every resume, not only on the first one.
        initStringRes();

        if (mDealerData != null) setUI();
    }

    private void initStringRes(){
        mBinding.titleBar.txtHeaderTitle.setText(Utils.getTabTitle(mContext, TAB_NAME));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
