package com.pelmenex.sport_module.ui.blood.mvp;

import com.pelmenex.data_link.blood.BpMeasureEvent;
import com.pelmenex.data_link.blood.ModuleBpMeasureService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A blood-pressure measurement on the watch: starts and stops its sensor, hands the samples it
 * sends to the screen and tells it when they stop coming.
 */
public class BpMeasurePresenter implements BpMeasureContract.BpPresenter {

    /** Seconds without a sample after which the measurement has failed. */
    static final int SILENCE_TIMEOUT = 10;

    private final BpMeasureContract.BpDataView view;
    private long lastSample;
    private boolean started;

    public BpMeasurePresenter(BpMeasureContract.BpDataView view) {
        this.view = view;
        view.setPresenter(this);
    }

    /** Starts listening for samples; a new measurement (refresh) clears the old ones first. */
    public void start(boolean refresh) {
        // A new measurement deletes the stored samples first so they do not mix with the old ones.
        if (refresh) {
            ModuleBpMeasureService.getInstance().deleteDbData();
        }
        // The silence is counted from the start, so a watch that never sends anything still times
        // out.
        lastSample = System.currentTimeMillis() / 1000;
        // EventBus throws when an object registers twice, so a repeated start must not register
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        started = true;
    }

    /** Starts (operation 0) or stops (2) the watch's sensor: 64 on the BP models, 32 on the others. */
    public void writeToDevice(int operation, int type) {
        ModuleBpMeasureService.getInstance().getRtSensorData(operation, type);
    }

    public void writeMeasureTest(int onesbp, int onedbp, int twosbp) {
        ModuleBpMeasureService.getInstance().writeMeasureTest(onesbp, onedbp, twosbp);
    }

    @Override
    public boolean isConnected() {
        return ModuleBpMeasureService.getInstance().isConnected();
    }

    /** Tells the screen the measurement failed when no sample came for a while before now (unix s). */
    public void timeOutOrNot(int now) {
        // With the last sample at 100, now 111 fires (11 > 10) and now 110 does not.
        if (started && now - lastSample > SILENCE_TIMEOUT) {
            // Clearing started makes the timeout fire once per start, not on every later tick.
            started = false;
            view.timeout();
        }
    }

    @Override
    public void writeToFile(int sbp, int dbp, int heart, String tags) {
        ModuleBpMeasureService.getInstance().writeDbToFile(sbp, dbp, heart, tags);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSample(BpMeasureEvent event) {
        // Every sample, with or without pressures, restarts the silence count.
        lastSample = System.currentTimeMillis() / 1000;
        view.showData(event);
        // Pressures of 0 are chart data only; success needs both values above 0.
        if (event.getSbp() > 0 && event.getDbp() > 0) {
            view.showBpMeasureSuccess(event);
        }
    }

    @Override
    public void onDestroy() {
        started = false;
        // The presenter stops getting samples, and timeOutOrNot stays quiet because started is
        // false.
        EventBus.getDefault().unregister(this);
    }
}
