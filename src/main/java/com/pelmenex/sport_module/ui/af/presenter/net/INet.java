/*
 * Contract for fetching, computing, uploading and downloading AF results for a record date. Its
 * listeners receive the computed result string, or download success or failure.
 */
package com.pelmenex.sport_module.ui.af.presenter.net;

import com.pelmenex.data_link.af.AfDateInfo;

public interface INet {
    void downloadAfData();
    void getAfResult(String date,int measureTimes, AfDateInfo afDateInfo);
    void getAndUpdateResult(String data,int measureTimes,AfDateInfo afDateInfo);
    void uploadRriData(String date);
    void downloadUploadedFile(String date,INetDownloadListener listener);
    public interface INetListener{
        void onAfResult(int af);
    }
    public interface INetDownloadListener{
        void onDownloadSuccess();
        void onDownloadFail();
    }

    void onDestory();


}
