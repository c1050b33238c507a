package com.elnomex.help;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.elnomex.help.utils.TLog;

/**
 * Started service that sends each fused-location fix to receivers in this process as a local
 * broadcast, with latitude and longitude as strings. It can also be bound through LocalBinder.
 */
public class LocationMonitoringService extends Service {

    private static final float LOCATION_TRACKING_MIN_DISTANCE = 15; /* 미터 */
    // 위치 변경시 Update될 설정 시간(cyle)
    private static final int UPDATE_INTERVAL = 6000; // 6 seconds
    /**
     * The fastest rate for active location updates. Updates will never be more frequent than this value.
     */
    // 위치 업데이트 주기 설정
    private static final int FASTEST_INTERVAL = 5000; // 5 seconds
    // 위치 정확도 필터 : 위치 탐색 범위
    private static final float ACCEPTED_ACCURACY = 50; // m
    // 최소 변위 업데이트
    private static final int DISPLACEMENT = 10; // meters

    // Broadcast : 활동에 의해 받는 값
    public static final String ACTION_LOCATION_BROADCAST = LocationMonitoringService.class.getName() + "LocationBroadcast"; // 서비스에서 액티비티로 Local Broadcast방식으로 결과를 보내줄때 사용해요 구분을 위해 설정했습니다
    public static final String EXTRA_LATITUDE = "extra_latitude"; // 결과 값 Pass Key값 정의-Latitude
    public static final String EXTRA_LONGITUDE = "extra_longitude"; // 결과 값 Pass Key값 정의-Longitude

    private final IBinder mBinder = new LocalBinder();
    private FusedLocationProviderClient mFusedLocationClient; // Provides access to the Fused Location Provider API.
    private LocationCallback mLocationCallback; // Callback for Location events.
    private LocationRequest mLocationRequest; // Stores parameters for requests to the FusedLocationProviderApi.

    @Override
    public void onCreate() {
        super.onCreate();
        TLog.i("onCreate");

        // The client, callback and request are built once and reused on every start command.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        createLocationCallback();
        createLocationRequest();
    }

    // 서비스 생성 Bind Pattern
    public class LocalBinder extends Binder {
        public LocationMonitoringService getService() {
            // Return this instance of LocalService so clients can call public methods
            return LocationMonitoringService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        TLog.i("onStartCommand");

        // 위치 권한이 없으면 서비스 종료
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            // Without fine-location permission the service ends itself and is not recreated by the
            // system. START_STICKY below allows a restart, which is harmless because the intent is
            // never read.
            return START_NOT_STICKY;
        }

        // 위치 마지막 획득
        getLastKnownLocation();
        // 정기적 위치 업데이트 : 자동적으로 위치 업데이트가 수행된다
        startPeriodicLocationUpdate();

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPeriodicLocationUpdate();
        // You should stop the location update request when it is no longer necessary.
        TLog.i("onDestroy - Estou sendo destruido ");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    // This function receives the last known or cached location. In some very rare situations this can be null.
    @SuppressLint("MissingPermission")
    private void getLastKnownLocation() {
        // Rechecked here so that the MissingPermission suppression is backed by an actual check.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mFusedLocationClient.getLastLocation().addOnCompleteListener(task -> {

            // A failed task or a missing cached fix is ignored. The first broadcast then comes
            // from the periodic updates.
            if (task.isSuccessful() && task.getResult() != null) {
                Location location = task.getResult();

                TLog.d("getLastLocation....");
                // 값 저장
                storeLocation(location);
            }
        });
    }

    /*
     * 위치 정보 요청을 위한 매개변수
     */
    private void createLocationRequest() {
        mLocationRequest = LocationRequest.create();
        //HIGH_ACCURACY -> 가장 정확, GPS사용
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Fixes are asked for every 6000 ms, but may arrive as often as every 5000 ms when other
        // clients get fixes sooner.
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
    }

    private void createLocationCallback() {

        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {

                if (locationResult == null) {
                    return; // 위치 값을 받지 못함
                }

                // One result can carry several batched fixes. Each one is broadcast separately and
                // in order, so a receiver may get several broadcasts per callback.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {

                        // 여러개의 위치 값을 받을수 있기때문에 갯수 만큼 처리
                        // 값 저장
                        storeLocation(location);
                    }
                }
            }
        };
    }

    @SuppressLint("MissingPermission")
    private void startPeriodicLocationUpdate() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        TLog.i("periodic update");
        // onStartCommand runs on the main thread, so Looper.myLooper() is the main looper and the
        // callback is delivered there.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    private void stopPeriodicLocationUpdate() {

        // Removal only works with the same callback object that was registered, so
        // mLocationCallback must not be replaced between start and destroy.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback).addOnCompleteListener(task -> {
            TLog.i("removed location updates!");
        });

    }

    // store Location
    private void storeLocation(Location location) {
        // Nothing is kept. Each fix is only logged and broadcast.
        TLog.i("periodic location " + location.getLatitude() + " " + location.getLongitude() + " " + location.getAccuracy() + " " + location.getProvider());
        sendMessageToUI(location.getLatitude(),location.getLongitude());
    }

    /**
     * When user kill app, this method will call
     *
     * @param rootIntent
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        TLog.i("onTaskRemoved: ");
        // Removing the task from recents stops the service, so location updates end along with the
        // UI.
        stopSelf();
    }


    public static void start(Context context) {
        Intent starter = new Intent(context, LocationMonitoringService.class);
        context.startService(starter);
    }

    public static void stop(Context context) {
        Intent starter = new Intent(context, LocationMonitoringService.class);
        // Stopping leads to onDestroy, which removes the location updates.
        context.stopService(starter);
    }

    /**
     * Activity 호출
     */
    private void sendMessageToUI(Double Lat,Double Lng) {
        // Values go out as text, e.g. 37.5 becomes "37.5", so receivers must parse them back to
        // numbers.
        Intent intent = new Intent(ACTION_LOCATION_BROADCAST);
        intent.putExtra(EXTRA_LATITUDE, Lat + "");
        intent.putExtra(EXTRA_LONGITUDE, Lng + "");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

}
