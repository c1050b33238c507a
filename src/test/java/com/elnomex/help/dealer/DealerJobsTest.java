/*
 * Drives DealerActivity in its near, favourite and find modes against the shared backend server.
 * Each test first runs DealerDevice.start, which goes through SplashActivity so that Room holds
 * the backend's dealers. It then calls open, which sets the mode as the intent action, runs the
 * LocationMonitoringService the screen asked for and feeds it a GPS fix. Results are read from the
 * RecyclerView rows, from dialogs and toasts through Robolectric shadows, and from the request
 * bodies the backend recorded, filtered by DEVICE in lastOf. Backend answers arrive on the main
 * looper, so checks go through waitFor, which idles the looper and then polls for up to 10 s.
 */
package com.elnomex.help.dealer;

import static com.elnomex.help.dealer.DealerDevice.FAVORITE;
import static com.elnomex.help.dealer.DealerDevice.FIND;
import static com.elnomex.help.dealer.DealerDevice.NEAR;
import static com.elnomex.help.dealer.DealerDevice.choose;
import static com.elnomex.help.dealer.DealerDevice.names;
import static com.elnomex.help.dealer.DealerDevice.open;
import static com.elnomex.help.dealer.DealerDevice.row;
import static com.elnomex.help.dealer.DealerDevice.tap;
import static com.elnomex.help.dealer.DealerDevice.texts;
import static com.elnomex.help.dealer.DealerDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnomex.help.LocationMonitoringService;
import com.elnomex.help.R;
import com.elnomex.help.TestBackend;
import com.elnomex.help.dealer.map.DealerMapFragment;
import com.elnomex.help.net.model.res.DealerListOutputData;
import com.elnomex.help.utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** The dealer screen (DealerActivity) in its three modes, fed by LocationMonitoringService. */
@RunWith(RobolectricTestRunner.class)
public class DealerJobsTest {
    /**
     * One id serves every test, so backend state kept per device, such as favourites, carries over
     * between tests; the favourites test ends by setting dealer 101 back to "N".
     */
    private static final String DEVICE = "dealer-jobs";
    private static final String LOG_CALL = "/ers/user/insert/phone/call/log";
    private static final String LOG_SEARCH = "/ers/user/searh/dealer/log";
    private static final String PACIFIC = "Pacific Truck Center";
    private static final String INLAND = "Inland Empire Fleet Service";
    private static final String WINDY = "Windy City Truck & Trailer";

    /**
     * JUnit creates a new instance per test, and this initializer runs TestBackend.get() before
     * any test starts the app.
     */
    private final BackendServer mBackend = TestBackend.get();

    /** The screen starts LocationMonitoringService, whose first fix fills the list. */
    @Test
    public void nearMeStartsLocationServiceWhoseFirstFixFillsTheList() {
        Application app = DealerDevice.start(DEVICE, "us", "mile");
        DealerActivity near = Robolectric.buildActivity(DealerActivity.class,
                new Intent(app, DealerActivity.class).setAction(NEAR)).setup().get();
        // The screen only asks for the service; nothing runs it until the test builds it from this
        // intent.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LocationMonitoringService.class.getName(), service.getComponent().getClassName());
        DealerDevice.idle(400);
        // Without a running service and a fix, the list stays empty even after the loading delay.
        assertTrue(names(near).isEmpty());

        // Flags 0 and start id 1 are what a first start hands onStartCommand.
        Robolectric.buildService(LocationMonitoringService.class, service).create().startCommand(0, 1);
        DealerDevice.fix(34.05, -118.25);
        // Downtown Los Angeles: Pacific is nearer than Inland, so it comes first.
        waitFor(() -> names(near).equals(Arrays.asList(PACIFIC, INLAND)));
    }

    /** The Room dealers within the stored range (50 mi), nearest first, in miles. */
    @Test
    public void nearMeListsDealersWithinStoredRangeNearestFirstInMiles() {
        Application app = DealerDevice.start(DEVICE, "us", "mile");
        // Dist position "1" selects the 50 mi range named above.
        Utils.putSharedPreference(app, "pref_setting_dist_pos", "1");
        DealerActivity near = open(NEAR, 34.0551, -117.75).get();
        waitFor(() -> !names(near).isEmpty());
        // From this fix east of Los Angeles the order flips, and Inland now comes first.
        assertEquals(Arrays.asList(INLAND, PACIFIC), names(near));
        // Location.distanceTo measures on the WGS84 ellipsoid: 18.28 km and 44.19 km.
        assertEquals(Arrays.asList("11.4", "27.5"), texts(near, R.id.tv_subject));
        assertEquals(Arrays.asList("miles", "miles"), texts(near, R.id.txt_miles));
    }

    /** In Canada: kilometres, and the stored 10 km range leaves out Mississauga (23 km). */
    @Test
    public void nearMeInCanadaUsesStoredRangeInKilometres() {
        Application app = DealerDevice.start(DEVICE, "ca", "km");
        // Dist position "0" selects the 10 km range.
        Utils.putSharedPreference(app, "pref_setting_dist_pos", "0");
        DealerActivity near = open(NEAR, 43.70, -79.40).get();
        waitFor(() -> !names(near).isEmpty());
        assertEquals(Collections.singletonList("Toronto Heavy Truck Centre"), names(near));
        assertEquals(Collections.singletonList("7.1"), texts(near, R.id.tv_subject));
        assertEquals(Collections.singletonList("km"), texts(near, R.id.txt_miles));
    }

    /** A marker per listed dealer whose tap shows its info window; refresh lists the dealers around the camera. */
    @Test
    public void mapMarkersShowInfoWindowsAndRefreshListsDealersAroundCamera() {
        DealerDevice.start(DEVICE, "us", "mile");
        DealerActivity near = open(NEAR, 34.05, -118.25).get();
        waitFor(() -> names(near).size() == 2);
        SupportMapFragment mapFragment = mapTabShowsListedDealers(near);
        // A one-element array lets the callback lambda hand the map back out.
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        DealerDevice.idle(0);
        LatLng chicago = new LatLng(41.8260, -87.6650);
        // The loop in mapTabShowsListedDealers tapped Pacific and then Inland, so Inland's window
        // is the last one opened.
        DealerDevice.tapMap(mapFragment.getView(), map[0], chicago);
        assertEquals(INLAND, infoWindowName(near)); // no marker there: the last window stays

        // The user moves the map to Chicago and asks for the dealers there.
        map[0].moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(41.85, -87.70), 10));
        DealerDevice.idle(0);
        // Refresh searches around the moved camera rather than the GPS fix, so only the Chicago
        // dealer is expected.
        tap(near.findViewById(R.id.img_btn_refresh));
        waitFor(() -> names(near).equals(Collections.singletonList(WINDY)));
        // The same point that hit no marker before now lands on Windy City's marker.
        DealerDevice.tapMap(mapFragment.getView(), map[0], chicago);
        assertEquals(WINDY, infoWindowName(near));
    }

    /** Opens the map tab and taps each listed dealer's place: its marker shows its info window. */
    private static SupportMapFragment mapTabShowsListedDealers(DealerActivity activity) {
        // tap() first waits 600 ms, which gets past the click guard after earlier taps.
        tap(activity.findViewById(R.id.btn_map));
        // Page 1 of the pager is the map.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        DealerMapFragment dealerMap = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DealerMapFragment) dealerMap = (DealerMapFragment) f;
        }
        // The SupportMapFragment is a child of DealerMapFragment, so it is looked up in that
        // fragment's manager.
        SupportMapFragment mapFragment =
                (SupportMapFragment) dealerMap.getChildFragmentManager().findFragmentById(R.id.map_view);
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        DealerDevice.idle(0);
        // Each tap is made at the dealer's own coordinates, converted to screen pixels, so every
        // listed dealer must have a marker with a matching window.
        for (DealerListOutputData.DealerList dealer : activity.getDealerList()) {
            LatLng place = new LatLng(Double.parseDouble(dealer.latitude), Double.parseDouble(dealer.longitude));
            DealerDevice.tapMap(mapFragment.getView(), map[0], place);
            assertEquals(dealer.location_name, infoWindowName(activity));
        }
        return mapFragment;
    }

    private static String infoWindowName(DealerActivity activity) {
        return ((TextView) activity.findViewById(R.id.txtDealerName)).getText().toString();
    }

    /**
     * No favourites gives the message; the row menu's add reaches FavoriteUpdate, after
     * which the favourites list holds the dealer; its delete (with the confirm popup) takes it out again.
     */
    @Test
    public void favouritesShowMessageUntilRowMenuAddsOne() {
        Application app = DealerDevice.start(DEVICE, "us", "mile");
        ActivityController<DealerActivity> favorites = open(FAVORITE, 34.05, -118.25);
        // The message view is hidden until the favourites answer arrives, so the test polls until
        // noResultMessage stops returning null.
        waitFor(() -> noResultMessage(favorites.get()) != null);
        assertEquals(app.getString(R.string.no_data_favorites), noResultMessage(favorites.get()));
        favorites.pause().stop().destroy();

        ActivityController<DealerActivity> near = open(NEAR, 34.05, -118.25);
        waitFor(() -> names(near.get()).size() == 2);
        // A press held past the long-press timeout on row 0 (Pacific, id 101) opens the row menu.
        DealerDevice.press(row(near.get(), 0));
        assertNull(shadowOf(app).getNextStartedActivity()); // the long press opens no detail
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.select_list);
        // The menu holds two entries; the add one is chosen by its text.
        assertEquals(2, menu.getAdapter().getCount());
        choose(menu, app.getString(R.string.favorite_insert));
        // The toast comes with the backend's answer, after the backend stored the favourite.
        waitFor(() -> "Y".equals(mBackend.favorites(DEVICE).get("101"))
                && app.getString(R.string.msg_added_favorites).equals(ShadowToast.getTextOfLatestToast()));
        // The near screen is destroyed so that the next open() starts from a single favourites
        // screen.
        near.pause().stop().destroy();

        DealerActivity listed = open(FAVORITE, 34.05, -118.25).get();
        waitFor(() -> names(listed).equals(Collections.singletonList(PACIFIC)));
        // performLongClick opens the same row menu without touch events.
        row(listed, 0).performLongClick();
        choose(ShadowDialog.getLatestDialog().findViewById(R.id.select_list), app.getString(R.string.favorite_delete));
        // The delete waits for the confirm popup's right button.
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ll_right_button));
        // Both conditions are required: the backend marked 101 "N" and the list fell back to the
        // empty message.
        waitFor(() -> "N".equals(mBackend.favorites(DEVICE).get("101")) && noResultMessage(listed) != null);
    }

    /**
     * Returns null while the empty view is hidden, which makes it usable as a polling condition.
     */
    private static String noResultMessage(DealerActivity activity) {
        View none = activity.findViewById(R.id.ll_no_result_data);
        return none.getVisibility() == View.VISIBLE
                ? ((TextView) activity.findViewById(R.id.txt_no_result)).getText().toString() : null;
    }

    /** By name and by zip code; a one-character word searches nothing; a state from the picker. */
    @Test
    public void findByLocationSearchesByNameZipAndPickedState() {
        Application app = DealerDevice.start(DEVICE, "us", "mile");
        DealerActivity find = open(FIND, 34.05, -118.25).get();
        EditText word = find.findViewById(R.id.edit_search);

        search(find, app.getString(R.string.search_name), "windy");
        waitFor(() -> names(find).equals(Collections.singletonList(WINDY)));
        // lastOf returns the newest body from DEVICE, which belongs to the search just made.
        Map<String, String> log = lastOf(LOG_SEARCH);
        assertEquals("Name", log.get("search_type"));
        assertEquals("windy", log.get("search_word"));

        search(find, app.getString(R.string.search_zipcode), "77009");
        waitFor(() -> names(find).equals(Collections.singletonList("Lone Star Truck Service")));

        // The log count is taken before the one-character search, to prove that it sends nothing.
        int searches = mBackend.received(LOG_SEARCH).size();
        word.setText("7");
        tap(find.findViewById(R.id.ll_btn_search));
        DealerDevice.idle(400);
        // The one-character word gives only a toast; the count and the previous results must stay
        // unchanged.
        assertEquals(app.getString(R.string.search_least_two), ShadowToast.getTextOfLatestToast());
        assertEquals(searches, mBackend.received(LOG_SEARCH).size());
        assertEquals(Collections.singletonList("Lone Star Truck Service"), names(find));

        // "999" matches no zip code, so the screen switches to the no-result view.
        search(find, app.getString(R.string.search_zipcode), "999");
        waitFor(() -> find.findViewById(R.id.ll_no_result_data).getVisibility() == View.VISIBLE);

        tap(find.findViewById(R.id.ll_btn_cate));
        choose(ShadowDialog.getLatestDialog().findViewById(R.id.select_list), app.getString(R.string.search_state));
        // The state list opens as a second dialog, so the test waits until the latest dialog has
        // ll_list before reading its list.
        DealerDevice.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_list) != null);
        ListView states = ShadowDialog.getLatestDialog().findViewById(R.id.select_list);
        assertEquals(4, states.getAdapter().getCount());
        choose(states, "California");
        waitFor(() -> names(find).equals(Arrays.asList(PACIFIC, INLAND)));
        // The map markers must also follow search results, not only near-me results.
        mapTabShowsListedDealers(find);
    }

    /** Picks a category in the picker, types the word and taps search. */
    private static void search(DealerActivity find, String category, String word) {
        tap(find.findViewById(R.id.ll_btn_cate));
        choose(ShadowDialog.getLatestDialog().findViewById(R.id.select_list), category);
        // The picker writes the chosen category into txt_cate, which is checked before typing.
        assertEquals(category, ((TextView) find.findViewById(R.id.txt_cate)).getText().toString());
        ((EditText) find.findViewById(R.id.edit_search)).setText(word);
        tap(find.findViewById(R.id.ll_btn_search));
    }

    /** A row's call asks first; OK sends LogCall (call_type M) and opens the dialer. */
    @Test
    public void rowCallPopupOkLogsCallAndDials() {
        DealerDevice.start(DEVICE, "us", "mile");
        DealerActivity near = open(NEAR, 34.05, -118.25).get();
        waitFor(() -> names(near).size() == 2);
        // The call-log count is noted so the wait below can spot the new body.
        int calls = mBackend.received(LOG_CALL).size();

        // Row 0 is Pacific, whose number the popup must show.
        tap(row(near, 0).findViewById(R.id.ll_call_phone));
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("213-555-0142",
                ((TextView) popup.findViewById(R.id.tv_two_button_dialog_contents)).getText().toString());
        tap(popup.findViewById(R.id.ll_right_button));
        // The call log is sent when OK is tapped, so the test waits for the count to grow before
        // reading it.
        waitFor(() -> mBackend.received(LOG_CALL).size() > calls);
        Map<String, String> log = lastOf(LOG_CALL);
        assertEquals("M", log.get("call_type"));
        assertEquals("101", log.get("dealer_p_id"));
        assertEquals("213-555-0142", log.get("tel"));
        // The dialer is started from the activity, so its shadow holds the intent.
        Intent dial = shadowOf(near).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:213-555-0142", dial.getDataString());
    }

    /**
     * With location services off the screen shows the settings dialog, whose cancel closes it; with
     * them on again, a new screen takes the fixes alone.
     */
    @Test
    public void locationServicesOffShowsSettingsDialogInstead() {
        Application app = DealerDevice.start(DEVICE, "us", "mile");
        // Location services are switched off before the screen is built, so its start-up check
        // sees them off.
        DealerDevice.setLocationServices(false);
        ActivityController<DealerActivity> closed = Robolectric.buildActivity(DealerActivity.class,
                new Intent(app, DealerActivity.class).setAction(NEAR)).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.need_gps_setting), shadowOf(dialog).getTitle().toString());
        // No service is started while services are off.
        assertNull(shadowOf(app).getNextStartedService());

        // Cancel both closes the dialog and finishes the screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        DealerDevice.idle(0);
        assertTrue(closed.get().isFinishing());
        closed.pause().stop().destroy();

        // With services back on, a fresh open() gets its own service and fix and fills the list as
        // usual.
        DealerDevice.setLocationServices(true);
        DealerActivity near = open(NEAR, 34.05, -118.25).get();
        waitFor(() -> names(near).size() == 2);
    }

    private Map<String, String> lastOf(String path) {
        List<Map<String, String>> received = mBackend.received(path);
        // Scans from the end, so the newest matching body wins, and fails the test when DEVICE
        // sent nothing on the path.
        for (int i = received.size() - 1; i >= 0; i--) {
            if (DEVICE.equals(received.get(i).get("device_id"))) return received.get(i);
        }
        throw new AssertionError("nothing from " + DEVICE + " on " + path);
    }
}
