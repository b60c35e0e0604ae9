/*
 * Shows one recorded workout on an AMap map: the route from stored location points for the current
 * user and start time, start and end markers, and summary figures from the matching history row.
 * onCreate binds the views, turns off the map's location and zoom controls, reads the start time
 * and target result from the intent and calls testUpFileAndDetailData from the base class. showMap
 * overrides a base class hook; it draws the route and fills in the figures. The lifecycle
 * overrides pass each callback on to the MapView, as an embedded AMap view needs.
 */
package com.pelmenex.sport_module.gps;

import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.utils.WindowUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.gps.activity.BaseShowMapActivity;
import com.pelmenex.sport_module.gps.data.TB_location;
import com.pelmenex.sport_module.gps.data.TB_location_history;
import com.pelmenex.sport_module.view.MyTextView;

import java.text.DecimalFormat;
import java.util.List;

import org.litepal.crud.DataSupport;

public class ShowAmapMapActivity extends BaseShowMapActivity {

    private ImageView itemBack;
    private MyTextView distanceTxt, timeTxt, calTxt;
    private TextView start2EndTxt;

    private AMap aMap;
    private MapView mapView;
    private UiSettings mUiSettings;
    /**
     * Segment being built; showMap replaces it each time the pause state changes, so after drawing
     * it holds only the last segment.
     */
    PolylineOptions polyine;
    private DecimalFormat decimalFormat;
    private String httpTy = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.setTopWindows(getWindow());
        setContentView(R.layout.sport_module_show_amap_fragment);
        // Pads the root layout by the status bar height so the header is not drawn under the
        // status bar.
        findViewById(R.id.item_all_layout).setPadding(0, WindowUtil.getStatusBarHeight(),0,0);
        itemBack = (ImageView) findViewById(R.id.gps_item_back);
        distanceTxt = (MyTextView) findViewById(R.id.his_distance);
        timeTxt = (MyTextView) findViewById(R.id.his_time);
        calTxt = (MyTextView) findViewById(R.id.his_calore);
        start2EndTxt = (TextView) findViewById(R.id.his_st_ed);

        mapView = (MapView) findViewById(R.id.my_amap_view);
        // The MapView must receive onCreate with the saved state before getMap is used below.
        mapView.onCreate(savedInstanceState);

        decimalFormat = new DecimalFormat("0.0");

        aMap = mapView.getMap();
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);

        polyine = new PolylineOptions().
                width(15).color(Color.YELLOW);
        polyine.zIndex(1);

        // Start time keys both database queries as time_id; a missing extra gives 0, so the
        // queries then look for time_id 0.
        time = getIntent().getLongExtra("startTime", 0);
        // Zero means no target dialog, 1 a reached target, and any other value a missed one; see
        // showTargetDialog.
        target = getIntent().getIntExtra("target", 0);
        uid = UserConfig.getInstance().getNewUID();
        itemBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        testUpFileAndDetailData();
    }

    @Override
    protected void showMap() {
        showTargetDialog();
        List<TB_location> datas;
        // The query has no ordering clause, so the route follows the order in which the store
        // returns the rows.
        datas = DataSupport.where("uid=? and time_id=?", "" + uid, "" + time).find(TB_location.class);
        double minLat = 0, maxLat = 0, minLon = 0, maxLon = 0;

        // Points are grouped into runs of equal pause_type, and each run becomes its own polyline.
        for (int i = 0; i < datas.size(); i++) {
            if (i == 0) {
                polyine.add(new LatLng(datas.get(i).getLat(), datas.get(i).getLon()));
            } else {
                // A point with a new pause_type opens the next segment at that point, so nothing
                // joins it to the previous point and the map shows a gap between segments.
                if (datas.get(i).getPause_type() == datas.get(i - 1).getPause_type()) {
                    polyine.add(new LatLng(datas.get(i).getLat(), datas.get(i).getLon()));
                } else {
                    // Pause state changed: close the current segment and start a new one
                    aMap.addPolyline(polyine);
                    polyine = new PolylineOptions().
                            width(15).color(Color.YELLOW);
                    polyine.zIndex(1);
                    polyine.add(new LatLng(datas.get(i).getLat(), datas.get(i).getLon()));
                }
            }
            // The last segment is never closed by a state change, so it is added here after its
            // final point.
            if(i == datas.size()-1){
                aMap.addPolyline(polyine);
            }
            // Zero marks a bound as not yet set, so the first point fills all four bounds.
            if (minLat == 0 || datas.get(i).getLat() < minLat) {
                minLat = datas.get(i).getLat();
            }
            if (maxLat == 0 || datas.get(i).getLat() > maxLat) {
                maxLat = datas.get(i).getLat();
            }
            if (minLon == 0 || datas.get(i).getLon() < minLon) {
                minLon = datas.get(i).getLon();
            }
            if (maxLon == 0 || datas.get(i).getLon() > maxLon) {
                maxLon = datas.get(i).getLon();
            }
        }

        if (datas.size() > 0) {
            LatLngBounds bounds = new LatLngBounds(new LatLng(minLat, minLon), new LatLng(maxLat, maxLon));
            // Fits the whole route into view with 300 pixels of padding; this only runs when there
            // is at least one point.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300));
            addMarker(new LatLng(datas.get(0).getLat(), datas.get(0).getLon()), R.mipmap.go_3x);
            addMarker(new LatLng(datas.get(datas.size() - 1).getLat(), datas.get(datas.size() - 1).getLon()), R.mipmap.end_3x);
        }

        // The history row is looked up with the current UID rather than the uid field; without
        // one the figures stay empty.
        TB_location_history his = DataSupport.where("uid=? and time_id=?", "" + UserConfig.getInstance().getNewUID(), "" + time).findFirst(TB_location_history.class);
        if (his == null) {
            return;
        }
        distanceTxt.setText(decimalFormat.format(his.getDistance()));
        int mUseTime_S;
        // A stored duration is used when positive; otherwise the end stamp minus the start stamp
        // is used.
        if (his.getTime() > 0) {
            mUseTime_S = his.getTime();
        } else {
            mUseTime_S = (int) (his.getEnd_time() - his.getTime_id());
        }

        // The duration is treated as seconds; for example 3725 gives h=1, m=(3725-3600)/60=2, s=5,
        // shown as 01:02:05.
        int h = mUseTime_S / 3600;
        int m = (mUseTime_S - 3600 * h) / 60;
        int s = mUseTime_S % 60;
        // Replaces the text set above with the distance divided by 1000 to one decimal place; for
        // example 12345 shows as 12.3.
        distanceTxt.setText(decimalFormat.format(his.getDistance() / 1000f));
        timeTxt.setText(String.format("%02d", h) + ":" + String.format("%02d", m) + ":" + String.format("%02d", s));
        calTxt.setText(decimalFormat.format(his.getCalorie()));
        DateUtil start = new DateUtil(his.getTime_id(), true);
        DateUtil end = new DateUtil(his.getEnd_time(), true);
        String reportType = "";
        // Sport types 0, 1 and 3 get a label, and any other type leaves the label empty.
        if (his.getSport_type() == 0) {
            reportType = "跑步";
        } else if (his.getSport_type() == 1) {
            reportType = "骑行";
        } else if (his.getSport_type() == 3) {
            reportType = "健步走";
        }
        start2EndTxt.setText(start.getHHmmssDate() + " - " + end.getHHmmssDate() + "  " + reportType);
    }


    /**
     * Decodes the mipmap resource into a bitmap and places it as a fixed, flat marker at the given
     * point.
     */
    private void addMarker(LatLng latLng, int iconID) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(
                        this.getResources(),
                        iconID)));
        markerOptions.setFlat(true);
        // Anchoring at the centre puts the middle of the icon on the point, not its bottom edge.
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(latLng);
        aMap.addMarker(markerOptions);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map keeps its own state in the same bundle, which onCreate passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    private void showTargetDialog(){
        // Nothing is shown when the intent carried no target.
        if(target != 0){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The button's listener is empty; tapping it only closes the dialog, as an AlertDialog
            // button does by default.
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            if(target ==1){
                builder.setMessage("恭喜您，本次运动您完成了您的目标");
            }else{
                builder.setMessage("继续加油，您没有完成您设定的目标");
            }
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }

    }
}
