package com.pelmenex.sport_module.net.response;

import com.pelmenex.data_link.TB_ecg_data;
import com.pelmenex.data_link.base.RetCode;

import java.util.ArrayList;
import java.util.List;

/** The ECG recordings the server keeps for the user, one row each as the phone stores them. */
public class EcgDownCode extends RetCode {
    /**
     * Defaults to empty, so a reply without a data field saves nothing.
     */
    private List<TB_ecg_data> data = new ArrayList<>();

    public List<TB_ecg_data> getData() {
        return data;
    }
}
