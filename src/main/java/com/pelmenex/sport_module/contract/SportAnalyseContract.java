/*
 * Contract of the workout analysis screen: the Presenter's calls start loading a workout's parts,
 * and each part comes back through its own View callback, with onRefreshAllView once all have
 * arrived.
 */
package com.pelmenex.sport_module.contract;

import com.pelmenex.data_link.heart.HeartData;
import com.pelmenex.data_link.sport_data.gps.LongitudeAndLatitude;
import com.pelmenex.sport_module.pojo.DataFragmentBean;
import com.pelmenex.sport_module.pojo.DiagramsData;
import com.pelmenex.sport_module.pojo.MapHealthyData;
import com.pelmenex.sport_module.pojo.R1DataBean;

import java.util.List;

/** The workout analysis: the screen and what loads its parts. */
public interface SportAnalyseContract {

    /**
     * Implemented by the screen; each callback hands over one loaded part.
     */
    interface View {
        void refreshMapView(int position, List<LongitudeAndLatitude> data);

        void onBaseSportDataArrive(MapHealthyData data);

        void onHeartDataArrive(HeartData data);

        void onPaceChartBeansArrive(List<DataFragmentBean> data);

        void onDiagramArrive(DiagramsData data);

        void onR1DataArrive(R1DataBean data);

        /** Every part is loaded. */
        void onRefreshAllView();
    }

    interface Presenter {
        void getHeartAndOther();

        boolean initCopySportGps(long startTime, int sportType, int subType, String dataFrom);

        void getLocation();

        void getHeartAndStep();

        void getPaceChart(List<Float> list);
    }
}
