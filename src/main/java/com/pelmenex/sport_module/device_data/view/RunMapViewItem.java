/*
 * Draws the workout track on an AMap MapView in addition to the inherited trail view. initView
 * must run first: it inflates the layout, passes the saved state to the map and assigns the two
 * inherited views. drawMapView then adds the line, start and end markers, and fits the camera to
 * the track's bounding box. The map's resume, pause and destroy follow the host through the
 * overridden lifecycle hooks.
 */
package com.pelmenex.sport_module.device_data.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.pelmenex.data_link.sport_data.gps.LongitudeAndLatitude;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.databinding.SportModuleRunAmapViewBinding;

import java.util.List;

/** The track on an AMap map (the China build): the line, its start and end, the camera over it. */
public class RunMapViewItem extends RunMapLayout {
    private SportModuleRunAmapViewBinding binding;

    public RunMapViewItem(Context context, int mapType) {
        super(context, mapType);
    }

    @Override
    public void initView(Activity activity, Bundle savedInstanceState) {
        binding = SportModuleRunAmapViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The MapView needs onCreate with the saved state before it is used. binding stays null
        // until this runs, so every other method depends on initView having been called.
        binding.mapView.onCreate(savedInstanceState);
        dataFromTv = binding.dataFromTv;
        trailView = binding.gpsTrailView;
    }

    public AMap getMap() {
        return binding.mapView.getMap();
    }

    @Override
    public void drawMapView(List<LongitudeAndLatitude> track, int devType) {
        // The trail view gets the track first, even when the track is empty.
        super.drawMapView(track, devType);
        // An empty track adds nothing to the map; the start and end markers below need at least
        // one point.
        if (track.isEmpty()) {
            return;
        }
        // The line is 15 units wide and opaque yellow, given as an ARGB value.
        PolylineOptions line = new PolylineOptions().width(15).color(0xFFFFD147);
        // The bounds start inverted, each minimum at the top of its range and each maximum at the
        // bottom, so the first point sets all four.
        double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
        for (LongitudeAndLatitude at : track) {
            line.add(new LatLng(at.getLatitude(), at.getLongitude()));
            minLat = Math.min(minLat, at.getLatitude());
            maxLat = Math.max(maxLat, at.getLatitude());
            minLon = Math.min(minLon, at.getLongitude());
            maxLon = Math.max(maxLon, at.getLongitude());
        }
        AMap map = getMap();
        map.addPolyline(line);
        marker(track.get(0), R.mipmap.go_3x);
        marker(track.get(track.size() - 1), R.mipmap.end_3x);
        // The camera fits the box with 100 pixels of padding. A single-point track gives a box of
        // zero size.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(new LatLng(minLat, minLon),
                new LatLng(maxLat, maxLon)), 100));
    }

    /**
     * The icon bitmap is decoded from the mipmap resource on every call.
     */
    private void marker(LongitudeAndLatitude at, int icon) {
        getMap().addMarker(new MarkerOptions().position(new LatLng(at.getLatitude(), at.getLongitude()))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), icon))));
    }

    /**
     * onStart and onStop are not overridden, so they stay the base class's empty methods.
     */
    @Override
    public void onResume() {
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        binding.mapView.onDestroy();
    }
}
