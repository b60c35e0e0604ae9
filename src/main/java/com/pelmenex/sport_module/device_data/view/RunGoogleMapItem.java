package com.pelmenex.sport_module.device_data.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelmenex.sport_module.R;

/**
 * The track where Google's map shows it (the builds outside China). Google's map view needs the
 * Play services library that the app leaves out, so its area stays empty: the track is drawn by
 * the trail view over it.
 */
public class RunGoogleMapItem extends RunMapLayout {

    public RunGoogleMapItem(Context context, int mapType) {
        super(context, mapType);
    }

    @Override
    public void initView(Activity activity, Bundle savedInstanceState) {
        // The layout is attached to this item as its child.
        LayoutInflater.from(getContext()).inflate(R.layout.sport_module_run_googlemap_view, this, true);
        // These fields are what refreshDataView and drawMapView use, so initView must run before
        // either.
        dataFromTv = findViewById(R.id.data_from_tv);
        trailView = findViewById(R.id.gps_trailView);
    }
}
