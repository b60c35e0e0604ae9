package com.pelmenex.device_module.device_setting.dial.contract;

import com.pelmenex.device_module.device_setting.dial.data.DialPreviewAdapterData;

import java.util.List;

/** The dial market of ProtoBuf watches: its screens and their presenter. */
public interface DialContract {

    interface DialMainView {
        /** The list (code 0) or its failure (10404: none for the watch); fromType: 0 kept, 1 new, 2 unchanged. */
        void showPreview(int code, List<DialPreviewAdapterData> data, int fromType);

        /** A dial's files downloading (result 0, with the progress) or failed (1). */
        void downBgResult(int result, int position, int progress);

        /** Writing to the watch: 2 started, 3 failed, 4 no link, 5 the watch syncs. */
        void writeBgResult(int result);

        /** Whether the dial at the position has an editable background. */
        void getOneConfigResult(int position, boolean canSet);

        void back();
    }

    interface DialMainPresenter {
        /**
         * Answers through showPreview.
         */
        void getPreviewList();

        /**
         * Fetches the dial's files; progress and failure come back through downBgResult.
         */
        void getDialBgUrl(int position, String url, String proUrl);

        /**
         * Answers through writeBgResult.
         */
        void saveBg2Ble();
    }
}
