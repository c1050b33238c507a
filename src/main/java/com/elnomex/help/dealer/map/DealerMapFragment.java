/*
 * Shows dealers on a Google Map with an interactive info window per dealer, working with
 * DealerActivity for the tab name, the dealer list and location reloads. The host must call init
 * after the view exists to request the map; onMapReady then configures the map and draws the user
 * and dealer markers, and onCameraIdle keeps the last camera target and zoom. mCurrentLatLng must
 * be set through initCurrentLocation or setCurrentLocation before the map is ready, because every
 * redraw goes through setMarkers, which places a marker there. Each redraw method clears the map
 * and rebuilds all markers and mFormWindow, the list that marker tags index into for
 * onMarkerClick.
 */
package com.elnomex.help.dealer.map;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.appolica.interactiveinfowindow.InfoWindow;
import com.appolica.interactiveinfowindow.InfoWindowManager;
import com.appolica.interactiveinfowindow.customview.TouchInterceptFrameLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.elnomex.help.DEFINE;
import com.elnomex.help.R;
import com.elnomex.help.dealer.DealerActivity;
import com.elnomex.help.net.model.res.DealerListOutputData;
import com.elnomex.help.utils.OnSingleClickListener;
import com.elnomex.help.utils.TLog;
import com.elnomex.help.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DealerMapFragment extends Fragment implements OnMapReadyCallback
        , GoogleMap.OnMarkerClickListener
        ,  GoogleMap.OnCameraIdleListener {

    /**
     * Null until the camera first settles.
     */
    private LatLng mTargetLatLng;
    private LatLng mCurrentLatLng;
    /**
     * Replaced on every setMarkers call, since clearing the map removes the previous marker.
     */
    private Marker mCurrentMarker;
    private GoogleMap   mGoogleMap;
    private InfoWindowManager mInfoWindowManager;
    /**
     * Info windows in marker-tag order: a marker tagged "3" owns element 3.
     */
    private List<InfoWindow> mFormWindow;
    private static final String FORM_VIEW = "FORM_VIEW_MARKER";
    private float mZoomLevel;
    private Circle mCircle;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dealer_map, null, false);
    }

    @Override
    public @Nullable
    void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The container is looked up through the activity, which finds it once this fragment's
        // view is attached to the activity's view tree.
        TouchInterceptFrameLayout mapViewContainer = requireActivity().findViewById(R.id.mapViewContainer);

        mInfoWindowManager = new InfoWindowManager(requireActivity().getSupportFragmentManager());

        // At this line our map view will be passed to InfoWindowManager
        // to be managed
        mInfoWindowManager.onParentViewCreated(mapViewContainer, savedInstanceState);
    }

    /**
     * Called by the host; it requests the map asynchronously, so onMapReady runs later, and it
     * sets up the two overlay buttons found in the activity's view tree.
     */
    public void init() {
        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_view);
        mapFragment.getMapAsync(this);

        // REFRESH
        String tabName = ((DealerActivity)getActivity()).getTabName();
        ImageView imageRefresh = requireActivity().findViewById(R.id.img_btn_refresh);

        // Refresh shows only on DEALER_NEAR; tapping it asks the activity to reload dealers around
        // mTargetLatLng, the camera target last seen by onCameraIdle.
        if(DEFINE.MENU.DEALER_NEAR.name().equals(tabName)) {
            imageRefresh.setVisibility(View.VISIBLE);
            imageRefresh.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ((DealerActivity)getActivity()).selectRefreshDealersList(mTargetLatLng, DealerActivity.REQ_REFRESH_MODE);
                }
            });
        } else {
            imageRefresh.setVisibility(View.GONE);
        }

        // MY POSITION
        ImageView imageMyPosition = requireActivity().findViewById(R.id.img_btn_my_position);
        imageMyPosition.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The tab name is read again at tap time because the tab can change after init. On
                // DEALER_NEAR the activity reloads dealers around the current position; other tabs
                // only bring the camera back to the user and redraw the markers.
                String tabName = ((DealerActivity) getActivity()).getTabName();
                if (DEFINE.MENU.DEALER_NEAR.name().equalsIgnoreCase(tabName)) {
                    ((DealerActivity) getActivity()).reqListToCurrentPosition(DealerActivity.REQ_CURRENT_MODE);
                } else {
                    animateFromTargetToCurrentLocationMarker();
                }
            }
        });
    }

    /**
     * Unlike setCurrentLocation, a null location is ignored here, and nothing on the map moves.
     */
    public void initCurrentLocation(Location l) {
        if(l != null)
            mCurrentLatLng = new LatLng(l.getLatitude(), l.getLongitude());
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Only dealer markers carry a tag, so tapping the user's marker does nothing. Returning
        // true for every marker stops the map's default reaction, which would center the camera
        // and open its standard info window.
        if(marker.getTag() != null) {

            if(mFormWindow != null) {
                // 1. The marker tag holds the index of its info window.
                String markerID = (String) marker.getTag();
                TLog.d("get Tag :  >>> " + markerID);

                int pos = Integer.parseInt(markerID);

                // 2. Toggle the info window registered for that marker.
                InfoWindow lsInfoWindow = mFormWindow.get(pos);

                if(lsInfoWindow != null ) {
                    mInfoWindowManager.toggle(lsInfoWindow, true);
                }
            }
        }

        return true;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mGoogleMap = googleMap;

        // location permission required
        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mInfoWindowManager.onMapReady(mGoogleMap);

        // The starting zoom comes from Utils.getMapZoomType, the same value every redraw method
        // uses.
        mGoogleMap.animateCamera(CameraUpdateFactory.zoomTo(Utils.getMapZoomType(requireContext())));
        mGoogleMap.setOnCameraIdleListener(this);
        // The built-in location dot and button stay off; the user's position is drawn as its own
        // marker in setMarkers.
        mGoogleMap.setMyLocationEnabled(false);
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
        mGoogleMap.setMinZoomPreference(DEFINE.MAP_ZOOM_MIN);
        mGoogleMap.setMaxZoomPreference(DEFINE.MAP_ZOOM_MAX);
        mGoogleMap.setOnMarkerClickListener(this);
        animateToCurrentLocationMarker();
    }

    @Override
    public void onCameraIdle() {
        // Runs each time the camera stops after a pan, a zoom or an animation.
        double targetLat = mGoogleMap.getCameraPosition().target.latitude;
        double targetLng = mGoogleMap.getCameraPosition().target.longitude;
        // The target and zoom saved here feed the refresh button, resetCameraZoomPosition,
        // refreshTargetPosition and getZoomLevel.
        mZoomLevel = mGoogleMap.getCameraPosition().zoom;


        TLog.d("onCameraIdle ZOOM lat : " + targetLat + "   lon" + targetLng + "  zoom: " + mZoomLevel);
        mTargetLatLng = new LatLng(targetLat, targetLng);
    }

    /**
     * l must be non-null. This only moves the existing user marker; dealer markers and the camera
     * stay where they are.
     */
    public void setCurrentLocation(Location l) {
        mCurrentLatLng = new LatLng(l.getLatitude(), l.getLongitude());
        if(mGoogleMap != null) {
            if(mCurrentMarker != null)
                mCurrentMarker.setPosition(mCurrentLatLng);
        }
    }

    public void setMarkers(List<DealerListOutputData.DealerList> items) {

        // This is built before the null check so the user's marker appears even when items is
        // null; the same options are reused in the bounds fit below.
        MarkerOptions markerCurrentPosition = new MarkerOptions()
                .draggable(false)
                .position(mCurrentLatLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_point_me));

        // Requires mGoogleMap, so setMarkers can run only after onMapReady.
        mCurrentMarker = mGoogleMap.addMarker(markerCurrentPosition);

        if(items != null) {
            int xOffset =(int) getResources().getDimension(R.dimen.marker_offset_x);
            int yOffset =(int) getResources().getDimension(R.dimen.marker_offset_y);

            TLog.d("6 SET setMarkers SIZE : setMarkers " + items.size());
            InfoWindow.MarkerSpecification markerSpecification = new InfoWindow.MarkerSpecification(xOffset, yOffset);

            // An empty list adds no dealer markers and no camera fit.
            if(items != null && items.size() > 0) {

                mFormWindow = new ArrayList<>();
                ArrayList<MarkerOptions> markers = new ArrayList<>();
                BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_point);
                // runOnUiThread runs the block at once when already on the main thread and posts
                // it otherwise; map markers must be added on the main thread.
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        for (int i = 0 ; i < items.size(); i++) {

                            // Rows whose latitude or longitude is null or not a number are skipped
                            // and get neither a marker nor a window.
                            if(parseDouble(items.get(i).latitude) != null && parseDouble(items.get(i).longitude) != null) {

                                double latitude = Double.parseDouble(items.get(i).latitude);
                                double longitude = Double.parseDouble(items.get(i).longitude);

                                LatLng markerPosition = new LatLng(latitude, longitude);

                                // tag is the index of this marker's window in mFormWindow
                                String markerID = Integer.toString(mFormWindow.size());
                                MarkerOptions eachFormMarker = new MarkerOptions()
                                        .position(markerPosition)
                                        .snippet(FORM_VIEW)
                                        .icon(icon);
                                Marker mapMarker = mGoogleMap.addMarker(eachFormMarker);
                                mapMarker.setTag(markerID);
                                markers.add(eachFormMarker);

                                // Each window gets its own fragment carrying the row and the tab
                                // name at the time it was built.
                                InfoWindowFormFragment infoWindowForm = new InfoWindowFormFragment();
                                infoWindowForm.setData(items.get(i));
                                infoWindowForm.setTabName(((DealerActivity)getActivity()).getTabName());
                                InfoWindow mapWindow = new InfoWindow(mapMarker, markerSpecification, infoWindowForm);
                                mFormWindow.add(mapWindow);
                            }
                        }

                        String tabName = ((DealerActivity)getActivity()).getTabName();
                        // Only FAVORITE and FIND_BY_LOC zoom to fit every dealer plus the user; on
                        // other tabs the camera stays where the caller put it.
                        if(DEFINE.MENU.FAVORITE.name().equals(tabName) ||
                                DEFINE.MENU.FIND_BY_LOC.name().equals(tabName)) {
                            markers.add(markerCurrentPosition);
                            showAllMarkers(markers);
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns null instead of throwing for null or unparseable text; Double.parseDouble(null)
     * throws NullPointerException, which the catch also covers.
     */
    Double parseDouble(String s) {
        Double v;

        try {
            v = Double.parseDouble(s);
        } catch (Exception e) {
            v = null;
        }

        return v;
    }

    private BitmapDescriptor bitmapDescriptorFromVector(Context context) {
        Drawable background = ContextCompat.getDrawable(context, R.drawable.icon_map_point);
        background.setBounds(0, 0, background.getIntrinsicWidth() + 8, background.getIntrinsicHeight() + 8);

        Bitmap bitmap = Bitmap.createBitmap(background.getIntrinsicWidth() + 8, background.getIntrinsicHeight() + 8, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public LatLng getTargetLatLng() {
        return mTargetLatLng;
    }

    /**
     * Used when the map starts: it clears the map, jumps the camera to the user without animation,
     * then redraws around the user.
     */
    public void animateToCurrentLocationMarker() {

        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }
        else {
            return;
        }

        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLatLng,
                Utils.getMapZoomType(requireContext())));

        addCircle(mCurrentLatLng);
        setMarkers(((DealerActivity) getActivity()).getDealerList());
    }

    /**
     * Animates instead of jumping and resets bearing and tilt to 0, so the map ends north-up and
     * flat; unlike the other redraws it calls no addCircle.
     */
    public void animateFromTargetToCurrentLocationMarker() {

        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }
        else {
            return;
        }

        CameraPosition position = new CameraPosition.Builder()
                .target(mCurrentLatLng)
                .zoom(Utils.getMapZoomType(requireContext()))
                .bearing(0)
                .tilt(0)
                .build();
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));

        setMarkers(((DealerActivity) getActivity()).getDealerList());

    }

    /**
     * Redraws around the last camera target without moving the camera; an empty or null dealer
     * list shows a short toast, but the user's marker is still drawn.
     */
    public void refreshTargetPosition() {

        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }
        else {
            return;
        }

        addCircle(mTargetLatLng);

        List<DealerListOutputData.DealerList> items = ((DealerActivity) getActivity()).getDealerList();
        if (items == null || items.size() == 0) {
            String text = requireContext().getResources().getString(R.string.no_data_search_result);
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show();
        }
        setMarkers(items);
    }

    /**
     * Keeps the last idle target as the center but resets the zoom to the default before
     * redrawing.
     */
    public void resetCameraZoomPosition() {
        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }
        else {
            return;
        }

        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mTargetLatLng,
                Utils.getMapZoomType(requireContext())));

        addCircle(mTargetLatLng);
        setMarkers(((DealerActivity) getActivity()).getDealerList());
    }

    /**
     * Centers on the given position at the default zoom, then redraws the activity's dealers.
     */
    public void findAndFavoritePosition(LatLng position) {
        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }
        else {
            return;
        }

        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position,
                Utils.getMapZoomType(requireContext())));
        addCircle(position);

        setMarkers(((DealerActivity) getActivity()).getDealerList());
    }

    private void addCircle(LatLng position) {
    }

    /**
     * Returns half the distance in meters between the two far corners of the visible region: if
     * they are 10,000 m apart, the result is 5,000. It requires a ready map.
     */
    public double getMapVisibleRadius() {
        VisibleRegion visibleRegion = mGoogleMap.getProjection().getVisibleRegion();
        float[] distanceWidth = new float[1];
        LatLng farLeft = visibleRegion.farLeft;
        LatLng farRight = visibleRegion.farRight;
        Location.distanceBetween(
                farLeft.latitude,
                farLeft.longitude,
                farRight.latitude,
                farRight.longitude,
                distanceWidth
        );
        return (distanceWidth[0] / 2);
    }

    /**
     * This needs at least one marker, since LatLngBounds.Builder.build throws when nothing was
     * included; setMarkers always adds the user's marker before calling it. The screen size in
     * pixels is passed as the map size, and the padding is 30% of the width, so 1080 px gives 324
     * px on each side.
     */
    public void showAllMarkers(ArrayList<MarkerOptions> markers) {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MarkerOptions m : markers) {
            builder.include(m.getPosition());
        }
        LatLngBounds bounds = builder.build();
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        int padding = (int) (width * 0.30); // offset from edges of the map 30% of screen width

        TLog.d("showAllMarkers with:" + width);
        TLog.d("showAllMarkers height:" + height);
        TLog.d("showAllMarkers padding:" + padding);

        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding));
    }

    public float getZoomLevel() {
        return mZoomLevel;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the info window list and lets the manager release what it holds for this map.
        mFormWindow = null;
        mInfoWindowManager.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
