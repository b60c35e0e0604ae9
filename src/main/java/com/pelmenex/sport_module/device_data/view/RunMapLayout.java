package com.pelmenex.sport_module.device_data.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelmenex.data_link.sport_data.gps.LongitudeAndLatitude;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.activity.SportAnalyseActivity;
import com.pelmenex.sport_module.gps.view.SportTrailView;

import java.util.List;

/**
 * The analysis' map of the workout's track: where the data came from, and the track drawn on the
 * trail view; each kind of map draws it on its map too and follows the screen's life.
 */
public abstract class RunMapLayout extends FrameLayout {
    protected final int mapType;
    protected TextView dataFromTv;
    protected SportTrailView trailView;

    public RunMapLayout(Context context, int mapType) {
        super(context);
        this.mapType = mapType;
    }

    /**
     * Must set dataFromTv and trailView, since every other method here uses them.
     */
    public abstract void initView(Activity activity, Bundle savedInstanceState);

    /** The phone, or the watch's name. */
    public void refreshDataView(int devType, String dataFrom) {
        // For a watch, its source name is shown as it is given.
        dataFromTv.setText(devType == SportAnalyseActivity.DEV_TYPE_PHONE
                ? getContext().getString(R.string.sport_module_data_from_phone) : dataFrom);
    }

    public void drawMapView(List<LongitudeAndLatitude> track, int devType) {
        // The base draws only on the trail view; a map kind overrides this to draw on its map as
        // well.
        trailView.setTrack(track);
    }

    public SportTrailView getTrailView() {
        return trailView;
    }

    /**
     * The lifecycle hooks do nothing here. They are for the screen to call from its matching
     * methods, and a map kind overrides the ones its map view needs.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
