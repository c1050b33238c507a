/*
 * Robolectric tests of the dealer detail screen, which is reached by tapping the first row of the
 * near list through the shared DealerDevice helpers. openFirstDetail starts the device with a
 * fixed id, country and unit, waits for the list, and builds the activity from the intent that the
 * tap started, so every test that uses it depends on the backend serving the same two near
 * dealers. The tests then read the visible views, the map's camera and marker, the clipboard, the
 * backend's stored favourites and the Room dealer rows observed through DataRepository.
 */
package com.elnomex.help.dealer.detail;

import static com.elnomex.help.dealer.DealerDevice.tap;
import static com.elnomex.help.dealer.DealerDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.elnomex.help.R;
import com.elnomex.help.TestBackend;
import com.elnomex.help.db.DataRepository;
import com.elnomex.help.db.DealerTable;
import com.elnomex.help.dealer.DealerActivity;
import com.elnomex.help.dealer.DealerDevice;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import backend.BackendServer;

/** The dealer detail (ListDeatilActivity) and the favourite from its star. */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {
    /**
     * Device id given to DealerDevice.start and later used to look up favourites at the backend,
     * so both uses must refer to the same device.
     */
    private static final String DEVICE = "dealer-detail";
    /**
     * ARGB values compared against the centre pixel of the star's bitmap by starColor; they are
     * read from real bitmap pixels, which is why the test that uses them runs with native
     * graphics.
     */
    private static final int ON = 0xFFF5B800;
    private static final int OFF = 0xFFBDBDBD;
    /**
     * Expected address text, with a space before each comma exactly as the screen renders it; both
     * the TextView and the clipboard are checked against it.
     */
    private static final String ADDRESS = "2400 E Olympic Blvd , Los Angeles , CA 90021";

    private final BackendServer mBackend = TestBackend.get();

    /** The detail of the near list's first row (Pacific Truck Center, p_id 101), opened by tapping the row. */
    private static ListDeatilActivity openFirstDetail() {
        DealerDevice.start(DEVICE, "us", "mile");
        DealerActivity near = DealerDevice.open(DealerDevice.NEAR, 34.05, -118.25).get();
        // Waiting for exactly two names makes sure the list has loaded before row 0 is tapped; a
        // tap on an empty list would start nothing, and getNextStartedActivity would return null.
        waitFor(() -> DealerDevice.names(near).size() == 2);
        tap(DealerDevice.row(near, 0));
        // The tap only records the started intent, so the detail activity is built by hand from
        // that intent and gets the same extras the list put in.
        Intent detail = shadowOf(near).getNextStartedActivity();
        assertEquals(ListDeatilActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(ListDeatilActivity.class, detail).setup().get();
    }

    /** Opened with no dealer, the detail shows its empty screen. */
    @Test
    public void detailWithoutDealerOpensEmpty() {
        // An intent with no extras, so the activity has no dealer to show.
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), ListDeatilActivity.class);
        ListDeatilActivity detail = Robolectric.buildActivity(ListDeatilActivity.class, empty).setup().get();
        // A GONE location block is what marks the empty screen.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_location).getVisibility());
    }

    /** The dealer's name and address, its marker on the map, and the address copied on a long press. */
    @Test
    public void detailShowsDealerAndMarkerAndCopiesAddressOnLongPress() {
        ListDeatilActivity detail = openFirstDetail();
        assertTrue(shown(detail.findViewById(android.R.id.content), "Pacific Truck Center"));
        TextView address = detail.findViewById(R.id.txt_address);
        assertEquals(ADDRESS, address.getText().toString());

        SupportMapFragment mapFragment =
                (SupportMapFragment) detail.getSupportFragmentManager().findFragmentById(R.id.map);
        GoogleMap[] map = new GoogleMap[1];
        // getMapAsync hands the map to a callback, so the one-element array is filled only after
        // the looper runs in DealerDevice.idle(0).
        mapFragment.getMapAsync(m -> map[0] = m);
        DealerDevice.idle(0);
        LatLng dealer = new LatLng(34.0227, -118.2270);
        // Only the latitude of the camera target is compared, within 1e-9, while the zoom must be
        // exactly 15.
        assertEquals(dealer.latitude, map[0].getCameraPosition().target.latitude, 1e-9);
        assertEquals(15f, map[0].getCameraPosition().zoom, 0f);
        Marker[] hit = new Marker[1];
        // The listener stores the marker and returns true because the marker is non-null, which
        // consumes the click.
        map[0].setOnMarkerClickListener(marker -> (hit[0] = marker) != null);
        // The tap lands at the dealer's position, so hit[0] stays null unless a marker was placed
        // there.
        DealerDevice.tapMap(mapFragment.getView(), map[0], dealer);
        assertNotNull(hit[0]);
        assertEquals(dealer.longitude, hit[0].getPosition().longitude, 1e-9);

        address.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ADDRESS, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Depth-first search for a visible TextView whose text equals the given string; a view that is
     * not VISIBLE returns false before its children are checked, so it hides its whole subtree.
     */
    private static boolean shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * From the star: FavoriteUpdate stores the favourite at the backend and the Room row turns Y, then
     * back to N; the star shows the bright "on" art for a favourite and the grey "off" art otherwise.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void starStoresFavouriteAndTurnsRoomRowYThenBack() {
        ListDeatilActivity detail = openFirstDetail();
        Application app = RuntimeEnvironment.getApplication();
        LiveData<List<DealerTable>> rows = new DataRepository(app).getAllDealers();
        List<?>[] latest = new List<?>[1];
        // Observing forever keeps the LiveData active so that Room keeps delivering updates;
        // latest[0] holds the most recent list for roomFavorite.
        rows.observeForever(list -> latest[0] = list);

        ImageView star = detail.findViewById(R.id.img_favorite);
        assertEquals(OFF, starColor(star));
        tap(star);
        // The backend's favourite for p_id 101 and the Room row must both reach "Y" before the
        // star colour is checked.
        waitFor(() -> "Y".equals(mBackend.favorites(DEVICE).get("101")) && "Y".equals(roomFavorite(latest[0])));
        assertEquals(ON, starColor(star));
        tap(star);
        waitFor(() -> "N".equals(mBackend.favorites(DEVICE).get("101")) && "N".equals(roomFavorite(latest[0])));
        assertEquals(OFF, starColor(star));
    }

    private static int starColor(ImageView star) {
        // Samples the pixel at the centre of the bitmap, for example (50, 50) in a 100×100 image;
        // the cast fails if the drawable is not a BitmapDrawable.
        Bitmap art = ((BitmapDrawable) star.getDrawable()).getBitmap();
        return art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
    }

    /**
     * Returns favorite_yn of the row whose p_id is "101", or null when no list has arrived yet or
     * the row is absent, which keeps waitFor polling.
     */
    private static String roomFavorite(List<?> rows) {
        if (rows != null) {
            for (Object row : rows) {
                if ("101".equals(((DealerTable) row).p_id)) return ((DealerTable) row).favorite_yn;
            }
        }
        return null;
    }
}
