package com.pelmenex.sport_module.ui.blood.mvp;

import com.pelmenex.data_link.blood.BpMeasureEvent;

/** The blood-pressure measuring screens and their presenter. */
public class BpMeasureContract {

    /**
     * showData and showBpMeasureSuccess arrive on the main thread; timeout comes on the thread
     * that calls timeOutOrNot.
     */
    public interface BpDataView {
        /**
         * result tells the screen how the measurement ended.
         */
        void finishBpActivity(int result);

        void setPresenter(BpPresenter presenter);

        /** A sample with the measured pressures. */
        void showBpMeasureSuccess(BpMeasureEvent event);

        /** Every sample (the PPG light value for the chart). */
        void showData(BpMeasureEvent event);

        /** The watch sent nothing for too long. */
        void timeout();
    }

    public interface BpPresenter {
        boolean isConnected();

        void onDestroy();

        /** Uploads the samples with the user's reference reading and status tags. */
        void writeToFile(int sbp, int dbp, int heart, String tags);
    }
}
