/*
 * Robolectric tests of the start-up flow: the splash screen, the country and language choices, the
 * agreement screen, and the terms and licence texts, all run against the test backend. Tests that
 * should skip the choice screens first store the preferences those screens would save, then build
 * an activity and poll the backend, the started intents, dialogs, toasts and Room. Request counts
 * for the version and screen-log paths are read before and after a run to show that nothing was
 * sent. Device ids differ per test so that records on the shared backend don't mix, and a changed
 * minimum version is reset in a finally block.
 */
package com.elnomex.help.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.elnomex.help.MainActivity;
import com.elnomex.help.R;
import com.elnomex.help.TestBackend;
import com.elnomex.help.db.DataRepository;
import com.elnomex.help.db.DealerTable;
import com.elnomex.help.net.model.res.info.BaseInfoOutputData;
import com.elnomex.help.splash.language.CountryActivity;
import com.elnomex.help.splash.language.LanguageActivity;
import com.elnomex.help.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.BackendServer;

/** The start-up screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartupJobsTest {
    /**
     * Backend paths whose received requests are counted, for version checks and screen-move logs.
     */
    private static final String VERSION = "/ers/user/get/os/latest/version";
    private static final String SCREEN_LOG = "/ers/user/insert/screen/move/log";

    private BackendServer mBackend;
    private Context mApp;

    @Before
    public void setUp() {
        mBackend = TestBackend.get();
        mApp = RuntimeEnvironment.getApplication();
    }

    /** What CountryActivity, AgreemnetActivity and Splash store once the terms are accepted. */
    private void storeTerms(String device) {
        Utils.putPrefCountryCode(mApp, "us");
        Utils.putPrefLanguageCode(mApp, "en");
        Utils.putPrefDistUnit(mApp, "mile");
        // The device id the app sends with its requests, as the agree tests show by finding it
        // among the backend's users.
        Utils.putSharedPreference(mApp, "pref_gaid", device);
        Utils.putSharedPreference(mApp, "pref_agreement_terms", "Y");
        Utils.putSharedPreference(mApp, "pref_agreement_choose_country", "Y");
    }

    /** Taps a view after the 500 ms that OnSingleClickListener demands between taps. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    /** Lets a request that should not be made have the time to reach the stand-in. */
    private static void settle() throws InterruptedException {
        // The real sleep lets requests on background threads go out, and the idle then runs any
        // callbacks those requests posted to the main looper.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void splashSyncsDealersIntoRoomAndOpensMainWithInfo() {
        storeTerms("startup-sync");
        // Each background task first waits for the main looper to run once after it was started,
        // which it can only do when the main thread is not waiting for that task.
        AtomicBoolean mainWaited = new AtomicBoolean();
        // A single background thread runs the tasks one at a time, in the order the override hands
        // them over.
        ExecutorService background = Executors.newSingleThreadExecutor();
        // Every AsyncTask execution passes through this executor, which posts a latch countdown to
        // the main looper and lets the task run on the background thread only once that post has
        // run or 2 seconds have passed.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            CountDownLatch mainRan = new CountDownLatch(1);
            new Handler(Looper.getMainLooper()).post(mainRan::countDown);
            background.execute(() -> {
                try {
                    // A timeout means the main looper never ran during the wait; mainWaited
                    // records this, and the task still runs so that the test does not hang.
                    if (!mainRan.await(2, TimeUnit.SECONDS)) mainWaited.set(true);
                } catch (InterruptedException e) {
                    mainWaited.set(true);
                }
                task.run();
            });
        });
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(TestBackend.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        // Restores the default AsyncTask executor so that later tests are not routed through this
        // test's thread.
        ShadowPausedAsyncTask.reset();
        assertFalse(mainWaited.get());
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        BaseInfoOutputData.BaseInfoOutputResultData info =
                (BaseInfoOutputData.BaseInfoOutputResultData) main.getSerializableExtra("info");
        // The info extra is the deserialized base info, and its last_updated_dealer_info must also
        // have been saved as the dealer last-update preference.
        assertEquals("18005550100", info.baseInfo.help_desk_tel);
        assertEquals(info.baseInfo.last_updated_dealer_info, Utils.getDealerLastUpdate(mApp));
        assertTrue(splash.isFinishing());

        LiveData<List<DealerTable>> rows = new DataRepository(RuntimeEnvironment.getApplication()).getAllDealers();
        // The empty observer exists only to keep the LiveData active so that Room loads into it.
        rows.observeForever(list -> { });
        int usDealers = mBackend.dealers("us").size();
        // Room must hold exactly as many rows as the backend has "us" dealers, and each row must
        // have nation_cd "us".
        assertTrue(TestBackend.waitUntil(() -> rows.getValue() != null && rows.getValue().size() == usDealers));
        for (DealerTable row : rows.getValue()) {
            assertEquals("us", row.nation_cd);
        }
    }

    @Test
    public void outdatedVersionShowsTheUpdateDialogWhoseRightButtonOpensUpdateUrl() {
        storeTerms("startup-version");
        // A minimum of 99.0 puts the app's version below it; the finally block restores 1.0.0 for
        // later tests.
        mBackend.setMinVersion("99.0");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Waits for a dialog that has the right button, which skips any earlier dialog without
            // one.
            assertTrue(TestBackend.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.ll_right_button) != null));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The update dialog must not be cancelable.
            assertFalse(shadowOf(dialog).isCancelable());
            assertEquals(splash.getString(R.string.msg_new_update),
                    ((TextView) dialog.findViewById(R.id.tv_two_button_dialog_contents)).getText().toString());

            // The right button must open the update URL as ACTION_VIEW while the splash keeps
            // running.
            tap(dialog.findViewById(R.id.ll_right_button));
            Intent view = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("market://details?id=com.elnomex.help", view.getDataString());
            assertFalse(splash.isFinishing());
        } finally {
            mBackend.setMinVersion("1.0.0");
        }
    }

    @Test
    public void usaStoresUsEnMileAndOpensTheAgreementWhoseAgreeIgnoresAnUncheckedBox() throws Exception {
        // Only the device id is stored here; the country, language and unit come from the tapped
        // button.
        Utils.putSharedPreference(mApp, "pref_gaid", "startup-usa");
        CountryActivity country = Robolectric.buildActivity(CountryActivity.class).setup().get();
        tap(country.findViewById(R.id.btn_usa).findViewById(R.id.ll_btn_mile));

        assertEquals("us", Utils.getPrefCountryCode(mApp));
        assertEquals("en", Utils.getPrefLanguageCode(mApp));
        assertEquals("mile", Utils.getPrefDistUnit(mApp));
        Intent next = shadowOf(country).getNextStartedActivity();
        assertEquals(AgreemnetActivity.class.getName(), next.getComponent().getClassName());

        AgreemnetActivity agreement = Robolectric.buildActivity(AgreemnetActivity.class, next).setup().get();
        // Agreeing without ticking the box: settle gives any request time to arrive, then the
        // backend must have no user for this device and the screen must stay open.
        tap(agreement.findViewById(R.id.ll_tbn_agree));
        settle();
        assertFalse(mBackend.users().containsKey("startup-usa"));
        assertFalse(agreement.isFinishing());
    }

    @Test
    public void frenchIsStoredAndAppliedThenTheAgreementOpens() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // The tapped button stores fr, ca and km, as checked below.
        tap(language.findViewById(R.id.btn_fr).findViewById(R.id.ll_btn_mile));

        assertEquals("fr", Utils.getPrefLanguageCode(mApp));
        assertEquals("ca", Utils.getPrefCountryCode(mApp));
        assertEquals("km", Utils.getPrefDistUnit(mApp));
        // Both a fresh getString and the header that was already drawn must read French, so the
        // locale has been applied and the header text set again.
        assertEquals("Langue", language.getString(R.string.language_choice));
        assertEquals("Langue", text(language, R.id.txt_header_title));

        // The next activity is read only after 300 ms of looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(AgreemnetActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Ticks the box and agrees for the device; returns the finished screen. */
    private AgreemnetActivity agree(String device) {
        Utils.putPrefCountryCode(mApp, "us");
        Utils.putSharedPreference(mApp, "pref_gaid", device);
        AgreemnetActivity agreement = Robolectric.buildActivity(AgreemnetActivity.class).setup().get();
        // The checkbox area is ticked before agree; only then must the screen register the device
        // and finish.
        tap(agreement.findViewById(R.id.ll_chk_area));
        tap(agreement.findViewById(R.id.ll_tbn_agree));
        assertTrue(TestBackend.waitUntil(agreement::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(agreement).getResultCode());
        assertEquals("Y", shadowOf(agreement).getResultIntent().getStringExtra("result"));
        assertEquals("Y", Utils.getSharedPreference(mApp, "pref_agreement_terms"));
        assertEquals("Y", Utils.getSharedPreference(mApp, "pref_agreement_choose_country"));
        return agreement;
    }

    /**
     * Counts the agreement records of terms type "PRV" for the device; each successful agree adds
     * one.
     */
    private int agreementsOf(String device) {
        int count = 0;
        for (java.util.Map<String, String> row : mBackend.agreements()) {
            if (device.equals(row.get("device_id")) && "PRV".equals(row.get("terms_type"))) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void checkedAgreeRegistersTheDeviceSendsTheTermsAndReturnsY() {
        agree("startup-agree");

        assertEquals("us", mBackend.users().get("startup-agree").get("nation_cd"));
        assertEquals(1, agreementsOf("startup-agree"));
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            // Looks for a log line under tag "FA" that starts with the agreement_terms event; the
            // |= keeps the flag true once any line matches.
            logged |= item.msg.startsWith("Logging event: agreement_terms ");
        }
        assertTrue(logged);
    }

    @Test
    public void deviceTheBackendKnowsIsAnswered555AndStillAgrees() {
        agree("startup-known");
        // Clearing pref_agreement_terms shows that the second agree stores it again; the backend
        // already knows the device, yet a second PRV record must be added, which makes two.
        Utils.putSharedPreference(mApp, "pref_agreement_terms", "");
        assertTrue(mBackend.users().containsKey("startup-known"));

        agree("startup-known");
        assertEquals(2, agreementsOf("startup-known"));
    }

    @Test
    public void showsTheAgreementOrTheOpenSourceLicence() {
        Utils.putPrefCountryCode(mApp, "us");
        // The "agree" action shows the terms for the stored country, and an intent without an
        // action shows the licence text.
        Intent agree = new Intent(mApp, OpenLicenseActivity.class).setAction("agree");
        OpenLicenseActivity terms = Robolectric.buildActivity(OpenLicenseActivity.class, agree).setup().get();
        assertEquals(terms.getString(R.string.agreement), text(terms, R.id.txt_header_title));
        assertTrue(text(terms, R.id.txt_terms).contains("Terms of Use (United States)"));

        OpenLicenseActivity licence = Robolectric.buildActivity(OpenLicenseActivity.class).setup().get();
        assertEquals(licence.getString(R.string.open_source_license), text(licence, R.id.txt_header_title));
        assertTrue(text(licence, R.id.txt_terms).contains("open-source libraries"));
    }

    @Test
    public void splashWithoutNetworkShowsNetworkFailAndSendsNothing() throws Exception {
        // Terms stored but no country, so onCreate's screen log is skipped as well.
        Utils.putSharedPreference(mApp, "pref_agreement_terms", "Y");
        Utils.putSharedPreference(mApp, "pref_agreement_choose_country", "Y");
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The counts are taken before the start; equal counts after settle mean that no version
        // request or screen log was sent.
        int versions = mBackend.received(VERSION).size();
        int logs = mBackend.received(SCREEN_LOG).size();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();

        assertEquals(splash.getString(R.string.msg_network_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(versions, mBackend.received(VERSION).size());
        assertEquals(logs, mBackend.received(SCREEN_LOG).size());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashWithoutTermsOpensCountryAndAsksNoVersion() throws Exception {
        // No terms preference is stored, so the splash must go to CountryActivity without asking
        // for the version.
        int versions = mBackend.received(VERSION).size();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CountryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(versions, mBackend.received(VERSION).size());
    }
}
