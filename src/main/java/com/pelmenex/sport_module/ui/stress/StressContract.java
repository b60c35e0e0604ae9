package com.pelmenex.sport_module.ui.stress;

import android.content.Context;

import com.pelmenex.lib_common.views.fatigueview2.FatigueDataBean2;

import java.util.List;

/** The stress history screen and its presenter. */
public class StressContract {

    public interface FatigueView {
        /** There are no older days. */
        void showDataOver();

        /** Days, oldest first: the newest page (refresh) or an older one to put in front. */
        void showDatas(List<FatigueDataBean2> datas, boolean refresh);

        void showLoading();

        void dismissLoading();

        void setPresenter(FatiguePresenter1 presenter);

        Context getContext();
    }

    public interface FatiguePresenter1 {
        void loadFatigueDatas();

        void start(boolean refresh);

        void onDestroy();
    }
}
