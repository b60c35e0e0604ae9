/*
 * Turns a workout's per-slot step frequencies and distances into two chart series, cadence and
 * pace, packed in a DiagramsData with averages and axis bounds. When both lists are supplied, the
 * result is built synchronously and handed straight to the callback. Otherwise the work runs on an
 * RxJava io thread, where the record's table type decides whether OneMinStepAndDis rebuilds the
 * lists. The result or failure is then posted back on the Android main thread. The callback must
 * be set first; without it nothing is delivered.
 */
package com.pelmenex.sport_module.presenter;

import android.location.Location;

import com.pelmenex.data_link.data.CopySportGps;
import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.sport_data.gps.LongitudeAndLatitude;
import com.pelmenex.sport_module.model.OneMinStepAndDis;
import com.pelmenex.sport_module.pojo.DataFragmentBean;
import com.pelmenex.sport_module.pojo.DiagramsData;
import com.pelmenex.sport_module.util.Util;
import com.pelmenex.sport_module.view.run.DlineDataBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SportDiagramsImpl {

    /**
     * Receives either the built data or a failure; the synchronous path only ever calls success.
     */
    public interface DiagramsCallback{
        void onDiagramsSuccess(DiagramsData bean);
        void onDiagramsFail();
    }
    private DiagramsCallback mDiagramsCallback;
    /**
     * Set on each request by getDiagramsDataFromListDistance and read by oneMinDisStepToDiagram to
     * choose kilometres or miles for pace.
     */
    private boolean isMetric;// 是否为公制
    List<LongitudeAndLatitude> latitudes;

    public void setDiagramsCallback(DiagramsCallback diagramsCallback) {
        mDiagramsCallback = diagramsCallback;
    }

    public void setMetric(boolean metric) {
        isMetric = metric;
    }

    public void getDiagramsDataFromListDistance(CopySportGps copySportGps,List<Integer> sf, List<Float> distance,boolean isMetric){
        this.isMetric=isMetric;
        oneMinDisStepToDiagram(sf,distance,copySportGps);

        // Two non-null lists select the synchronous path even when they are empty; if either is
        // null, the table-based path runs.
        if(sf!=null && distance!=null){
            if(mDiagramsCallback!=null)
                mDiagramsCallback.onDiagramsSuccess(oneMinDisStepToDiagram(sf,distance,copySportGps));
        }
        else{
            getDiagramsDataFromTb(copySportGps,sf,distance);

        }
    }

    public void getDiagramsDataFromTb(final CopySportGps copySportGps,final  List<Integer> sf, final List<Float> distance){
        // With no callback set, nothing runs at all. The observeOn before map moves the mapping
        // onto an io thread. Any exception thrown there reaches onError and becomes
        // onDiagramsFail.
        if(mDiagramsCallback!=null){
            Observable.fromArray(copySportGps)
                    .observeOn(Schedulers.io())
                    .map(new Function<CopySportGps, DiagramsData>() {
                        @Override
                        public DiagramsData apply(CopySportGps copySportGps1) throws Exception {
                            int tbType= ModuleRouteSportService.getInstance().getTbType
                                    (copySportGps.getUid(),copySportGps.getData_from(),copySportGps.getStart_time(),copySportGps.getEnd_time());
                            // Records of type 61 or 80 get their per-minute lists rebuilt from the
                            // stored table. Any other type reuses the lists passed in, which may
                            // be null and then give empty series.
                            if(tbType==61)
                                return calculationPaceFrom61Tb(copySportGps);
                            else if(tbType==80)
                                return calculationPaceFrom80Tb(copySportGps);
                            return oneMinDisStepToDiagram(sf,distance,copySportGps);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DiagramsData>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(DiagramsData diagramDataList) {
                            mDiagramsCallback.onDiagramsSuccess(diagramDataList);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mDiagramsCallback.onDiagramsFail();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    private List<DataFragmentBean> calculationPaceFromGps(){
        List<DataFragmentBean> mPaceDataList = new ArrayList<>();
        if(latitudes==null || latitudes.size()<=1)
            return mPaceDataList;
        float distanceMark=0;
        float distance=0;
        long timeMrak=latitudes.get(0).getTime();
        if(isMetric)
            distanceMark=1000;
        else
            distanceMark=5280;
        float rl[]=new float[1];
        for (int i=0;i<latitudes.size();i++){
            if(i<1)
                continue;
            Location.distanceBetween(latitudes.get(i-1).getLatitude(),latitudes.get(i-1).getLongitude()
                    ,latitudes.get(i).getLatitude(),latitudes.get(i).getLongitude(),rl);
            if(!isMetric)
                rl[0]= (float) Util.m2ft(rl[0]);
            if(rl[0]+distance>=distanceMark){
                float temp=rl[0]+distance-distanceMark;
                int segmentMillis=(int)(latitudes.get(i).getTime()-latitudes.get(i-1).getTime());
                long tt=(int)(segmentMillis*temp/rl[0]);
                mPaceDataList.add(new DataFragmentBean(Math.abs(latitudes.get(i).getTime()-timeMrak-tt),1f));
                timeMrak=latitudes.get(i).getTime()-tt;
                distance=temp;
            }
            else{
                distance+=rl[0];
            }
            if(i==latitudes.size()-1){
                mPaceDataList.add(new DataFragmentBean(latitudes.get(i).getTime()-timeMrak,distance/distanceMark));
            }

        }
        return mPaceDataList;
    }

    /**
     * OneMinStepAndDis fills its step and distance lists from the record, and the shared converter
     * turns them into chart data; the type 80 variant below works the same way.
     */
    private DiagramsData calculationPaceFrom61Tb(CopySportGps copySportGps){
        OneMinStepAndDis stepAndDis=new OneMinStepAndDis();
        stepAndDis.calculationFrom61Tb(copySportGps);
        return oneMinDisStepToDiagram(stepAndDis.getStepList(),stepAndDis.getDistanceList(),copySportGps);

    }

    private DiagramsData calculationPaceFrom80Tb(CopySportGps copySportGps){
        OneMinStepAndDis stepAndDis=new OneMinStepAndDis();
        stepAndDis.calculationPaceFrom80Tb(copySportGps);
        return oneMinDisStepToDiagram(stepAndDis.getStepList(),stepAndDis.getDistanceList(),copySportGps);

    }

    /**
     * Slot i of either series is placed at start_time + i*60. Average rate and overall pace come
     * from the whole record through Util, not from the lists.
     */
    private DiagramsData oneMinDisStepToDiagram(List<Integer> sf,List<Float> distanceList,CopySportGps copySportGps){
        List<DlineDataBean> rateBeans=new ArrayList<>();
        List<DlineDataBean> pp=new ArrayList<>();
        DiagramsData diagramsData=new DiagramsData();
        diagramsData.setAvg_rate(Util.getRate(copySportGps.getStep(),copySportGps.getDuration()));
        diagramsData.setPace(Util.getSecPace(isMetric, copySportGps.getDuration(),
                copySportGps.getDistance()));
        // Rate values are plotted as they are. The largest one sets both max_rate and maxY_rate;
        // with no rate list, neither is set.
        if(sf!=null && sf.size()>0){
            int maxY_rate=0;
            for (int i=0;i<sf.size();i++){
                long time = copySportGps.getStart_time()+i*60;
                rateBeans.add(new DlineDataBean(time, sf.get(i)));
                if(sf.get(i)>maxY_rate)
                    maxY_rate=sf.get(i);
            }
            diagramsData.setMax_rate(maxY_rate);
            diagramsData.setMaxY_rate(maxY_rate);
            diagramsData.setRateDataBeans(rateBeans);
        }
        if(distanceList!=null && distanceList.size()>0){

            float minY_pace=5000;
            float maxY_pace=0;
            for (int i=0;i<distanceList.size();i++){
                long time = copySportGps.getStart_time()+i*60;
                float pace = 0;
                // Pace for a slot is the inverse of distance/1000, converted to miles in imperial.
                // Example: 200 in a slot gives 0.2, then 1/0.2 = 5.0, rounded to two decimals.
                // Zero-distance slots are skipped and leave a gap at their time.
                if (isMetric) {
                    pace = distanceList.get(i) / 1000f;
                }else {
                    pace = (float) Util.meterToMile(distanceList.get(i) / 1000f);
                }
                if(pace!=0){
                    float paceSec = 1.0f / pace;
                    paceSec = Util.doubleToFloat(2, paceSec);
                    // Values above 100 are left out except for sport_type 3; a slot distance of 5
                    // gives 0.005 and 200, so it is skipped.
                    if(paceSec>100 && copySportGps.getSport_type()!=3)
                        continue;
                    if(paceSec!=0 && paceSec<minY_pace){
                        minY_pace= paceSec;
                    }
                    if(paceSec>maxY_pace){
                        maxY_pace= paceSec;
                    }
                    pp.add(new DlineDataBean(time,paceSec));
                }
            }
            // 5000 acts as a sentinel: the smallest pace goes to setMaxY_pace only if some point
            // was kept. The largest goes to setMinY_pace and is 0 when none was.
            if(minY_pace!=5000)
                diagramsData.setMaxY_pace(minY_pace);
            diagramsData.setMinY_pace(maxY_pace);
            diagramsData.setPaceDataBeans(pp);
        }


        return diagramsData;
    }
}
