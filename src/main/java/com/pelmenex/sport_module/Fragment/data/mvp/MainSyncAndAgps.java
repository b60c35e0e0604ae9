package com.pelmenex.sport_module.Fragment.data.mvp;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.pelmenex.data_link.eventbus.AgpsEvent;
import com.pelmenex.data_link.eventbus.SyncDataEvent;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.ErrorTipTextView2;

/**
 * The home screen's sync status: the status line says what the watch's sync (and its AGPS update)
 * is doing, and the warning line that no watch is connected. A finished sync's line goes away
 * after a while.
 */
public class MainSyncAndAgps {

    /** How long the line of a finished sync or AGPS update stays, ms. */
    static final long DONE_SHOWN = 3000;

    private final ErrorTipTextView2 errorTip;
    private final TextView syncText;
    private final Handler handler;
    private final Runnable hide;

    public MainSyncAndAgps(ErrorTipTextView2 errorTip, TextView syncText, Handler handler) {
        this.errorTip = errorTip;
        this.syncText = syncText;
        this.handler = handler;
        this.hide = () -> syncText.setVisibility(View.GONE);
    }

    public void showNoClientDevice() {
        syncText.setVisibility(View.GONE);
        errorTip.showTip(errorTip.getContext().getString(R.string.sport_module_no_device_connected));
    }

    /** A sync was asked for. */
    public void beginSync() {
        errorTip.hideTip();
        show(R.string.sport_module_sync_begin, false);
    }

    public void showBeginSyncTips() {
        errorTip.hideTip();
        show(R.string.sport_module_syncing, false);
    }

    public void showSyncingTips(SyncDataEvent event) {
        if (event.isStop()) {
            syncText.setText(syncText.getContext().getString(R.string.sport_module_sync_done, new DateUtil().getHHmmDate()));
            later();
        } else {
            show(R.string.sport_module_syncing, false);
        }
    }

    public void showAgpsingTips(AgpsEvent event) {
        errorTip.hideTip();
        if (event.getProgress() >= 100) {
            show(R.string.sport_module_agps_done, true);
        } else {
            syncText.setText(syncText.getContext().getString(R.string.sport_module_agps_updating, event.getProgress()));
            show(0, false);
        }
    }

    private void show(int text, boolean done) {
        handler.removeCallbacks(hide);
        if (text != 0) {
            syncText.setText(text);
        }
        syncText.setVisibility(View.VISIBLE);
        if (done) {
            later();
        }
    }

    private void later() {
        syncText.setVisibility(View.VISIBLE);
        handler.removeCallbacks(hide);
        handler.postDelayed(hide, DONE_SHOWN);
    }
}
