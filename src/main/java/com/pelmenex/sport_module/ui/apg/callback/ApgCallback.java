package com.pelmenex.sport_module.ui.apg.callback;

import com.pelmenex.data_link.apg.ApgData;

import java.util.List;

/** The answers of the APG data's steps. */
public class ApgCallback {

    public interface UploadRawPpgDataCallback {
        /** Whether the watch's waves that were not analysed yet went to the server. */
        void onUploadResult(boolean result);
    }

    /**
     * result is false when the request failed, and then nothing new is kept.
     */
    public interface FetchDayApgDataListCallback {
        void onFetchResult(boolean result);
    }

    /**
     * The list is newest first and is empty, never null, when nothing is kept.
     */
    public interface CheckoutApgDataListCallback {
        void onCheckoutResult(List<ApgData> apgDataList);
    }
}
