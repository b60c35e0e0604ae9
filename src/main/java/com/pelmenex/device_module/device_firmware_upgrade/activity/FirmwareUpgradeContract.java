package com.pelmenex.device_module.device_firmware_upgrade.activity;

import com.pelmenex.device_module.common.network.data.resp.FwUpdateReturnDetail;
import com.pelmenex.device_module.device_firmware_upgrade.dwonloadBiz.CallbackHandler;

/** The firmware upgrade screen and the presenter that runs its steps (STEP_* of the presenter). */
public interface FirmwareUpgradeContract {

    /**
     * Implemented by FirmwareUpgradeActivity.
     */
    interface View {
        /** Shows a step; failed tells that the step went wrong and may be tried again. */
        void pUpdateUI(int step, boolean failed);

        /** Moves on to a step. */
        void pGoToStep(int step);
    }

    /**
     * Driven by the screen's pGoToStep, one method per step.
     */
    interface Presenter {
        void subscribe();

        void unsubscribe();

        /** Asks the server for newer firmware; returns the step that comes next. */
        int checkVersion();

        /** The server's last answer kept for the device (empty when there is none). */
        FwUpdateReturnDetail fwUpdateDetail();

        void saveFwUpdateDetail(FwUpdateReturnDetail detail);

        void uploadUserInfo();

        void downloadUserInfo();

        void createFileDir();

        /**
         * The screen passes an empty type and hears progress, success or failure through
         * callbackHandler.
         */
        void downloadUpgradle(String url, String type, CallbackHandler callbackHandler);

        boolean isNordic();

        boolean isDialog();
    }
}
