package com.pelmenex.sport_module.gps.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.eventbus.RtHeartEvent;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.sport_module.databinding.SportModuleActivityMapBinding;
import com.pelmenex.sport_module.gps.AmapLocationManger;
import com.pelmenex.sport_module.gps.GpsAmapService;
import com.pelmenex.sport_module.gps.ShowAmapMapActivity;
import com.pelmenex.sport_module.gps.data.GpsMsgData;
import com.pelmenex.sport_module.gps.fragment.GaodeFragment;
import com.pelmenex.sport_module.gps.presenter.RealTimeHrPresenter;
import com.pelmenex.sport_module.gps.view.GpsMainLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A workout the phone's GPS tracks (extras sport_type 0 run, 1 ride, 2 walk; target_type and
 * target): the live map, the figures so far, pause, go on and finish. While it runs the tracking
 * service takes the fixes, and a connected watch's heart sensor gives the heart rate a second, which
 * is kept a minute. Finishing saves the workout and its heart-rate file and shows its route.
 */
public class MapActivity extends AppCompatActivity implements GpsMainLayout.Listener {
    /** The watch's heart sensor (the real-time sensor type). */
    static final int HEART_SENSOR = 2;
    /** Where a workout's heart-rate file is kept, under external storage. */
    public static final String HR_DIR = "/Skg/skg/sport_gps/hr/";

    private SportModuleActivityMapBinding binding;
    private boolean heart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SportModuleActivityMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The fragment is added on first creation only; after a re-creation the fragment manager
        // restores it, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(binding.mapLayout.getId(), new GaodeFragment()).commitNow();
        }
        binding.mapMsgLayout.setListener(this);
        binding.mapOut.setOnClickListener(v -> onFinishWorkout());
        int sportType = getIntent().getIntExtra("sport_type", 0);
        ModuleRouteDeviceInfoService watch = ModuleRouteDeviceInfoService.getInstance();
        // Read once. It decides the data source and whether the heart sensor is started here and
        // stopped at finish.
        heart = watch.isWristConnected();
        AmapLocationManger manager = AmapLocationManger.getInstance();
        // The source is "Android", or "Android&" followed by the watch's source; the heart-rate
        // file name takes the part after the last "&".
        manager.setSport(sportType, heart ? "Android&" + watch.getDataFrom() : "Android");
        manager.setTarget(getIntent().getIntExtra("target_type", 0), getIntent().getFloatExtra("target", 0));
        manager.start();
        // Type 1 for a ride (sport_type 1), 0 for the other kinds.
        startService(new Intent(this, GpsAmapService.class).putExtra("type", sportType == 1 ? 1 : 0));
        // Registered before the sensor is started, so its first readings reach onHeart.
        // Unregistered in onDestroy.
        EventBus.getDefault().register(this);
        if (heart) {
            // Started only when a watch is connected, matching the call with 2 in onFinishWorkout.
            watch.getRtSensorData(0, HEART_SENSOR);
        }
    }

    /** The satellites of the last fix. */
    public void setGpsStatues(int satellites) {
        binding.gpsStatues.setText(String.valueOf(satellites));
    }

    public void setMainMsg(GpsMsgData data) {
        binding.mapMsgLayout.setMsg(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeart(RtHeartEvent event) {
        // Runs on the main thread, so the presenter's list is only touched from there.
        RealTimeHrPresenter.getInstance().addList(event.heart, event.time);
    }

    @Override
    public void onPauseWorkout() {
        AmapLocationManger.getInstance().pauseLocation();
    }

    @Override
    public void onGoOn() {
        AmapLocationManger.getInstance().restartLocation();
    }

    @Override
    public void onFinishWorkout() {
        AmapLocationManger manager = AmapLocationManger.getInstance();
        // Location stops before the service is stopped.
        manager.stopLocation();
        stopService(new Intent(this, GpsAmapService.class));
        if (heart) {
            ModuleRouteDeviceInfoService.getInstance().getRtSensorData(2, HEART_SENSOR);
            // The file is named user id, "_hr_", start time, "_", and the last "&" part of the
            // source, then ".txt".
            String[] from = manager.getDataFrom().split("&");
            RealTimeHrPresenter.getInstance().save51toLocal(HR_DIR,
                    UserConfig.getInstance().getNewUID() + "_hr_" + manager.getTimeId() + "_" + from[from.length - 1] + ".txt");
        }
        // Cleared whether or not there was a watch, so the next workout starts with no heart
        // readings.
        RealTimeHrPresenter.getInstance().clearPrestener();
        // The target code is 0 with no target, 1 if reached, 2 if missed.
        startActivity(new Intent(this, ShowAmapMapActivity.class)
                .putExtra("startTime", manager.getTimeId())
                .putExtra("target", manager.getTargetType() == 0 ? 0 : manager.isTargetReached() ? 1 : 2));
        // This screen closes, so going back from the route does not reopen a finished workout.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super, so no event reaches an activity being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
