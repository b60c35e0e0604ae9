/*
 * Contract for loading a day's AF data: asynchronous loads reported through OnFinishListenr, a
 * direct RRI array, a local-only reload, and cleanup.
 */
package com.pelmenex.sport_module.ui.af.presenter.data;

import com.pelmenex.data_link.af.AfDateInfo;

public interface IAfData {
    void getRealData(String date, OnFinishListenr listener);
    double[] getRriData(String data);
    interface OnFinishListenr {
        void onFinish(AfDateInfo object);
    }
    void onDestroy();
    void getRealDataByLocal(String date, OnFinishListenr listener);
}
