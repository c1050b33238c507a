/*
 * Robolectric tests of the settings screen. Each test stores a country, language, distance unit
 * and range position in preferences under a fresh device id, builds SettingActivity, then changes
 * spinners and taps apply or the other buttons. The checks read the stored preferences, the result
 * the activity finishes with, the intents it starts, and the setting log the backend received for
 * this device. Because the device id includes System.nanoTime, settingLog only finds bodies sent
 * during the current test.
 */
package com.elnomex.help.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.elnomex.help.R;
import com.elnomex.help.TestBackend;
import com.elnomex.help.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

/** Settings (SettingActivity). */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    /**
     * Backend path whose received bodies settingLog scans.
     */
    private static final String SETTING_LOG = "/ers/user/change/user/setting/log";

    private Application mApp;
    private String mDevice;

    @Before
    public void setUp() {
        TestBackend.get();
        mApp = RuntimeEnvironment.getApplication();
        // A per-test device id keeps log bodies left on the shared backend by earlier tests from
        // matching.
        mDevice = "setting-jobs-" + System.nanoTime();
        // Stored as "pref_gaid"; settingLog expects the app to send this value as device_id.
        Utils.putSharedPreference(mApp, "pref_gaid", mDevice);
    }

    private SettingActivity start(String country, String language, String unit, String pos) {
        Utils.putPrefCountryCode(mApp, country);
        Utils.putPrefLanguageCode(mApp, language);
        Utils.putPrefDistUnit(mApp, unit);
        // A null pos is passed straight to the preference, and applyBeforeAnyChangeDoesNothing
        // then expects "" from getPrefSettingDistPos.
        Utils.putSharedPreference(mApp, "pref_setting_dist_pos", pos);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Advances the main looper by one second so that posted work and spinner selection
        // callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void select(Activity activity, int includeId, int position) {
        ((Spinner) activity.findViewById(includeId).findViewById(R.id.spinner)).setSelection(position);
        idle();
    }

    /**
     * Returns the first received body for this device id, or null if none arrived.
     */
    private Map<String, String> settingLog() {
        for (Map<String, String> body : TestBackend.get().received(SETTING_LOG)) {
            if (mDevice.equals(body.get("device_id"))) {
                return body;
            }
        }
        return null;
    }

    @Test
    public void applyAfterAChangeStoresUnitAndRangeLogsAndReturnsOk() {
        SettingActivity activity = start("us", "en", "mile", "2");
        // Unit spinner to position 1 and range spinner to position 0; as checked below, this
        // stores km with pos "0" and sends range_distance "10".
        select(activity, R.id.sp_km, 1);
        select(activity, R.id.sp_dist, 0);

        activity.findViewById(R.id.ll_btn_apply).performClick();

        assertEquals("km", Utils.getPrefDistUnit(mApp));
        assertEquals("0", Utils.getPrefSettingDistPos(mApp));
        // The activity is polled until it finishes, and the log is read only after that.
        assertTrue(TestBackend.waitUntil(activity::isFinishing));
        Map<String, String> log = settingLog();
        assertEquals("km", log.get("range_type"));
        assertEquals("10", log.get("range_distance"));
        assertEquals("us", log.get("nation_cd"));
        // The language stays unchanged in this test and is expected as an empty string in the log.
        assertEquals("", log.get("language"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("ok", result.getStringExtra("result"));
        assertEquals("km", result.getStringExtra("unit"));
        assertEquals("0", result.getStringExtra("pos"));
    }

    @Test
    public void frenchForCanadaTurnsTheAppFrench() {
        SettingActivity activity = start("ca", "en", "km", "2");
        // Position 1 of the language spinner under country "ca" selects French, as the checks
        // below show.
        select(activity, R.id.sp_lang, 1);

        activity.findViewById(R.id.ll_btn_apply).performClick();

        assertEquals("fr", Utils.getPrefLanguageCode(mApp));
        // The application's own resources must resolve in French after apply, not only the
        // activity's.
        assertEquals("Concessionnaires à proximité", mApp.getString(R.string.dealer_near_me));
        assertTrue(TestBackend.waitUntil(activity::isFinishing));
        assertEquals("fr", settingLog().get("language"));
        assertEquals("fr", shadowOf(activity).getResultIntent().getStringExtra("lang"));
    }

    @Test
    public void applyBeforeAnyChangeDoesNothing() throws InterruptedException {
        SettingActivity activity = start("us", "en", "mile", null);

        activity.findViewById(R.id.ll_btn_apply).performClick();
        // The sleep followed by an idle gives any request time to arrive, so a null settingLog
        // means none was sent rather than none yet.
        Thread.sleep(300);
        idle();

        assertFalse(activity.isFinishing());
        // The position stays "" because start stored null and apply did nothing.
        assertEquals("", Utils.getPrefSettingDistPos(mApp));
        assertNull(settingLog());
    }

    @Test
    public void agreementAndLicenceButtonsOpenTheirTexts() {
        SettingActivity activity = start("us", "en", "mile", "2");

        activity.findViewById(R.id.ll_btn_agree).performClick();
        // Each button starts an intent whose action names the text to show; the one-second idle
        // separates the two taps in time.
        assertEquals("agree", shadowOf(activity).getNextStartedActivity().getAction());
        idle();
        activity.findViewById(R.id.ll_btn_licence).performClick();
        assertEquals("license", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
