/*
 * Draws the live workout track on a map fragment from AmapGpsEvent messages, which EventBus
 * delivers on the main thread. The fragment registers in onCreateView and unregisters in
 * onDestroyView, so events arrive only while its view exists. While a run is active, each fix goes
 * to saveLocation. There the first fix starts the polyline, the first moved fix adds the start
 * marker, and every moved fix redraws the growing line. When no run is active, the current line is
 * kept in pausedPolylines and a new one begins. Each accepted fix also passes its satellite count
 * and message data to the hosting MapActivity.
 */
package com.pelmenex.sport_module.gps.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.gps.AmapLocationManger;
import com.pelmenex.sport_module.gps.activity.MapActivity;
import com.pelmenex.sport_module.gps.data.AmapGpsEvent;
import com.pelmenex.sport_module.gps.data.Gps;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GaodeFragment extends SupportMapFragment {
    /**
     * Set true in onCreateView, and otherwise changed only through resetUser.
     */
    private boolean isCanUser;

    private AMap aMap;
    private UiSettings mUiSettings;


    private LatLng lastLat;
    private LatLng firstLat;//第一个点
    /**
     * The last pause type saveLocation saw; it starts at 0.
     */
    private int pauseType=0;
    private List<LatLng> latLngList;
    /**
     * Stays null until the first fix reaches saveLocation, and that null is how the first fix is
     * recognised. Afterwards it holds the last drawn point.
     */
    private Gps lastGps;

    /**
     * True between onStop and the next onStart.
     */
    private boolean isStop;

    private int sportType;


    private boolean isAdd=false;

    private int clearNum=1;





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroyView; registering twice without it would make
        // EventBus throw.
        EventBus.getDefault().register(this);
        isCanUser = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        isStop = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isStop = true;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化地图地图中心点
        MyLocationStyle myLocationStyle = new MyLocationStyle();


        myLocationStyle.interval(2000);
        myLocationStyle.radiusFillColor(0x201374D4);
        myLocationStyle.strokeColor(0x201374D4);
        myLocationStyle.myLocationType(5);

        // 自定义系统定位蓝点
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.bule_dot));


        // getMap is called only after super.onViewCreated, once the map view exists.
        aMap = getMap();
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。


        aMap.setMyLocationEnabled(true);
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);     //隐藏放大缩小的仪表盘
        // This later call overrides the one above, so the default location button ends up hidden.
        mUiSettings.setMyLocationButtonEnabled(false);
        // After a 1000 ms delay, centres the camera at zoom 17 on the position AmapLocationManger
        // currently holds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Gps nowGps = AmapLocationManger.getInstance().getNowGps();
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(nowGps.getWgLat(),nowGps.getWgLon()),17));

            }
        },1000);

    }

    /**
     * Stays null until addMarker runs. saveLocation checks it so the marker is added only once,
     * apart from the re-adds after each clear.
     */
    MarkerOptions markerOption;
    /**
     * Holds every point of the current running segment. The whole line is added to the map again
     * on each moved fix.
     */
    PolylineOptions polyine;
    // The lines drawn before each pause, drawn again after every clear.
    private final List<PolylineOptions> pausedPolylines = new ArrayList<>();

    /**
     * Builds a flat, non-draggable marker centred on firstLat. It is needed after every
     * aMap.clear() as well, because clearing removes it.
     */
    private void addMarker() {
        markerOption = new MarkerOptions();
        markerOption.draggable(false);//设置Marker不可拖动
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.map_marker)));
        markerOption.setFlat(true);
        markerOption.anchor(0.5f, 0.5f);


        markerOption.position(firstLat);

        aMap.addMarker(markerOption);
    }


    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }



    /**
     * The int isStop argument is a pause type and hides the boolean field of the same name. The
     * first call only centres the camera and starts a one-point polyline.
     */
    private void saveLocation(AMapLocation location, int isStop) {

        if (lastGps == null) {
            firstLat=new LatLng(location.getLatitude(),location.getLongitude());
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(firstLat, 17));
            lastGps = new Gps(location.getLatitude(), location.getLongitude());

            polyine = new PolylineOptions().width(15).color(0xFFFFD147);
            polyine.zIndex(1);
            polyine.add(new LatLng(location.getLatitude(), location.getLongitude()));
        } else {

            // Uses exact comparison, so a fix with identical coordinates is skipped completely,
            // and clearNum does not advance for it.
            if (lastGps.getWgLon() != location.getLongitude() || lastGps.getWgLat() != location.getLatitude()) {

                // firstLat is set on the first fix, so the start marker appears on the second,
                // moved fix.
                if(markerOption==null&&firstLat!=null){
                    addMarker();
                }
                aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));

                // Records a changed pause type; the segment itself carries on in the same
                // polyline.
                if (this.pauseType != isStop) {
                    polyine.zIndex(1);
                    this.pauseType = isStop;
                }
                // clearNum starts at 1, so the map is cleared on every sixth changed fix (6, 12,
                // ...). Clearing drops the old polylines and the marker, so the marker and the
                // lines from before each pause are added again and the full polyline is redrawn
                // below.
                clearNum++;
                if (clearNum%6==0) {
                    aMap.clear();
                    addMarker();
                    for (PolylineOptions paused : pausedPolylines) aMap.addPolyline(paused);
                    }
                polyine.add(new LatLng(location.getLatitude(), location.getLongitude()));


                // Each call adds another polyline holding all points so far. Copies pile up on the
                // map until the next clear.
                aMap.addPolyline(polyine);
                // Storing this fix makes the next comparison run against it.
                lastGps.setWgLon(location.getLongitude());
                lastGps.setWgLat(location.getLatitude());
            }

        }
    }








    /**
     * Animates back to the last drawn point; does nothing before the first fix.
     */
    public void resetLocation() {
        if (lastGps!=null) {
            LatLng latLng=new LatLng(lastGps.getWgLat(), lastGps.getWgLon());
            aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));

        }
    }

    /**
     * Only stores the flag.
     */
    public void resetUser(boolean isUser) {
        isCanUser = isUser;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AmapGpsEvent message) {
        Log.d("gaodeFragment","高德收到地理位置--------->");

        // Events that come before the map exists, or that carry no location, are dropped.
        if (message.location!=null&&aMap!=null) {
            Log.d("testMain","高德地图页面收到广播-->"+(message.data!=null?message.data.getDistance():null));

            // An error code of 0 marks a successful fix in the AMap location SDK; failed fixes
            // update nothing.
            if (message.location.getErrorCode() == 0) {
                if (message.isRun) {
                    //当前运动才显示
                    saveLocation(message.location, message.pauseType);
                } else {
                    // Not running: the polyline is kept and replaced with an empty one, so the next
                    // saveLocation call with lastGps already set continues on a new line.
                    if (polyine != null && !polyine.getPoints().isEmpty()) pausedPolylines.add(polyine);
                    // The new line starts empty. Its first point is the next running fix that
                    // differs from lastGps, because non-running events never update lastGps.
                    polyine = new PolylineOptions().width(15).color(0xFFFFD147);
                    aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(message.location.getLatitude(), message.location.getLongitude())));
                }
                ((MapActivity) getActivity()).setGpsStatues(message.location.getSatellites());
                if (message.data!=null) {
                    ((MapActivity) getActivity()).setMainMsg(message.data);
                }
            }
        }
    }

    /**
     * Stores only the first location; later calls leave lastLat unchanged.
     */
    private void changeActivityMain(AMapLocation location) {
        if (lastLat == null) {
            lastLat = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }
}
