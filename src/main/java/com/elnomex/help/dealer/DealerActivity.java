/*
 * Runs a dealer finder screen whose mode is the launching intent's action: find by location,
 * favorites, or dealers near the user. A list fragment and a map fragment share a pager that
 * cannot be swiped, and a menu fragment picked by mode fills the frame above it. Location comes in
 * as local broadcasts from LocationMonitoringService, which onResume starts once location
 * settings, Play services and permission pass. The first broadcast with coordinates starts the
 * mode's query and sets up the map. Dealer queries observe DealerViewModel LiveData, store rows in
 * mAryDealerLists, fill the list, then place markers or move the camera; the position-based
 * actions read that same list.
 */
package com.elnomex.help.dealer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.LatLng;
import com.elnomex.help.DEFINE;
import com.elnomex.help.LocationMonitoringService;
import com.elnomex.help.R;
import com.elnomex.help.common.BaseActivity;
import com.elnomex.help.common.dialog.IConfirmCallbackEvent;
import com.elnomex.help.common.dialog.Loading;
import com.elnomex.help.common.dialog.TwoButtonDialog;
import com.elnomex.help.common.dialog.selection.SelectionData;
import com.elnomex.help.common.dialog.selection.SelectionDialog;
import com.elnomex.help.common.permission.CallbackGPSPermissionListener;
import com.elnomex.help.common.permission.GPSCheckServicesStatus;
import com.elnomex.help.common.permission.GPSPermisson;
import com.elnomex.help.databinding.ActivityDealerBinding;
import com.elnomex.help.db.DealerTable;
import com.elnomex.help.db.DealerViewModel;
import com.elnomex.help.dealer.detail.DetailData;
import com.elnomex.help.dealer.detail.ListDeatilActivity;
import com.elnomex.help.dealer.list.DealerListFragment;
import com.elnomex.help.dealer.map.DealerMapFragment;
import com.elnomex.help.main.net.RequestLog;
import com.elnomex.help.net.RetroBaseApiService;
import com.elnomex.help.net.RetroCallback;
import com.elnomex.help.net.RetroClient;
import com.elnomex.help.net.model.req.FavoriteUpdateInputData;
import com.elnomex.help.net.model.req.LogCallInputData;
import com.elnomex.help.net.model.req.LogFavoriteDealerInputData;
import com.elnomex.help.net.model.res.DealerListOutputData;
import com.elnomex.help.net.model.res.FavoriteOutputData;
import com.elnomex.help.setting.SettingActivity;
import com.elnomex.help.utils.OnSingleClickListener;
import com.elnomex.help.utils.TLog;
import com.elnomex.help.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Public methods that take a pos index into mAryDealerLists as it stands when they run, so a pos
 * is only meaningful for the result set the list fragment last showed.
 */
public class DealerActivity extends BaseActivity {

    private Context mContext;
    /**
     * Request code for both the settings screen and the detail screen, so an "ok" result from
     * either ends up in the same onActivityResult branch.
     */
    public static final int NUM_RESULT_ACT_SETTING = 2000;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;
    /**
     * Camera modes handed to setMarkerPosition; REQ_FIND_MODE and REQ_FAVORITE_MODE are also
     * passed to getDealersFindAndFavoriteList as its filter mode.
     */
    public static final String REQ_FIND_MODE = "find";
    public static final String REQ_CURRENT_MODE = "current";
    public static final String REQ_REFRESH_MODE = "refresh";
    public static final String REQ_FAVORITE_MODE = "favorite";
    public static final String REQ_RESET_ZOOM_MODE = "reset_zoom";
    /**
     * Category keys passed as the action to findList; only CATE_ZIP_CODE and CATE_ALL get the
     * shortened zip retry in reqFindList.
     */
    public static final String CATE_NAME = "Name";
    public static final String CATE_STATE = "State";
    public static final String CATE_CITY = "City";
    public static final String CATE_STREET = "Street";
    public static final String CATE_ZIP_CODE = "Zipcode";
    public static final String CATE_ALL = "ALL";
    private ActivityDealerBinding mBinding;
    private RetroBaseApiService mApiService;
    private Activity mActivity;
    private DealerViewModel mDealerViewModel;
    private DealerListFragment mList;
    private DealerViewPagerAdapter mAdapter;
    /**
     * Shared result set behind list, map markers, detail, calls and favorites; null until the
     * first query delivers rows, and replaced by every later query callback.
     */
    private ArrayList<DealerListOutputData.DealerList> mAryDealerLists;
    private DealerMapFragment mMap;
    /**
     * Both positions are written together by the location receiver and stay null until a broadcast
     * carries coordinates.
     */
    private Location mCurrentPosition;
    private LatLng mCurrentLatLng; //최종 마지막 위치
    private FragmentMenu mFragmentMenu;
    private FragmentMenuFind mFragmentMenuFind;
    /**
     * Stays true until the first broadcast with coordinates has run the mode's initial query and
     * map setup.
     */
    private boolean mIsFirst;
    /**
     * Holds the intent action; compared with DEFINE.MENU names, and a null action matches none of
     * them because equals(null) is false.
     */
    private String TAB_NAME = "";
    private int mGpsCount = 0;
    private GPSPermisson mGpsPermission;
    private boolean mIsLocationGranted;
    private BroadcastReceiver mLocationReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TLog.d("map onCreate ...");
        mContext = this;
        mActivity = this;
        // Inflates the layout and binds it; every view reference below goes through mBinding, so
        // this must run before init().
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dealer);
        RetroClient.getInstance(this);
        mApiService = RetroClient.createBaseApi();
        mDealerViewModel = ViewModelProviders.of(this).get(DealerViewModel.class);

        // The listener passed here starts the location service when permission is granted later,
        // alongside the direct startStep chain in onResume.
        mGpsPermission = new GPSPermisson(this, mGpsPermissionListener);

        // TAB_NAME must be set before init(), which picks the menu fragment from it, and before
        // the receiver can fire its first-broadcast query.
        TAB_NAME = getIntent().getAction();
        mIsFirst = true;
        init();

        // Registered in onCreate and unregistered in onDestroy, so it listens across pauses while
        // the service keeps broadcasting.
        startReceiver();

        // Logs one screen view per creation, chosen by mode; an unknown action logs nothing.
        if(DEFINE.MENU.FIND_BY_LOC.name().equals(TAB_NAME)){
            reqLogScreenMove(DEFINE.SCREEN_NAME.FindByLocation.toString());
        }else if(DEFINE.MENU.FAVORITE.name().equals(TAB_NAME)) {
            reqLogScreenMove(DEFINE.SCREEN_NAME.Favorite.toString());
        }else if(DEFINE.MENU.DEALER_NEAR.name().equals(TAB_NAME)) {
            reqLogScreenMove(DEFINE.SCREEN_NAME.DealerNearMe.toString());
        }
    }

    private void dbDealersTotal(){
        mDealerViewModel.getDealersTotal().observe(this, total -> {
            TLog.d("리스트 total count ==============================================" + total);
        });
    }

    private void startReceiver(){
        // The loading indicator shown here is hidden by the receiver on each broadcast, including
        // ones without coordinates.
        Loading.showLoading(mContext);
        LocalBroadcastManager.getInstance(this).registerReceiver(
                mLocationReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        String lat = intent.getStringExtra(LocationMonitoringService.EXTRA_LATITUDE);
                        String lng = intent.getStringExtra(LocationMonitoringService.EXTRA_LONGITUDE);

                        // Broadcasts missing either extra change no state and only hide the
                        // loading indicator.
                        if (lat != null && lng != null) {
                            // Double.parseDouble throws NumberFormatException if the service ever
                            // sends a non-numeric string.
                            double currentLatitude = Double.parseDouble(lat);
                            double currentLongitude = Double.parseDouble(lng);
                            mGpsCount++;

                            // Builds the Location by hand with provider name "network"; only
                            // latitude and longitude are set.
                            mCurrentPosition = new Location("network");
                            mCurrentPosition.setLatitude(currentLatitude);
                            mCurrentPosition.setLongitude(currentLongitude);
                            mCurrentLatLng = new LatLng(currentLatitude, currentLongitude);

                            // Initial work runs once: FAVORITE loads favorites, DEALER_NEAR loads
                            // dealers near this position, and FIND_BY_LOC does nothing and waits
                            // for a user search.
                            if (mIsFirst) {
                                if (DEFINE.MENU.FIND_BY_LOC.name().equals(TAB_NAME)) {
                                } else if (DEFINE.MENU.FAVORITE.name().equals(TAB_NAME)) {
                                    selectDealersFavoriteList(REQ_FAVORITE_MODE);
                                } else if (DEFINE.MENU.DEALER_NEAR.name().equals(TAB_NAME)) {
                                    selectDealersList(mCurrentLatLng);
                                }
                                // Replaces the null position given to the map in createViewPager
                                // with the first real one before the map is initialized.
                                if(mMap != null) {
                                    mMap.initCurrentLocation(mCurrentPosition);
                                    mMap.init();
                                }
                                mIsFirst = false;
                            }

                            // Every accepted broadcast, first or later, updates the map's
                            // current-location marker.
                            mMap.setCurrentLocation(mCurrentPosition);
                        }
                        Loading.hideLoading();
                    }
                }, new IntentFilter(LocationMonitoringService.ACTION_LOCATION_BROADCAST)
        );
    }

    private void initTitleBar() {
        // OnSingleClickListener is used so a fast double tap does not finish twice or open
        // settings twice.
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
                // An "ok" result from settings makes onActivityResult finish this activity.
                startActivityForResult(intent, NUM_RESULT_ACT_SETTING);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hides the soft keyboard when an UP or MOVE touch lands outside the focused EditText;
        // views whose class is under android.webkit are left alone.
        View view = this.getCurrentFocus();
        if (view != null
                && (event.getAction() == MotionEvent.ACTION_UP || event
                .getAction() == MotionEvent.ACTION_MOVE)
                && view instanceof EditText
                && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Turns raw screen coordinates into the view's parent coordinates. Example: view left
            // 20, on screen at x 50, touch raw x 40 gives 40 + 20 - 50 = 10, which is less than
            // 20, so the keyboard hides.
            float x = event.getRawX() + view.getLeft() - scrcoords[0];
            float y = event.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop()
                    || y > view.getBottom())
                hideKeyboard(this);
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(event);
    }

    private void hideKeyboard(final Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            // Posted to the UI thread; the decor view's window token lets hideSoftInputFromWindow
            // close the keyboard whichever view holds focus.
            runOnUiThread(new Runnable() {
                public void run() {
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                    }
                }
            });
        }
    }

    /**
     * createViewPager begins mTransaction, and one of the replace calls below commits it, so the
     * order of these two steps matters.
     */
    private void init() {
        initTitleBar();
        createViewPager();

        if (DEFINE.MENU.FIND_BY_LOC.name().equals(TAB_NAME)) { //로케이션 찾기
            // commitAllowingStateLoss lets the commit go through even if state was already saved.
            mTransaction.replace(R.id.frameLayout, mFragmentMenuFind).commitAllowingStateLoss();
        } else {
            mTransaction.replace(R.id.frameLayout, mFragmentMenu).commitAllowingStateLoss();
        }
    }

    /**
     * Loads rows, filters them around the user's position in the given mode, fills the list and
     * moves the camera; null rows change nothing, and an empty result shows the no-result view.
     */
    public void selectDealersFavoriteList(String action) {
        Utils.showLoadingByTimeDelay(mActivity, new Loading.LoadingListener() {
            @Override
            public void onShowLoading() {
            }

            @Override
            public void onHideLoading() {

                // The query starts only in onHideLoading; onShowLoading does nothing. Each later
                // emission of the LiveData reruns this block.
                mDealerViewModel.getDealers().observe((LifecycleOwner) mActivity, (List<DealerTable> entities) -> {
                    if (entities != null) {
                        mAryDealerLists = mDealerViewModel.getDealersFindAndFavoriteList(entities, mCurrentLatLng, action);
                        if (mAryDealerLists != null && mAryDealerLists.size() > 0) {
                            mList.showNoResultData(false);
                            mList.updateItems(mAryDealerLists);
                        } else {
                            mList.showNoResultData(true);
                        }
                        setMarkerPosition(action);
                    }
                });
            }
        });
    }

    /**
     * Unlike the other queries, this fills map markers directly with setMarkers instead of moving
     * the camera through setMarkerPosition.
     */
    public void selectDealersList(LatLng currLatLng) {
        Utils.showLoadingByTimeDelay(mActivity, new Loading.LoadingListener() {
            @Override
            public void onShowLoading() {
            }

            @Override
            public void onHideLoading() {

                mDealerViewModel.getDealers().observe((LifecycleOwner) mActivity, (List<DealerTable> entities) -> {
                    // An empty or null table shows the no-result view and leaves the map markers
                    // as they were.
                    if (entities != null && entities.size() > 0) {
                        mAryDealerLists = mDealerViewModel.getDealersList(entities, currLatLng);
                        if(mAryDealerLists != null && mAryDealerLists.size() > 0 ){
                            mList.showNoResultData(false);
                            mList.updateItems(mAryDealerLists);
                        }else{
                            mList.showNoResultData(true);
                        }
                        // Markers are set even when filtering gave an empty list, so the map
                        // matches the no-result view.
                        mMap.setMarkers(mAryDealerLists);
                    }else{
                        mList.showNoResultData(true);
                    }
                });
            }
        });
    }

    /**
     * Reloads dealers around targetLatLng relative to the user's position, reading the map's zoom
     * level when the rows arrive rather than when the call was made.
     */
    public void selectRefreshDealersList(LatLng targetLatLng, String action) {
        Utils.showLoadingByTimeDelay(mActivity, new Loading.LoadingListener() {
            @Override
            public void onShowLoading() {
            }

            @Override
            public void onHideLoading() {

                mDealerViewModel.getDealers().observe((LifecycleOwner) mActivity, (List<DealerTable> entities) -> {
                    if (entities != null) {
                        float zoomlevel = mMap.getZoomLevel();
                        mAryDealerLists = mDealerViewModel.getDealersRefreshList(entities, mCurrentLatLng, targetLatLng, zoomlevel);

                        if(mAryDealerLists != null && mAryDealerLists.size() > 0 ){
                            mList.showNoResultData(false);
                            mList.updateItems(mAryDealerLists);
                        }else{
                            mList.showNoResultData(true);
                        }
                        setMarkerPosition(action);
                    }
                });
            }
        });
    }

    /**
     * Same flow as selectRefreshDealersList, but the view model is not given a zoom level.
     */
    public void selectDealersSettingRefreshList(LatLng targetLatLng, String action) {
        Utils.showLoadingByTimeDelay(mActivity, new Loading.LoadingListener() {
            @Override
            public void onShowLoading() {
            }

            @Override
            public void onHideLoading() {

                mDealerViewModel.getDealers().observe((LifecycleOwner) mActivity, (List<DealerTable> entities) -> {
                    if (entities != null) {
                        mAryDealerLists = mDealerViewModel.getDealersSettingRefreshList(entities, mCurrentLatLng, targetLatLng);
                        if(mAryDealerLists != null && mAryDealerLists.size() > 0 ){
                            mList.showNoResultData(false);
                            mList.updateItems(mAryDealerLists);
                        }else{
                            mList.showNoResultData(true);
                        }
                        setMarkerPosition(action);
                    }
                });
            }
        });
    }

    /**
     * Runs a category search. When nothing matches and the category is Zipcode or ALL, a numeric
     * zip longer than three characters is cut to its first four and searched again. Example:
     * "90210" gives no rows, so it becomes "9021" and reqFindListZipCode runs.
     */
    public void reqFindList(DealerListOutputData.DealerList params, String action) {
        TLog.d("1 reqFindList");
        Utils.showLoadingByTimeDelay(mActivity, new Loading.LoadingListener() {
            @Override
            public void onShowLoading() {
            }

            @Override
            public void onHideLoading() {

                // The category, not a camera mode, is passed to findList; REQ_FIND_MODE is used
                // for filtering and for the camera.
                mDealerViewModel.findList(params, action).observe((LifecycleOwner) mActivity, (List<DealerTable> entities) -> {
                    if (entities != null) {
                        mAryDealerLists = mDealerViewModel.getDealersFindAndFavoriteList(entities, mCurrentLatLng, REQ_FIND_MODE);
                        if (mAryDealerLists != null && mAryDealerLists.size() > 0) {
                            mList.showNoResultData(false);
                            mList.updateItems(mAryDealerLists);
                        } else {
                            if (CATE_ZIP_CODE.equals(action) || CATE_ALL.equals(action)) {
                                // On this path params.zip_code must not be null; it is also
                                // changed in place, so the caller's object keeps the shortened
                                // code.
                                if (params.zip_code.length() > 3) {
                                    String zpd = params.zip_code;
                                    if (isNumber(zpd)) {
                                        params.zip_code = zpd.substring(0, 4);
                                        reqFindListZipCode(params, action);
                                    } else {
                                        mList.showNoResultData(true);
                                    }
                                } else {
                                    mList.showNoResultData(true);
                                }
                            } else {
                                mList.showNoResultData(true);
                            }
                        }
                        // Runs right after the retry is started, so the camera moves for the empty
                        // result before the retry's own callback moves it again.
                        setMarkerPosition(REQ_FIND_MODE);
                    }
                });
            }
        });
    }

    /**
     * Returns true only if every char passes Character.isDigit, which also accepts non-ASCII
     * Unicode digits; an empty string returns true because the loop never runs.
     */
    public boolean isNumber(String s) {
        boolean isNumeric = true;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                isNumeric = false;
                break;
            }
        }
        TLog.d("reqFindListZipCode isNumber : " + isNumeric);
        return isNumeric;
    }

    /**
     * Second-stage zip search with no loading delay and no further retry; an empty result here
     * shows the no-result view.
     */
    public void reqFindListZipCode(DealerListOutputData.DealerList params, String action) {
        TLog.d("2 reqFindListZipCode  "+ action + " code: " + params.zip_code);
        mDealerViewModel.findList(params, action).observe((LifecycleOwner) mActivity, (List<DealerTable> entities) -> {
            if (entities != null) {
                mAryDealerLists = mDealerViewModel.getDealersFindAndFavoriteList(entities, mCurrentLatLng, REQ_FIND_MODE);
                if(mAryDealerLists != null && mAryDealerLists.size() > 0 ){
                    mList.showNoResultData(false);
                    mList.updateItems(mAryDealerLists);
                }else{
                    mList.showNoResultData(true);
                }
                setMarkerPosition(REQ_FIND_MODE);
            }
        });
    }

    /**
     * Loads state names for the stored country code and hands them to the find menu; an empty or
     * null result leaves the menu as it was.
     */
    public void reqSelectStateName() {
        String code = Utils.getPrefCountryCode(mContext);
        TLog.d("1 SET setMarkers SIZE reqList " + code);
        mDealerViewModel.getSelectStateName(code).observe((LifecycleOwner) mActivity, (list) -> {
            if (list != null && list.size() > 0) {
                mFragmentMenuFind.selectionState(list);
            }
        });
    }

    /**
     * Requires mCurrentPosition, which is set only after the first broadcast that carries
     * coordinates.
     */
    public void reqListToCurrentPosition(String action){
        selectRefreshDealersList(new LatLng(mCurrentPosition.getLatitude(), mCurrentPosition.getLongitude()), action);
    }


    /**
     * Parses the stored range preference; a non-numeric value throws NumberFormatException.
     */
    double getLimitDistance() {
        return Double.parseDouble(Utils.getPrefRange(mContext));
    }



    /**
     * Page indices follow the addFrag order in createViewPager: 0 is the list and 1 is the map.
     * Names are matched ignoring case, and any other name changes nothing.
     */
    public void setPage(String name) {
        TLog.d("current item : " + mBinding.pager.getCurrentItem());
        if ("list".equalsIgnoreCase(name)) {
            mBinding.pager.setCurrentItem(0);
        } else if ("map".equalsIgnoreCase(name)) {
            mBinding.pager.setCurrentItem(1);
        }
    }

    /**
     * Returns the field's reference as it is now, which is null before the first query.
     */
    public List<DealerListOutputData.DealerList> getDealerList() {
        return mAryDealerLists;
    }

    /**
     * Sends a favorite change. On the success code it updates the in-memory item at pos, logs it,
     * writes favorite_yn to the local table and shows a toast. pos is read against mAryDealerLists
     * when the response arrives.
     */
    public void reqFavoriteUpdate(FavoriteUpdateInputData param, int pos) {
        TLog.d("1 SET setMarkers SIZE reqList");
        Loading.showLoading(mContext);

        RetroClient.call(mApiService.FavoriteUpdate(param), new RetroCallback() {
            @Override
            public void onError(Throwable t) {
                Loading.hideLoading();
                Utils.onToastNetErrorMsg(mContext);
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                FavoriteOutputData dt = (FavoriteOutputData) receivedData;
                if (dt != null) {
                    // Result codes other than success and server error change nothing and show no
                    // message; the loading indicator is hidden on every path.
                    if (dt.resultCode.equals(DEFINE.RESULT_CODE_SUCCESS)) {
                        // The item is updated before the database write, so the list shows the new
                        // state even if the local update has not finished yet.
                        mAryDealerLists.get(pos).favorite_yn = param.use_yn;
                        reqLogFavoriteDealer(param);
                        dbUpdateFavoriteYn(mAryDealerLists.get(pos).id, mAryDealerLists.get(pos).favorite_yn);
                        FavoriteUpdateResultMsg(param.use_yn);
                    } else if (dt.resultCode.equals(DEFINE.RESULT_CODE_SERVER_ERROR)) {
                        Utils.onToastNetErrorMsg(mContext);
                    }
                }
                Loading.hideLoading();
            }

            @Override
            public void onFailure(int code) {
                Loading.hideLoading();
                String msg = getResources().getString(R.string.msg_network_fail);
                Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_LONG).show();
            }
        });
    }

    private void reqLogFavoriteDealer(FavoriteUpdateInputData param) {
        // The log payload reuses the dealer, device and use flag from the update request and adds
        // OS language and stored country code.
        LogFavoriteDealerInputData input = new LogFavoriteDealerInputData();
        input.dealer_p_id = param.dealer_p_id;
        input.device_id = param.device_id;
        input.os_lang = Utils.getOsLanguage();
        input.os_type = "A";
        input.p_id = param.p_id;
        input.use_yn = param.use_yn;
        input.nation_cd = Utils.getPrefCountryCode(this);
        RequestLog.reqLogFavoriteDealer(mActivity, input);
    }

    private void FavoriteUpdateResultMsg(String val) {
        String msg;
        // "Y" in any case counts as added; every other value, including null, shows the deleted
        // message.
        if ("Y".equalsIgnoreCase(val)) {
            msg = getResources().getString(R.string.msg_added_favorites);
        } else {
            msg = getResources().getString(R.string.msg_deleted_favorites);
        }

        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void dbUpdateFavoriteYn(int id, String val) {
        TLog.d(" id :" + id + "    favorite_yn: " + val);
        // The returned status is ignored; no UI change follows the database write.
        mDealerViewModel.updateFavoriteYn(id, val).observe(this, (status) -> {
        });
    }

    /**
     * Unknown actions leave the camera unchanged.
     */
    public void setMarkerPosition(String action) {
        if (REQ_CURRENT_MODE.equals(action)) {
            mMap.animateFromTargetToCurrentLocationMarker();
        } else if (REQ_REFRESH_MODE.equals(action)) {
            mMap.refreshTargetPosition();
        } else if(REQ_FIND_MODE.equals(action)) {
            // Find and favorite results are both framed relative to the user's latest position.
            mMap.findAndFavoritePosition(getCurrentLatLng());
        } else if (REQ_FAVORITE_MODE.equals(action)) {
            mMap.findAndFavoritePosition(getCurrentLatLng());
        } else if (REQ_RESET_ZOOM_MODE.equals(action)) {
            mMap.resetCameraZoomPosition();
        }
    }

    /**
     * Returns the user's latest position.
     */
    private LatLng getCurrentLatLng() {
        return mCurrentLatLng;
    }

    public String getTabName() {
        return TAB_NAME;
    }



    /**
     * Opens the detail screen for the dealer at pos, passing the mode as the intent action; the
     * shared request code means an "ok" result finishes this screen too.
     */
    public void goDetailPage(int pos) {
        if (mAryDealerLists == null) {
            return;
        }

        DealerListOutputData.DealerList info = mAryDealerLists.get(pos);
        DetailData data = mDealerViewModel.getDetailData(info);

        Intent intent = new Intent(this, ListDeatilActivity.class);
        intent.setAction(TAB_NAME);
        intent.putExtra("dealer", data);
        startActivityForResult(intent, NUM_RESULT_ACT_SETTING);
    }

    /**
     * "main" dials main_tel and returns quietly if it is empty. "after" needs availability "Y"
     * (availability must be non-null) and a non-empty after_hour_tel, otherwise it toasts.
     * Example: availability "N" does nothing. Any other action does nothing.
     */
    public void callPhone(int pos, String action) {
        if (mAryDealerLists == null) return;
        DealerListOutputData.DealerList info = mAryDealerLists.get(pos);
        String phoneNumber = "";
        String callType = "";
        if ("main".equals(action)) {
            if (info.main_tel != null && info.main_tel.length() > 0) {
                phoneNumber = info.main_tel;
                callType = DEFINE.CALL_TYPE.M.toString();
            } else {
                return;
            }
        } else if ("after".equals(action)) {
            // 야간 서비스 가능 여부에 따라 번호 다르게
            if (info.availability.equals("Y")) {
                if (info.after_hour_tel != null && info.after_hour_tel.length() > 0) {
                    phoneNumber = info.after_hour_tel;
                    callType = DEFINE.CALL_TYPE.A.toString();
                } else {
                    String msg = getResources().getString(R.string.no_phone_number);
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                return;
            }
        } else {
            return;
        }

        if (phoneNumber != null && phoneNumber.length() > 0) {
            callPhonePopup(info.p_id, phoneNumber, callType);

        }
    }

    /**
     * Logs a screen view for the after-hours or main popup based on callType, then shows the call
     * popup carrying the same call-log data.
     */
    private void callPhonePopup(String p_id, String tel, String callType){
        if(DEFINE.CALL_TYPE.A.toString().equals(callType)){ //야간
            reqLogCallPopup(DEFINE.SCREEN_NAME.CallDealerAfterPopup.toString(), p_id);
        }else{ //일반
            reqLogCallPopup(DEFINE.SCREEN_NAME.CallDealerMainPopup.toString(), p_id);
        }
        Utils.callPhonePopup(mActivity, getLogCallParams(tel, p_id, callType));
    }

    /**
     * Builds two dialog entries: favorite delete in FAVORITE mode or favorite insert otherwise,
     * plus a call entry holding main_tel. Their action strings are the ones matched in
     * selection().
     */
    private ArrayList<SelectionData> makeSelectionParams(int pos) {
        ArrayList<SelectionData> list = new ArrayList<>();

        SelectionData item = new SelectionData();

        if (DEFINE.MENU.FAVORITE.name().equals(TAB_NAME)) {
            item.title = getResources().getString(R.string.favorite_delete);
            item.action = "FAV_DELETE";
            item.data = "";
        } else {
            item.title = getResources().getString(R.string.favorite_insert);
            item.action = "FAV_INSERT";
            item.data = "";
        }

        SelectionData item2 = new SelectionData();
        item2.title = getResources().getString(R.string.call_phone);
        item2.action = "CALL_PHONE";
        item2.data = mAryDealerLists.get(pos).main_tel;

        list.add(item);

        list.add(item2);

        return list;
    }

    private LogCallInputData getLogCallParams(String tel, String dealer_p_id, String call_type){
        LogCallInputData input = new LogCallInputData();
        // The device id is the stored GAID preference, the same value makeFavoriteParams uses.
        input.device_id = Utils.getPrefGAID(mContext);
        input.dealer_p_id = dealer_p_id;
        input.call_type = call_type;
        input.tel = tel;
        input.os_lang = Utils.getOsLanguage();
        input.os_type = "A";
        input.nation_cd = Utils.getPrefCountryCode(this);
        return input;
    }

    /**
     * Shows the action dialog for the dealer at pos, titled with its location name. Insert updates
     * at once, delete first asks for confirmation, and call dials directly without the call popup.
     */
    public void selection(int pos) {
        if (mAryDealerLists == null) return;
        String title = mAryDealerLists.get(pos).location_name;

        SelectionDialog dlg = new SelectionDialog(this, title, true, makeSelectionParams(pos),
                new IConfirmCallbackEvent() {
                    @Override
                    public void callbackEvent(String action) {
                        TLog.d("click action: " + action);
                        // 여기서 팝업 띄울지 종료할지
                        if ("FAV_INSERT".equalsIgnoreCase(action)) {
                            // pos is read when the user taps, so it must still index the same
                            // dealer in mAryDealerLists.
                            reqFavoriteUpdate(makeFavoriteParams(mAryDealerLists.get(pos), "Y"), pos);
                        } else if ("FAV_DELETE".equalsIgnoreCase(action)) {
                            deleteFavoritePopup(pos);
                        } else if ("CALL_PHONE".equalsIgnoreCase(action)) {
                            String phoneNumber = mAryDealerLists.get(pos).main_tel;
                            String p_id = mAryDealerLists.get(pos).p_id;
                            if (phoneNumber != null && phoneNumber.length() > 0) {
                                // Logged as the main call popup screen even though this path dials
                                // directly.
                                reqLogScreenMove(DEFINE.SCREEN_NAME.CallDealerMainPopup.toString());
                                Utils.callPhone(mActivity, getLogCallParams(phoneNumber, p_id, DEFINE.CALL_TYPE.M.toString()));
                            }
                        }
                    }

                    @Override
                    public void onCancel(String action) {

                    }

                    @Override
                    public void onDismiss(String action) {
                    }
                });
        dlg.create();
    }

    /**
     * In FAVORITE mode rows carry the dealer's id in dealer_p_id, in other modes in p_id; either
     * one is sent as dealer_p_id.
     */
    private FavoriteUpdateInputData makeFavoriteParams(DealerListOutputData.DealerList data, String use_yn) {
        FavoriteUpdateInputData params = new FavoriteUpdateInputData();
        params.device_id = Utils.getPrefGAID(this);
        String p_id;
        if (DEFINE.MENU.FAVORITE.toString().equals(TAB_NAME)) {
            p_id = data.dealer_p_id;
        } else {
            p_id = data.p_id;
        }
        params.use_yn = use_yn;
        params.dealer_p_id = p_id;
        params.nation_cd = Utils.getPrefCountryCode(mContext);
        return params;
    }

    /**
     * Asks before removing a favorite; only the right (ok) button sends use_yn "N", and cancel
     * does nothing.
     */
    public void deleteFavoritePopup(int pos) {
        if (mAryDealerLists == null)
            return;

        String msg = getResources().getString(R.string.msg_delete_favorites);
        String left = getResources().getString(R.string.cancel);
        String right = getResources().getString(R.string.ok);
        TwoButtonDialog dg = new TwoButtonDialog(mContext, false, msg,
                left, right, new TwoButtonDialog.ITwoButtonDialogClickListener() {
            @Override
            public void rightButtonClick(View view) {
                reqFavoriteUpdate(makeFavoriteParams(mAryDealerLists.get(pos), "N"), pos);
            }

            @Override
            public void leftButtonClick(View view) {
            }
        });
        dg.create();
    }

    /**
     * The transaction begun here is committed by init(). mCurrentPosition is still null at this
     * point, and the map receives the real position on the first broadcast. Paging is disabled, so
     * pages change only through setPage().
     */
    private void createViewPager() {
        mFragmentManager = getSupportFragmentManager();
        mFragmentMenu = new FragmentMenu();
        mFragmentMenuFind = new FragmentMenuFind();
        mTransaction = mFragmentManager.beginTransaction();

        // The map fragment is created and given a position before the first broadcast arrives.
        mMap = new DealerMapFragment();
        mMap.initCurrentLocation(mCurrentPosition);
        mList = new DealerListFragment();
        mAdapter = new DealerViewPagerAdapter(getSupportFragmentManager());
        // Adding the list first and the map second fixes the indices that setPage relies on.
        mAdapter.addFrag(mList, "ONE");
        mAdapter.addFrag(mMap, "TWO");
        mBinding.pager.setAdapter(mAdapter);
        mBinding.pager.setOffscreenPageLimit(0);
        mBinding.pager.setPagingEnabled(false);
    }

    /**
     * First step of the location chain run on every resume: Play services must be present,
     * otherwise a toast is shown and the service is not started.
     */
    private void startStep1() {
        //Check whether this user has installed Google play service which is being used by Location updates.
        if ( mGpsPermission.isGooglePlayServicesAvailable(this)) {
            startStep2(null);
        } else {
            Toast.makeText(getApplicationContext(), "google service not available", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * If location permission is not already granted, this toasts and finishes the screen instead
     * of asking; always returns true.
     */
    private Boolean startStep2(DialogInterface dialog) {
        if (mGpsPermission.isCheckSelfPermissionLocationGiven(this)) {
            startStep3();
        } else {
            String msg = getResources().getString(R.string.msg_gps_permission_require);
            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
             finish();
        }
        return true;
    }

    /**
     * Starts the location service only when it is not already running, so repeated resumes do not
     * start a second one.
     */
    private void startStep3() {
        if (!Utils.isMyServiceRunning(this, LocationMonitoringService.class)) {
            TLog.d( "==================================================================");
            TLog.d("GPS  서비스를 실행 합니다");
            TLog.d("==================================================================");
            startService(new Intent(this, LocationMonitoringService.class));
        }
    }

    /**
     * Runs on every resume, so coming back from the system location settings checks the whole
     * chain again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initStringRes();
        startLocationService();
    }

    /**
     * When location services are off, a settings dialog is shown, and choosing cancel there closes
     * this screen.
     */
    public void startLocationService(){
        // check that location services are enabled
        if (GPSCheckServicesStatus.checkLocationServicesStatus(mContext)) {
            startStep1();
        } else {
           //로케이션 팝업 다이얼로그 보여줌
            GPSCheckServicesStatus.showDialogForLocationServiceSetting(mActivity, new GPSCheckServicesStatus.IUtilsInterfaceListener() {
                @Override
                public void showDialogForLocationServiceSettingCancelClick() {
                    TLog.d("종료 버튼 ");
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // The location service is stopped and the receiver unregistered together with this
        // activity, so no broadcasts arrive after it is gone.
        stopService(new Intent(this, LocationMonitoringService.class));
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocationReceiver);
        TLog.d("서비스 종료");
        super.onDestroy();
    }

    private void initStringRes() {
        // The header title is set again on each resume from the mode.
        mBinding.titleBar.txtHeaderTitle.setText(Utils.getTabTitle(mContext, TAB_NAME));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == NUM_RESULT_ACT_SETTING) {
                String result = intent.getStringExtra("result");
                if ("ok".equalsIgnoreCase(result)) {
                    if (DEFINE.MENU.FIND_BY_LOC.name().equals(TAB_NAME)) { //로케이션 찾기
                        finish();
                    } else if (DEFINE.MENU.FAVORITE.name().equals(TAB_NAME)) { //즐겨찿기
                        finish();
                    } else if (DEFINE.MENU.DEALER_NEAR.name().equals(TAB_NAME)) { //근거리
                        finish();
                    }
                }
            }
        }
    }


    /**
     * Permission callbacks: a grant starts the location service, a given flag runs the location
     * check, and a denial with never-ask shows the settings dialog tagged "ACT_DEALER".
     */
    CallbackGPSPermissionListener mGpsPermissionListener = new CallbackGPSPermissionListener() {
        @Override
        public void onPermissionGrantedCount(int cnt) {
        }

        @Override
        public void onPermissionGranted(boolean granted) {
            if (granted) {
                mIsLocationGranted = true;
                startStep3();
            }
        }

        @Override
        public void onPermissionGiven(boolean given) {
            if (given) {
                mGpsPermission.givePermissionLocationCheck(mActivity);
            }
        }

        @Override
        public void onPermissionDenied(boolean neverask) {
            TLog.d("onPermissionDenied : " );
            if (neverask) { //체크함
                mGpsPermission.showSettingsDialog(mActivity, "ACT_DEALER");
            }
        }

    };
}
