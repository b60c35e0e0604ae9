package com.pelmenex.device_module.common.network.data.resp;

import com.pelmenex.data_link.base.RetCode;

import java.util.List;

/**
 * The watch faces offered for a device model and firmware version, each with its preview images,
 * its config JSON and its proto (bin) file.
 */
public class DialPreviewCode extends RetCode {
    /**
     * Stays null unless the reply fills it. An empty list means no faces are offered for this
     * model and firmware.
     */
    private List<DialPreviewItemData> data;

    public List<DialPreviewItemData> getData() {
        return data;
    }

    public static class DialPreviewItemData {
        private int dial_id;
        private String name;
        /**
         * Where this face's config JSON (DialConfigSumNew) is downloaded from.
         */
        private String config_url;
        private String default_effect_url;
        private String upper_effect_url;
        /**
         * The proto (bin) file itself, unlike the preview images above.
         */
        private String proto_url;

        public int getDial_id() {
            return dial_id;
        }

        public String getName() {
            return name;
        }

        public String getConfig_url() {
            return config_url;
        }

        public String getDefault_effect_url() {
            return default_effect_url;
        }

        public String getUpper_effect_url() {
            return upper_effect_url;
        }

        public String getProto_url() {
            return proto_url;
        }
    }
}
