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
        // One Runnable is kept so that removeCallbacks can match and cancel the pending hide.
        this.hide = () -> syncText.setVisibility(View.GONE);
    }

    public void showNoClientDevice() {
        // Only the warning shows; a pending hide, if any, just hides what is already hidden.
        syncText.setVisibility(View.GONE);
        errorTip.showTip(errorTip.getContext().getString(R.string.sport_module_no_device_connected));
    }

    /** A sync was asked for. */
    public void beginSync() {
        show(syncText.getContext().getString(R.string.sport_module_sync_begin), false);
    }

    public void showBeginSyncTips() {
        show(syncText.getContext().getString(R.string.sport_module_syncing), false);
    }

    public void showSyncingTips(SyncDataEvent event) {
        // A stopped sync shows the time it ended (HH:mm) and is the only sync line that hides
        // itself.
        show(event.isStop() ? syncText.getContext().getString(R.string.sport_module_sync_done, new DateUtil().getHHmmDate())
                : syncText.getContext().getString(R.string.sport_module_syncing), event.isStop());
    }

    public void showAgpsingTips(AgpsEvent event) {
        // Progress of 100 or more counts as done; below that, the percentage goes into the line.
        boolean done = event.getProgress() >= 100;
        show(done ? syncText.getContext().getString(R.string.sport_module_agps_done)
                : syncText.getContext().getString(R.string.sport_module_agps_updating, event.getProgress()), done);
    }

    /** Shows the line; a finished step's line goes away after a while. */
    private void show(String text, boolean done) {
        // Every status line clears the no-watch warning first.
        errorTip.hideTip();
        // A new line cancels the previous line's pending hide, so a line arriving within 3 s of a
        // finished one is not hidden by that timer.
        handler.removeCallbacks(hide);
        syncText.setText(text);
        syncText.setVisibility(View.VISIBLE);
        if (done) {
            handler.postDelayed(hide, DONE_SHOWN);
        }
    }
}
