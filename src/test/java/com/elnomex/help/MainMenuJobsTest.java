/*
 * Drives MainActivity under Robolectric against TestBackend, whose received(path) returns the
 * request bodies it got for a path. setUp stores a fresh device id and country preferences. Each
 * test then fetches base info through RetroClient as the app does, starts MainActivity with it,
 * and advances the main looper so taps are accepted. Assertions check started intents, shown
 * dialogs and the logged bodies, matched by this test's device id.
 */
package com.elnomex.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnomex.help.dealer.DealerActivity;
import com.elnomex.help.net.RetroCallback;
import com.elnomex.help.net.RetroClient;
import com.elnomex.help.net.model.req.BaseInfoInputData;
import com.elnomex.help.net.model.res.info.BaseInfoOutputData;
import com.elnomex.help.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import ss.com.bannerslider.Slider;

/** The main menu, the help-desk call, the banners and the different-country notice (MainActivity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainMenuJobsTest {
    /**
     * The two log endpoints searched by received(): phone-call logs and screen-move logs.
     */
    private static final String LOG_CALL = "/ers/user/insert/phone/call/log";
    private static final String LOG_SCREEN = "/ers/user/insert/screen/move/log";

    private Application mApp;
    /**
     * Unique per test through System.nanoTime, so bodies sent by other tests do not match this
     * one's device_id.
     */
    private String mDevice;

    @Before
    public void setUp() {
        // Touches TestBackend before the app sends any request.
        TestBackend.get();
        mApp = RuntimeEnvironment.getApplication();
        mDevice = "main-jobs-" + System.nanoTime();
        // The app sends this preference as device_id in its logs, which is the field received()
        // matches on.
        Utils.putSharedPreference(mApp, "pref_gaid", mDevice);
        // The detected country starts as us; changedDetectedCountryShowsTheNoticeOnce checks that
        // it becomes ca.
        Utils.putSharedPreference(mApp, "pref_setting_current_locale_country_code", "us");
        // With permission granted and GPS on, the dealer buttons go straight to DealerActivity
        // instead of a settings dialog.
        shadowOf(mApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        LocationManager lm = (LocationManager) mApp.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Asks the stand-in for the base info the way SplashActivity.reqInfo does, as its "info" extra. */
    private Intent mainIntent(String country, String language) {
        Utils.putPrefCountryCode(mApp, country);
        Utils.putPrefLanguageCode(mApp, language);
        BaseInfoInputData input = new BaseInfoInputData();
        input.device_id = mDevice;
        input.device_type = "A";
        input.nation_cd = country;
        BaseInfoOutputData[] out = new BaseInfoOutputData[1];
        // Builds the Retrofit instance first; createBaseApi reads the static Retrofit that this
        // constructor sets.
        RetroClient.getInstance(mApp);
        // RetroClient posts callbacks to the main looper, so out[0] is filled only once that
        // looper runs.
        RetroClient.call(RetroClient.createBaseApi().BaseInfo(input), new RetroCallback<BaseInfoOutputData>() {
            @Override
            public void onSuccess(int code, BaseInfoOutputData receivedData) {
                out[0] = receivedData;
            }

            @Override
            public void onFailure(int code) {
            }

            @Override
            public void onError(Throwable t) {
            }
        });
        // Fails the test if no base info arrives; onFailure and onError leave out[0] null.
        assertTrue(TestBackend.waitUntil(() -> out[0] != null));
        // Only result_data is placed in the info extra.
        return new Intent(mApp, MainActivity.class).putExtra("info", out[0].result_data);
    }

    private MainActivity startMain(String country, String language) {
        // setup() drives the activity through create, start and resume before any click.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, mainIntent(country, language)).setup().get();
        // OnSingleClickListener ignores taps within 500 ms of uptime 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Returns the first body at path whose device_id is this test's and whose key equals value, or
     * null when none has arrived yet.
     */
    private Map<String, String> received(String path, String key, String value) {
        for (Map<String, String> body : TestBackend.get().received(path)) {
            if (mDevice.equals(body.get("device_id")) && value.equals(body.get(key))) {
                return body;
            }
        }
        return null;
    }

    /** After a "never ask again" denial the settings dialog shows, and shows again once back has closed it. */
    @Test
    public void permissionSettingsDialogShowsAgainAfterBackClosedIt() {
        MainActivity activity = startMain("us", "en");
        activity.mGpsPermissionListener.onPermissionDenied(true);
        Dialog first = ShadowDialog.getLatestDialog();
        // Back closes the first dialog, and idle lets the dismissal run.
        first.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());

        activity.mGpsPermissionListener.onPermissionDenied(true);
        // A different latest dialog shows that a new one was built, rather than the closed one
        // being left in place.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dealerButtonsOpenDealerScreenWithTheirMenu() {
        MainActivity activity = startMain("us", "en");
        int[] buttons = {R.id.rl_dealer_location, R.id.rl_favorite_dealer, R.id.rl_find_by_location};
        String[] actions = {"DEALER_NEAR", "FAVORITE", "FIND_BY_LOC"};
        while (shadowOf(activity).getNextStartedActivity() != null) ;

        // Intents started during setup were drained above, so each getNextStartedActivity returns
        // only this click's intent; buttons[i] pairs with actions[i].
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(DealerActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(actions[i], next.getAction());
        }
    }

    @Test
    public void dealerButtonWithLocationOffShowsTheLocationSettingsDialog() {
        MainActivity activity = startMain("us", "en");
        LocationManager lm = (LocationManager) mApp.getSystemService(Context.LOCATION_SERVICE);
        // Location is off while permission stays granted, so only the settings-dialog branch is
        // tested.
        shadowOf(lm).setLocationEnabled(false);
        while (shadowOf(activity).getNextStartedActivity() != null) ;

        activity.findViewById(R.id.rl_favorite_dealer).performClick();

        // No activity starts; the dialog's title is the only effect.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(activity.getString(R.string.need_gps_setting), dialog.getTitle().toString());
    }

    @Test
    public void helpDeskOkLogsTheCallAndDialsTheNumber() {
        MainActivity activity = startMain("us", "en");
        View button = activity.findViewById(R.id.rl_call_ers_support);
        // Visible for us; helpDeskButtonIsHiddenForCanada covers ca.
        assertEquals(View.VISIBLE, button.getVisibility());
        while (shadowOf(activity).getNextStartedActivity() != null) ;

        button.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup shows the number as formatted, while the dial intent and the log carry digits
        // only.
        assertEquals("1-800-555-0100",
                ((TextView) popup.findViewById(R.id.tv_two_button_dialog_contents)).getText().toString());
        // The right button confirms: it both dials and sends the call log.
        popup.findViewById(R.id.ll_right_button).performClick();

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18005550100", dial.getDataString());
        // The log request is asynchronous, so the test waits until TestBackend holds a body with
        // call_type H for this device.
        assertTrue(TestBackend.waitUntil(() -> received(LOG_CALL, "call_type", "H") != null));
        Map<String, String> log = received(LOG_CALL, "call_type", "H");
        assertEquals("18005550100", log.get("tel"));
        // dealer_p_id and nation_cd here are the values sent for a help-desk call made from the us
        // setting.
        assertEquals("99999", log.get("dealer_p_id"));
        assertEquals("us", log.get("nation_cd"));
    }

    @Test
    public void helpDeskButtonIsHiddenForCanada() {
        MainActivity activity = startMain("ca", "en");
        // INVISIBLE rather than GONE, so the button still takes its place in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rl_call_ers_support).getVisibility());
    }

    @Test
    public void bannerOfStoredCountryAndLanguageOpensItsLink() {
        // ca with fr picks a different banner from ca with en, so both stored preferences reach
        // the banner choice.
        MainActivity activity = startMain("ca", "fr");
        Slider slider = activity.findViewById(R.id.banner_slider1);
        ImageView slide = (ImageView) slider.getChildAt(0);
        // The image is set after loading; each poll advances the main looper by 100 ms so posted
        // work can run.
        assertTrue(TestBackend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return slide.getDrawable() != null;
        }));
        // The ca/fr banner is the stand-in's yellow one (#F9A825); ca/en is red.
        Bitmap bitmap = ((BitmapDrawable) slide.getDrawable()).getBitmap();
        // 0xFF is full alpha in front of the RGB value.
        assertEquals(0xFFF9A825, bitmap.getPixel(0, 0));
        while (shadowOf(activity).getNextStartedActivity() != null) ;

        // Tapping the slide both opens its link and logs a screen move.
        slide.performClick();

        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/ca/fr/dealers", browser.getDataString());
        // The banner's log carries dealer_p_id 4 and screen_id Banner.
        assertTrue(TestBackend.waitUntil(() -> received(LOG_SCREEN, "dealer_p_id", "4") != null));
        assertEquals("Banner", received(LOG_SCREEN, "dealer_p_id", "4").get("screen_id"));
    }

    @Test
    public void changedDetectedCountryShowsTheNoticeOnce() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, mainIntent("us", "en"));
        // Set before setup, so onCreate already sees ca as the network country, which CountryCode
        // checks ahead of the SIM and locale.
        TelephonyManager tm = (TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setNetworkCountryIso("ca");

        controller.setup();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertNotNull(notice);
        assertEquals("You are in a different country from the one set. Please change the country before using the app.",
                ((TextView) notice.findViewById(R.id.tv_msg)).getText().toString());
        // The newly detected country replaces the us stored in setUp.
        assertEquals("ca", Utils.getSharedPreference(mApp, "pref_setting_current_locale_country_code"));
        notice.dismiss();
        // The count is taken after dismissal; the check below expects it not to grow.
        int shown = ShadowDialog.getShownDialogs().size();

        // A pause and resume must not show the notice again.
        controller.pause().resume();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
