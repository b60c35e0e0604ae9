package com.pelmenex.device_module.device_setting.fragment;

/** The earphone's settings tab and its presenter, which checks the earphone's firmware. */
public interface SettingEarphoneContract {

    interface View {
        void setPresenter(Presenter presenter);

        /** The server's answer: the new firmware's notes, whether it is offered, its retCode (0: a newer one). */
        void upDateFirmwareUi(String str, int open, int retCode);
    }

    interface Presenter {
        /**
         * Paired with unsubscribe, which ends what this starts.
         */
        void subscribe();

        void unsubscribe();

        /**
         * Answers through View.upDateFirmwareUi.
         */
        void checkFirmwareVersion();
    }
}
