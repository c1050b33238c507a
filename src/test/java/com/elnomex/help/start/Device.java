/*
 * Runs the app's launcher activity under Robolectric as a single JUnit test and follows each
 * activity it starts until two seconds pass with no new one, then prints the final screen's
 * visible texts and saves a PNG of it. main starts the backend on a free port, passes its URL as a
 * system property, runs this class through JUnitCore, prints failure traces and exits with 0 or 1.
 * On each pass of the wait the loop feeds a GPS fix at the start.location property, sleeps 50 ms
 * and advances the main looper by 50 ms, so host time and device time move together.
 */
package com.elnomex.help.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;

/**
 * The start: runs the app on Robolectric as its device, with the backend stand-in, and shows the
 * screen the app stops on. Not a test; started by
 * mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.elnomex.help.start.Device
 * The device's location is the property start.location=lat,lng (default: Mountain View, US).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {

    public static void main(String[] args) {
        // Set before the runner starts, so it applies to this run.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Port 0 lets the backend pick a free port, which port() then reads back.
        BackendServer backend = BackendServer.start(0);
        System.setProperty("elnomex.api.url", "http://127.0.0.1:" + backend.port());
        Result result = JUnitCore.runClasses(Device.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        backend.stop();
        // The backend is stopped first, and the exit code is 0 only when every test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted up front, so the app's permission checks pass without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Read as "lat,lng" with a default of 37.4220,-122.0841; a value without a comma makes
        // latLng[1] throw.
        String[] latLng = System.getProperty("start.location", "37.4220,-122.0841").split(",");

        // The first intent is the launcher intent for the app's own package; later intents are the
        // ones the activity on screen starts.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ActivityController<? extends Activity> current = null;
        long quietSince = System.currentTimeMillis();
        // The loop ends once 2000 ms pass without a new activity, because every launch resets
        // quietSince.
        while (System.currentTimeMillis() - quietSince < 2000) {
            if (intent != null) {
                // resolveActivity maps the intent to an activity class name, which Class.forName
                // then loads.
                ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
                if (current != null) {
                    // As in a real switch, the old activity is paused before the new one is set
                    // up, and it is stopped afterwards only if it is not finishing.
                    current.pause();
                }
                ActivityController<? extends Activity> next = Robolectric.buildActivity(
                        Class.forName(info.name).asSubclass(Activity.class), intent).setup();
                if (current != null && !current.get().isFinishing()) {
                    current.stop();
                }
                current = next;
                quietSince = System.currentTimeMillis();
            }
            // The GPS reports the device's place, and time runs on the device as on the host.
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(latLng[0].trim()));
            location.setLongitude(Double.parseDouble(latLng[1].trim()));
            location.setAccuracy(10);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(location);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // getNextStartedActivity returns null when nothing new started, so the next pass only
            // feeds another location.
            intent = shadowOf(current.get()).getNextStartedActivity();
        }

        Activity screen = current.get();
        System.out.println("On screen: " + screen.getClass().getName());
        View decor = screen.getWindow().getDecorView();
        printTexts(decor);
        // The bitmap takes the decor view's size, and the view draws itself into it through the
        // canvas.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // A relative path, so the PNG lands under target in the working directory.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    /**
     * Prints each non-empty text of a visible TextView, depth first; a view that is not VISIBLE
     * skips its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
