/*
 * Checks that opening a screen logs a screen move twice, once to the analytics log tag "FA" and
 * once as a body posted to the backend at LOG_SCREEN, and that returning from the background adds
 * a "Foreground" move. setUp stores a device id under pref_gaid that is new for each test.
 * screenMove uses that id to pick this test's bodies out of the backend's received list, which
 * holds every test's requests for as long as the server lives. The analytics count can be read
 * straight after setup, but backend bodies come in asynchronously, so those checks go through
 * TestBackend.waitUntil.
 */
package com.elnomex.help.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.elnomex.help.TestBackend;
import com.elnomex.help.setting.SettingActivity;
import com.elnomex.help.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/** Usage logs (BaseActivity, RequestLog) and the app's foreground tracking (App, ForegroundCheck). */
@RunWith(RobolectricTestRunner.class)
public class UsageLogJobsTest {
    private static final String LOG_SCREEN = "/ers/user/insert/screen/move/log";

    private Application mApp;
    private String mDevice;

    @Before
    public void setUp() {
        // This must run before the app touches RetroClient, which reads the backend URL property
        // only once.
        TestBackend.get();
        mApp = RuntimeEnvironment.getApplication();
        // The backend server is static and outlives each test, so the nanoTime suffix keeps
        // earlier tests' bodies from matching.
        mDevice = "usage-log-" + System.nanoTime();
        Utils.putSharedPreference(mApp, "pref_gaid", mDevice);
    }

    private Map<String, String> screenMove(String screenId) {
        for (Map<String, String> body : TestBackend.get().received(LOG_SCREEN)) {
            if (mDevice.equals(body.get("device_id")) && screenId.equals(body.get("screen_id"))) {
                return body;
            }
        }
        return null;
    }

    private int firebaseScreenMoves(String screenId) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            // Both the event name and the exact screen_id must appear in the log line for it to
            // count.
            if (item.msg.startsWith("Logging event: screen_move") && item.msg.contains("screen_id=" + screenId)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void screenMoveReachesBackendAndAnalytics() {
        Utils.putPrefCountryCode(mApp, "ca");
        Robolectric.buildActivity(SettingActivity.class).setup();

        // The analytics line is written during setup(), so it is counted without waiting; the
        // backend body needs the poll below.
        assertEquals(1, firebaseScreenMoves("Setting"));
        assertTrue(TestBackend.waitUntil(() -> screenMove("Setting") != null));
        Map<String, String> log = screenMove("Setting");
        assertEquals("ca", log.get("nation_cd"));
        assertEquals("A", log.get("os_type"));
    }

    @Test
    public void screenMoveWithNoCountryStoredSendsNothing() throws InterruptedException {
        // No country code is stored here, so the screen move should be dropped on both channels.
        Robolectric.buildActivity(SettingActivity.class).setup();
        // Absence can't be polled for, so the test gives any request 300 ms of real time and then
        // drains the main looper before asserting that nothing came.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, firebaseScreenMoves("Setting"));
        assertNull(screenMove("Setting"));
    }

    @Test
    public void returnFromBackgroundLogsForeground() {
        Utils.putPrefCountryCode(mApp, "us");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        assertTrue(TestBackend.waitUntil(() -> screenMove("Setting") != null));
        // The first start is not a return from the background.
        assertEquals(0, firebaseScreenMoves("Foreground"));

        // Stopping and restarting models leaving the app and coming back, which should produce
        // exactly one Foreground move.
        controller.pause().stop();
        controller.restart().resume();

        assertEquals(1, firebaseScreenMoves("Foreground"));
        assertTrue(TestBackend.waitUntil(() -> screenMove("Foreground") != null));
        // A resume without leaving the foreground (a permission dialog) is no return.
        controller.pause().resume();
        assertEquals(1, firebaseScreenMoves("Foreground"));
    }
}
