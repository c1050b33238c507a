package com.elnomex.help.dealer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.help.LocationMonitoringService;
import com.elnomex.help.MainActivity;
import com.elnomex.help.R;
import com.elnomex.help.TestBackend;
import com.elnomex.help.splash.SplashActivity;
import com.elnomex.help.utils.Utils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The device the dealer-screen tests run on: the app started as after the first run (country chosen,
 * terms agreed), SplashActivity having put the backend stand-in's dealers into Room, location permission
 * granted, location services on and the GPS at a given place.
 */
public final class DealerDevice {
    public static final String NEAR = "DEALER_NEAR";
    public static final String FAVORITE = "FAVORITE";
    public static final String FIND = "FIND_BY_LOC";

    private DealerDevice() {
    }

    /** Starts the app through SplashActivity until it opens MainActivity. */
    public static Application start(String deviceId, String country, String unit) {
        TestBackend.get();
        freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        // What CountryActivity (us) or LanguageActivity (ca) and AgreemnetActivity store on the first run.
        Utils.putPrefCountryCode(app, country);
        Utils.putPrefLanguageCode(app, "en");
        Utils.putPrefDistUnit(app, unit);
        Utils.putSharedPreference(app, "pref_agreement_terms", "Y");
        Utils.putSharedPreference(app, "pref_agreement_choose_country", "Y");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        setLocationServices(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(TestBackend.waitUntil(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        }));
        shadowOf(app).clearNextStartedActivities();
        return app;
    }

    /**
     * Library singletons would otherwise keep an earlier test's Application (its preferences) and
     * receivers, which a real process never sees.
     */
    private static void freshProcess() {
        try {
            for (Field field : new Field[] {
                    ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance"),
                    LocalBroadcastManager.class.getDeclaredField("mInstance")}) {
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setLocationServices(boolean on) {
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setLocationEnabled(on);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** Opens DealerActivity in a mode, runs the LocationMonitoringService it starts and gives the GPS a fix. */
    public static ActivityController<DealerActivity> open(String mode, double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<DealerActivity> dealer = Robolectric.buildActivity(DealerActivity.class,
                new Intent(app, DealerActivity.class).setAction(mode)).setup();
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(LocationMonitoringService.class, service).create().startCommand(0, 1);
        fix(lat, lng);
        return dealer;
    }

    public static void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).simulateLocation(location);
        idle(400);
    }

    /** Lets the app's delayed work (the 300 ms loading delay, timers) run. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void waitFor(BooleanSupplier condition) {
        idle(400);
        assertTrue(TestBackend.waitUntil(condition));
    }

    /** A tap; OnSingleClickListener drops taps less than 500 ms apart. */
    public static void tap(View view) {
        idle(600);
        assertTrue(view.performClick());
        idle(0);
    }

    /** Presses a view and lets go after the long-press time, as a finger does. */
    public static void press(View view) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, 1, 1, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
            idle(ViewConfiguration.getLongPressTimeout() + 100);
        }
    }

    /** Taps a map at a place, as a finger on the SupportMapFragment's view. */
    public static void tapMap(View mapView, GoogleMap map, LatLng place) {
        Point p = map.getProjection().toScreenLocation(place);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, p.x, p.y, 0);
            mapView.dispatchTouchEvent(event);
            event.recycle();
        }
        idle(0);
    }

    /** Taps the row of a selection dialog's list whose text is the given one. */
    public static void choose(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text.equals(((TextView) row.findViewById(R.id.txt_title)).getText().toString())) {
                list.performItemClick(row, i, i);
                idle(0);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The dealer names the list shows, top to bottom. */
    public static List<String> names(DealerActivity activity) {
        return texts(activity, R.id.tv_title);
    }

    public static List<String> texts(DealerActivity activity, int id) {
        RecyclerView list = activity.findViewById(R.id.near_list);
        List<String> texts = new ArrayList<>();
        if (list.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.getChildCount(); i++) {
                texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
            }
        }
        return texts;
    }

    public static View row(DealerActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.near_list);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
