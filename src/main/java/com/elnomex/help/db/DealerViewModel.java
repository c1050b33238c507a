/*
 * A view model that links the stored dealer table, reached through DataRepository, to the dealer
 * list and map screens. It passes repository LiveData queries through and turns DealerTable rows
 * into DealerListOutputData.DealerList display items. Each item gets its distance from the user,
 * that distance as text in the preferred unit, phone icons and an underlined phone string. The
 * four list builders share one flow: convert each row with makeItem, drop rows whose coordinates
 * do not parse, and measure the distance from curLocation. They then filter by favorites, by a
 * radius from settings, or by a zoom-based radius around the map centre, and sort by distance from
 * the user, nearest first. Each builder replaces the shared mDealerList field with a new list and
 * returns it, and the unit preference is read again for every item built.
 */
package com.elnomex.help.db;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.SpannableString;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.elnomex.help.DEFINE;
import com.elnomex.help.R;
import com.elnomex.help.common.map.ZoomLevel;
import com.elnomex.help.dealer.DealerActivity;
import com.elnomex.help.dealer.detail.DetailData;
import com.elnomex.help.net.model.res.DealerListOutputData;
import com.elnomex.help.utils.TLog;
import com.elnomex.help.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * As an AndroidViewModel it holds the Application, so the context it keeps outlives any single
 * activity.
 */
public class DealerViewModel extends AndroidViewModel {
    private DataRepository repository;
    /**
     * Fetched once in the constructor, so getDealers hands every observer the same LiveData
     * instance.
     */
    private LiveData<List<DealerTable>>  mDBDealersList;
    /**
     * Both icons are loaded once and the same Drawable objects are shared by every item that shows
     * a phone number.
     */
    private Drawable mTelIcon;
    private Drawable mTelAvailabilityIcon;
    private   Context mContext;
    /**
     * Each builder assigns a fresh list here rather than clearing the old one, so a list returned
     * earlier is not changed by a later call.
     */
    private ArrayList<DealerListOutputData.DealerList> mDealerList;
    static final String TABLE_NAME = "dealers";

    /**
     * The order matters: the repository must exist before the dealer LiveData can be taken from
     * it, and the icons are loaded up front so makeItem never loads resources per row.
     */
    public DealerViewModel(@NonNull Application application) {
        super(application);

        Log.d("TLOG",  "DealerViewModel CONSTROCT() ");
        mContext = application.getApplicationContext();
        repository = new DataRepository(application);
        mDBDealersList = repository.getAllDealers();

        mTelIcon = Utils.getDrawable(application, R.drawable.icon_li_phone);
        mTelAvailabilityIcon = Utils.getDrawable(application, R.drawable.btn_icon);

    }

    public LiveData<Integer> getDealersTotal() { return repository.getDealersTotal();}
    /**
     * The nation code is passed to the repository as given.
     */
    public LiveData<List<DealerTable>> getSelectStateName(String nationCd){return repository.getSelectStateName(nationCd);}

    public LiveData<List<DealerTable>>  getDealers() {
        Log.d("TLOG",  "DealerViewModel getDealers() ");
        return mDBDealersList;
    }

    /**
     * The keyword is matched case-insensitively against the DealerActivity category constants.
     * CATE_ALL searches on five fields of item, and each other category on one field. A null or
     * unknown keyword returns null, so callers must check the result, and item must not be null
     * for any known category.
     */
    public LiveData<List<DealerTable>> findList(DealerListOutputData.DealerList item, String keyword){
        Log.d("TLOG",  "DealerViewModel findAddress() action : " + keyword);

        if( DealerActivity.CATE_ALL.equalsIgnoreCase(keyword) ){
            return repository.getFindAll(item.location_name, item.zip_code, item.state, item.city, item.street);
        }else if( DealerActivity.CATE_ZIP_CODE.equalsIgnoreCase(keyword) ) {
            return repository.getFindZipCode(item.zip_code);
        }else if( DealerActivity.CATE_NAME.equalsIgnoreCase(keyword) ) {
            return repository.getFindName(item.location_name);
        }else if( DealerActivity.CATE_STATE.equalsIgnoreCase(keyword) ) {
            return repository.getFindState(item.state);

        }else if( DealerActivity.CATE_CITY.equalsIgnoreCase(keyword) ) {
            return repository.getFindCity(item.city);

        }else if( DealerActivity.CATE_STREET.equalsIgnoreCase(keyword) ) {
            return repository.getFindStreet(item.street);
        }else{
            return null;
        }
    }

    /**
     * Removes every stored dealer through the repository.
     */
    public void deleteDealerDB(){ repository.deleteAll(); }



    /**
     *
     * 전체 수신받은 리스트, 찾은 딜러 리스트, 즐겨찾기 리스트, 기타등등
     */
    public ArrayList<DealerListOutputData.DealerList> getDealersFindAndFavoriteList(List<DealerTable> items, LatLng curLocation, String filter) {
        double distance;

        DealerListOutputData.DealerList item;
        // Only the favorites filter decides membership here; no distance limit is applied.
        mDealerList = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            item = makeItem(items.get(i));
            // A row whose latitude or longitude is null or not numeric is skipped in every mode,
            // so it cannot appear even as a favorite.
            if(this.isParseDouble(item.latitude) != null && isParseDouble(item.longitude) != null){
                distance = getDistanceValueMeter(curLocation, new LatLng(Double.parseDouble(item.latitude), Double.parseDouble(item.longitude)));
                item.distance_value_meter = distance;
                item.near_you_mile = getCalculateDistance(distance);
                // A filter other than REQ_FAVORITE_MODE, null included, keeps every locatable row.
                // In favorite mode only rows whose favorite_yn is "Y" or "y" are kept.
                if(!DealerActivity.REQ_FAVORITE_MODE.equalsIgnoreCase(filter)) {
                    mDealerList.add(item);
                }else{
                    if( "Y".equalsIgnoreCase(item.favorite_yn) ) {   // 1.즐겨찾기 목록
                        mDealerList.add(item);
                    }
                }
            }
        }

        // Sorts nearest first by distance from the user. Double.compare gives a consistent order
        // even for equal or NaN values.
        Collections.sort(mDealerList, (dealer1, dealer2) -> {
            return Double.compare(dealer1.distance_value_meter, dealer2.distance_value_meter);
        });

        return mDealerList;
    }


    /**
     * 리스트 받는 디폴트 정렬 오름차순과 설정 제한 거리 이내의 리스트
     */
    public ArrayList<DealerListOutputData.DealerList> getDealersList(List<DealerTable> items, LatLng curLocation) {
        double distance;
        DealerListOutputData.DealerList item;
        mDealerList = new ArrayList<>();

        // The radius from settings, in meters. If the preference resolves to 0, the strict
        // less-than test below rejects every dealer and the result is empty.
        double distanceLimit = getLimitDistance(mContext);

        for (int i = 0; i < items.size(); i++) {
            item = makeItem(items.get(i));
            if(this.isParseDouble(item.latitude) != null && isParseDouble(item.longitude) != null){
                distance = getDistanceValueMeter(curLocation, new LatLng(Double.parseDouble(item.latitude), Double.parseDouble(item.longitude)));
                item.distance_value_meter = distance;
                item.near_you_mile = getCalculateDistance(distance);
                // The radius is measured from the user's position, and a dealer exactly at the
                // limit is excluded.
                if (item.distance_value_meter < distanceLimit) {
                    mDealerList.add(item);
                }
            }
        }

        Collections.sort(mDealerList, (dealer1, dealer2) -> {
            return Double.compare(dealer1.distance_value_meter, dealer2.distance_value_meter);
        });

        return mDealerList;
    }


    /**
     * 줌 제한 거리 내의 리스트
     *
     * @param centerPoint, 지도 중심 포인트
     * @param fZoomLevel, 현재 줌 레벨
     */
    public ArrayList<DealerListOutputData.DealerList> getDealersRefreshList(List<DealerTable> items, LatLng curLocation, LatLng centerPoint,float fZoomLevel) {
        double centerDistance;
        double distance;
        double sysDistanceLimit;
        DealerListOutputData.DealerList item;
        mDealerList = new ArrayList<>();

        // The radius comes from the whole-number zoom level instead of the settings.
        sysDistanceLimit = getLimitDistanceByZoom(mContext, fZoomLevel);
        TLog.d(fZoomLevel + "  ZOOM LIMIT DISTANCE: " + sysDistanceLimit);

        for (int i = 0; i < items.size(); i++) {
            item = makeItem(items.get(i));
            if(this.isParseDouble(item.latitude) != null && isParseDouble(item.longitude) != null){

                distance = getDistanceValueMeter(curLocation, new LatLng(Double.parseDouble(item.latitude),
                        Double.parseDouble(item.longitude)));
                item.distance_value_meter = distance;
                item.near_you_mile = getCalculateDistance(distance);

                // The filter uses the distance from the map centre, but sorting and the displayed
                // text still use the distance from the user set above.
                centerDistance = getDistanceValueMeter(centerPoint, new LatLng(Double.parseDouble(item.latitude), Double.parseDouble(item.longitude)));
                if(centerDistance < sysDistanceLimit){
                    mDealerList.add(item);
                }
            }
        }

        Collections.sort(mDealerList, new Comparator<DealerListOutputData.DealerList>() {
            @Override
            public int compare(DealerListOutputData.DealerList dealer1, DealerListOutputData.DealerList dealer2) {
                return Double.compare(dealer1.distance_value_meter, dealer2.distance_value_meter);
            }
        });

        return mDealerList;
    }

    /**
     * 지도 중심에서 설정 제한 거리 내의 리스트
     * @param centerPoint, 지도 중심 포인트
     */
    public ArrayList<DealerListOutputData.DealerList> getDealersSettingRefreshList(List<DealerTable> items, LatLng curLocation, LatLng centerPoint) {
        double centerDistance;
        double distance;
        DealerListOutputData.DealerList item;

        mDealerList = new ArrayList<>();

        // Same radius as getDealersList, but centred on the map point rather than the user.
        double sysDistanceLimit = getLimitDistance(mContext);
        TLog.d(sysDistanceLimit + "  distanceLimit: " + sysDistanceLimit);

        for (int i = 0; i < items.size(); i++) {
            item = makeItem(items.get(i));
            if(this.isParseDouble(item.latitude) != null && isParseDouble(item.longitude) != null){
                distance = getDistanceValueMeter(curLocation, new LatLng(Double.parseDouble(item.latitude), Double.parseDouble(item.longitude)));
                item.distance_value_meter = distance;
                item.near_you_mile = getCalculateDistance(distance);
                // As in getDealersRefreshList, membership depends on the distance from the centre
                // and the order on the distance from the user.
                centerDistance = getDistanceValueMeter(centerPoint, new LatLng(Double.parseDouble(item.latitude), Double.parseDouble(item.longitude)));
                if(centerDistance < sysDistanceLimit){
                    mDealerList.add(item);
                }
            }
        }

        Collections.sort(mDealerList, (dealer1, dealer2) -> {
            return Double.compare(dealer1.distance_value_meter, dealer2.distance_value_meter);
        });
        return mDealerList;
    }


    /**
     * Copies every stored column and adds the display-only fields. The distance fields are left
     * for the calling builder to fill.
     */
    private DealerListOutputData.DealerList makeItem(DealerTable table){
        String unitName = getDistUnitName();
        DealerListOutputData.DealerList item = new DealerListOutputData.DealerList();
        item.id = table.id;
        item.p_id = table.p_id;
        item.location_name = table.location_name;
        item.ers_service = table.ers_service;
        item.availability = table.availability;
        item.zip_code = table.zip_code;
        item.state = table.state;
        item.city = table.city;
        item.street = table.street;
        item.contact_person_name = table.contact_person_name;
        item.position = table.position;
        item.main_tel = table.main_tel;
        item.contact_tel = table.contact_tel;
        item.after_hour_tel = table.after_hour_tel;
        item.latitude = table.latitude;
        item.longitude = table.longitude;
        item.near_you_km = table.near_you_km;
        item.dealer_full_address = table.dealer_full_address;
        item.favorite_yn = table.favorite_yn;
        item.dealer_p_id = table.dealer_p_id;
        // The phone icon and the underlined text depend on main_tel, while the availability icon
        // depends on after_hour_tel. Each is null when its number is null or empty.
        item.img_tel = getTelIcon(table.main_tel);
        item.img_availability = getTelAvail(table.after_hour_tel);
        item.spannable_tel = getSpannableStringTel(table.main_tel);
        item.distance_unit_name = unitName;

        return item;
    }


    /**
     * Reads the unit and a list position from preferences and returns the matching radius in
     * meters. A null or empty position falls back to index 2. Non-numeric text throws
     * NumberFormatException, and an index outside the DEFINE arrays throws
     * ArrayIndexOutOfBoundsException. For example, position "3" with unit RANGE_DIST_UNIT[1]
     * returns RANGE_KM_CONVERT_TO_METER[3].
     */
    public static double getLimitDistance(Context context) {
        double limitDistance;
        String unit = Utils.getPrefDistUnit(context);
        String position = Utils.getPrefSettingDistPos(context);
        int nPosition = 2;   // 디폴트 위치
        if(position != null && position.length() > 0) {
            nPosition = Integer.parseInt(position);
        }else{
            nPosition = 2;   // 디폴트 위치
        }
        // Unlike getCalculateDistance, which treats any other unit as miles, a null or
        // unrecognised unit here gives a limit of 0.
        if(unit != null) {
            if (DEFINE.RANGE_DIST_UNIT[0].equals(unit)) {
                limitDistance = DEFINE.RANGE_MILE_CONVERT_TO_METER[nPosition];
                TLog.e("unit: " + unit + " pos " + nPosition + " getLimitDistance : " + limitDistance);
            } else if (DEFINE.RANGE_DIST_UNIT[1].equals(unit)) {
                limitDistance = DEFINE.RANGE_KM_CONVERT_TO_METER[nPosition];
                TLog.e("unit: " + unit + " pos " + nPosition + " getLimitDistance : " + limitDistance);
            } else {
                limitDistance = 0;
                TLog.e("getLimitDistance  ..... error");
            }
        }else {
            limitDistance = 0;
            TLog.e("getLimitDistance  ..... error");
        }
        return  limitDistance;
    }

    /**
     * The zoom is floored before lookup, so 14.7 and 14.0 both use level 14. A negative value such
     * as -0.5 floors to -1.
     */
    public static double getLimitDistanceByZoom(Context context, float zoomLevel) {
        return  ZoomLevel.getZoom( (int)Math.floor(zoomLevel));
    }

    /**
     * Converts each item to a DealerTable and returns the repository's LiveData for the insert.
     * Null items, or an exception from the repository, return a LiveData already holding 0.
     * setValue requires the main thread, so this must be called there.
     */
    public LiveData<Integer> insert(List<DealerListOutputData.DealerList> items){
        MutableLiveData<Integer> status = new MutableLiveData<>();
        status.setValue(0);

        if( items != null ) {
            ArrayList<DealerTable> DBTable = new ArrayList<>();

            for( int i= 0; i < items.size(); i++) {
                DBTable.add(new DealerTable(items.get(i)));
            }
            try {
                return repository.insert(DBTable);
            } catch (ExecutionException e) {
                TLog.e("ExecutionException : " + e);
            } catch (InterruptedException e) {
                TLog.e("InterruptedException : " + e);
            }
        }
        return status;
    }

    /**
     * Copies only the stored fields. The computed distance, distance text, unit name, icons and
     * spannable phone are not carried into DetailData.
     */
    public DetailData getDetailData(DealerListOutputData.DealerList item){
        DetailData detailData = new DetailData();
        detailData.id = item.id;
        detailData.p_id = item.p_id;
        detailData.location_name = item.location_name;
        detailData.ers_service = item.ers_service;
        detailData.availability = item.availability;
        detailData.zip_code = item.zip_code;
        detailData.state = item.state;
        detailData.city = item.city;
        detailData.street = item.street;
        detailData.contact_person_name = item.contact_person_name;
        detailData.position = item.position;
        detailData.main_tel = item.main_tel;
        detailData.contact_tel = item.contact_tel;
        detailData.after_hour_tel = item.after_hour_tel;
        detailData.latitude = item.latitude;
        detailData.longitude = item.longitude;
        detailData.near_you_km = item.near_you_km;
        detailData.dealer_full_address = item.dealer_full_address;
        detailData.favorite_yn = item.favorite_yn;
        detailData.dealer_p_id = item.dealer_p_id;

        return detailData;
    }

    /**
     * The returned LiveData holds true as soon as it is returned, whatever the repository update
     * does.
     */
    public LiveData<Boolean> updateFavoriteYn(int id, String fvYn) {
        MutableLiveData<Boolean> status = new MutableLiveData<>();
        status.setValue(true);

        repository.updateFavoriteYn(id, fvYn);
        return status;
    }


    /**
     * The provider names "A" and "B" are only labels. Location.distanceTo gives an approximate
     * distance in meters on the WGS84 ellipsoid, as a float widened to double here.
     */
    public double getDistanceValueMeter(LatLng frmLatLng, LatLng toLatLng) {
        Location cur = new Location("A");
        cur.setLatitude(frmLatLng.latitude);
        cur.setLongitude(frmLatLng.longitude);

        Location coord = new Location("B");
        coord.setLatitude(toLatLng.latitude);
        coord.setLongitude(toLatLng.longitude);

        return cur.distanceTo(coord);   // meter 값으로 반환한다.
    }

    /**
     * Converts meters to the preferred unit as one-decimal text: kilometers only when the
     * preference equals RANGE_DIST_UNIT[1], miles for any other value including null.
     */
    private String getCalculateDistance(double distM) {
        // The pattern keeps at most one decimal and drops a trailing zero, with no grouping
        // separator. The decimal symbol follows the default locale, and rounding is
        // DecimalFormat's default half-even.
        DecimalFormat format = new DecimalFormat("###.#");
        String unit = Utils.getPrefDistUnit(mContext);
        double distValue = 0;
        if (!DEFINE.RANGE_DIST_UNIT[1].equals(unit)) {
            // Meters times 0.000621371192 gives miles. For example, 1609.344 m comes to about 1.0
            // mile and is shown as "1", while 2500 m in kilometers comes to 2.5 and is shown as
            // "2.5".
            distValue = distM * 0.000621371192;
        } else {
            distValue = distM * 0.001;
        }
        return format.format(distValue);
    }

    /**
     * Returns the shared icon only for a non-empty number, so the list can hide the icon when
     * there is no main phone.
     */
    private Drawable getTelIcon(String tel){
        if(tel == null || tel.length() <= 0) {
            return null;
        }else{
            return mTelIcon;
        }
    }

    /**
     * The same rule as getTelIcon, using the after-hours number and the availability icon.
     */
    private Drawable getTelAvail(String tel){
        if(tel == null || tel.length() <= 0) {
            return null;
        }else{
            return mTelAvailabilityIcon;
        }
    }

    /**
     * As in getCalculateDistance, the label is kilometers only when the preference equals
     * RANGE_DIST_UNIT[1]; anything else, including null, shows miles.
     */
    private String getDistUnitName(){
        String name;
        String unit = Utils.getPrefDistUnit(mContext);
        // A null preference falls to the miles label, matching the unit getCalculateDistance uses
        // for null.
        if (DEFINE.RANGE_DIST_UNIT[1].equals(unit)) {
            name = mContext.getResources().getString(R.string.unit_kilometer);
        } else {
            name = mContext.getResources().getString(R.string.miles_lower);
        }
        return name;
    }

    /**
     * Returns null for a null or empty number, so callers must handle a missing underline string.
     */
    public static SpannableString getSpannableStringTel(String tel) {
        SpannableString item = null;
        if(tel != null && tel.length() > 0) {
            item = Utils.getSpannableUnderLineString(tel);
        }

        return item;
    }


    /**
     * Returns the parsed value, or null when parsing fails. A null string is caught here too,
     * because Double.parseDouble throws NullPointerException for null and NumberFormatException
     * for non-numeric text.
     */
    Double isParseDouble(String string) {
        try { return Double.parseDouble(string); }
        catch(Exception e) { return null; }
    }

}
