/*
 * Drives the post-workout analysis screen. It loads one stored workout record, then fetches its
 * GPS track and its heart and step data through SportLocationImpl and SportHeartImpl. From those
 * it derives summary figures, pace splits (SportPaceImpl) and per-minute charts
 * (SportDiagramsImpl). Each stage ends by calling beginShowAllView, which decrements the shared
 * counter showNum; only at zero are the show* flags set and the view refreshed. initCopySportGps
 * must succeed before beginGetData, since every later step dereferences the loaded record.
 */
package com.pelmenex.sport_module.presenter;

import android.text.TextUtils;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.data.CopySportGps;
import com.pelmenex.data_link.heart.HeartData;
import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.sport_module.contract.SportAnalyseContract;
import com.pelmenex.sport_module.model.LocationsData;
import com.pelmenex.sport_module.pojo.DataFragmentBean;
import com.pelmenex.sport_module.pojo.DiagramsData;
import com.pelmenex.sport_module.pojo.MapHealthyData;
import com.pelmenex.sport_module.util.Util;
import com.pelmenex.sport_module.view.run.DlineDataBean;
import com.sweetzpot.stravazpot.StravaUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SportAnalysePresenter implements SportAnalyseContract.Presenter{
    private SportAnalyseContract.View mView;
    private CopySportGps copySportGps;
    private LocationsData mLocationsData;
    private HeartData mHeartData;
    private int gpsType;
    //关于运动基本数据
    private float mGpsDistance=0f;
    private MapHealthyData mapHealthyData;
    private boolean mIsMetric;

    List<DataFragmentBean> mFragmentBeans;//跑步，爬行的配速数据list
    DiagramsData mDiagramsData;
    //整个界面数据加载
    public boolean showMapView=false;
    public boolean showBaseDataView =false;
    public boolean showHeartView=false;
    public boolean showPaceView=false;
    public boolean showDiagramView=false;

    /**
     * beginGetData sets the start value to the number of completion signals expected: 5 with a
     * track (location, heart, base data, pace, diagram) or 4 without.
     */
    private AtomicInteger showNum;//要显示的view 只有所有view都就绪了 才显示
    /**
     * Both flags gate getPaceChart, which the location and heart success callbacks both call;
     * whichever arrives second finds both true and starts the pace step.
     */
    private boolean mapDataOk=false;
    private boolean heartDataOk=false;//是否能显示地图或者心率图表

    private boolean isWalk=false;

    private int age;

    /**
     * The counter's 2 here is replaced in beginGetData, so beginGetData must run before any stage
     * completes.
     */
    public SportAnalysePresenter(SportAnalyseContract.View view) {
        this.mView=view;
        mapHealthyData=new MapHealthyData();
        showNum=new AtomicInteger(2);
    }

    @Override
    public void getHeartAndOther() {
        
    }

    /**
     * 初始化此次运动的reuslt
     * @return
     */
    @Override
    public boolean initCopySportGps(long startTime, int sportType,int subType, String dataFrom){
        // The record is looked up by current user id, start time, type, sub-type and source. The
        // method returns true only when a record was found with a non-empty data_from. isWalk is
        // evaluated only when sportType is not 2.
        long UserID= UserConfig.getInstance().getNewUID();
        copySportGps= ModuleRouteSportService.getInstance().getOneTbSport(UserID,startTime,sportType,subType,dataFrom);
        mIsMetric=UserConfig.getInstance().isMertric();
        if(sportType!=2) {
            isWalk = subType == 0 || subType == 2 || subType == 3 || subType==7 || subType==147;
        }
        return copySportGps!=null && !TextUtils.isEmpty(copySportGps.getData_from());
    }

    /**
     * Type 0 loads the track and expects five signals. Any other type marks the map stage done up
     * front and expects four. Heart and step loading starts in both cases.
     */
    public void beginGetData(int type){
        if(type==0){
            showNum.set(5);
            getLocation();
        }
        else{
            mapDataOk=true;
            showNum.set(4);
        }
        getHeartAndStep();

    }

    /**
     * On success it stores the track and its distance, then tries the pace step with no distance
     * list. That try does nothing if heart data has not arrived yet. Failure only counts the
     * location stage.
     */
    @Override
    public void getLocation() {
        AwLog.i("TrackLog","开始回去地图轨迹-> "+copySportGps.getStart_time());
        new SportLocationImpl().getAllLocation(copySportGps,new SportLocationImpl.LocationCallback(){
            @Override
            public void onLocationSuccess(LocationsData locationsData) {
                mapDataOk=true;
                showNum.addAndGet(-1);
                mLocationsData=locationsData;
                mGpsDistance=locationsData.getGpsDistance();
                mapHealthyData.setDistanceGps(locationsData.getGpsDistance());
                AwLog.e("TrackLog","获取到的gps轨迹距离: "+mGpsDistance);
                getPaceChart(null);

            }

            @Override
            public int onLocationFail() {
                mapDataOk=true;
                showNum.addAndGet(-1);

                return 0;
            }
        });
    }


    /**
     * On success it counts one signal itself, then starts three more: base data, pace from the
     * slot distances getDis(), and diagrams from those distances plus getSf().
     */
    @Override
    public void getHeartAndStep() {
        new SportHeartImpl().getHeartAndStepData(copySportGps,new SportHeartImpl.HeartCallback() {
            @Override
            public void onHeartSuccess(HeartData heartData) {
                showNum.addAndGet(-1);
                heartDataOk=true;
                mHeartData=heartData;
                int avg_hr=heartData.getAvg();
                calculationBaseSportData(avg_hr);
                getPaceChart(heartData.getDis());
                getDiagramsChart(heartData.getDis(),heartData.getSf());

            }

            @Override
            public void onHeartFail() {
                // Removes the heart, pace and diagram signals at once, because none of them will
                // come. calculationBaseSportData then sends the base-data signal, using average
                // heart rate 0.
                showNum.addAndGet(-3);
                heartDataOk=true;
                calculationBaseSportData(0);

            }
        });
    }

    /**
     * Does nothing until both the map and heart stages are done. With no GPS url and not a walk,
     * it signals completion with no pace data. Otherwise the pace callback signals completion, and
     * mFragmentBeans is set only on success.
     */
    @Override
    public void getPaceChart(List<Float> list) {
        if(mapDataOk && heartDataOk){
            //如果没有gps轨迹并且此次运动不是健走，则直接显示完成
            if(TextUtils.isEmpty(copySportGps.getGps_url()) && !isWalk){
                beginShowAllView();
            }
            else{
                SportPaceImpl sportPace=new SportPaceImpl();
                sportPace.setPaceCallback(new SportPaceImpl.PaceCallback() {
                    @Override
                    public void onPaceSuccess(List<DataFragmentBean> list) {
                        mFragmentBeans=list;
                        beginShowAllView();

                    }

                    @Override
                    public void onPaceFail() {
                        beginShowAllView();

                    }
                });
                // A non-empty list comes from the heart data; the location callback passes null,
                // which selects the record and track path.
                if(list!=null && list.size()>0){
                    sportPace.getPaceDataFromListDistance(list,mIsMetric);
                }
                else{
                    // mLocationsData is only set by a successful location load; without one there is
                    // no track to fall back on.
                    sportPace.getPaceDataFromOther(mIsMetric,copySportGps,mLocationsData == null ? null : mLocationsData.getLatitudes(),true);
                }
            }

        }
    }


    /**
     * Sends one completion signal on each path: at once when there is no GPS url and it isn't a
     * walk, or when sport_type is 1; otherwise from the diagram callback.
     */
    public void getDiagramsChart(List<Float> list,List<Integer> fa){

        if (TextUtils.isEmpty(copySportGps.getGps_url()) && !isWalk){
            beginShowAllView();
        }
        else if(copySportGps.getSport_type()==1){
            beginShowAllView();
        }
        else{
            SportDiagramsImpl diagrams=new SportDiagramsImpl();
            diagrams.setDiagramsCallback(new SportDiagramsImpl.DiagramsCallback() {
                @Override
                public void onDiagramsSuccess(DiagramsData diagramsData) {
                    mDiagramsData=diagramsData;
                    // Prepends a zero point one slot (60) before the first point, so the line
                    // starts from zero; a first rate point at time 1000 gets (940, 0) before it.
                    // The pace series below gets the same.
                    if(mDiagramsData.getRateDataBeans() != null && mDiagramsData.getRateDataBeans().size() != 0){
                        DlineDataBean d =
                                new DlineDataBean(mDiagramsData.getRateDataBeans().get(0).time-60, 0f);
                        mDiagramsData.getRateDataBeans().add(0, d);


                    }

                    if(mDiagramsData.getPaceDataBeans() != null && mDiagramsData.getPaceDataBeans().size() != 0){
                        DlineDataBean d =
                                new DlineDataBean(mDiagramsData.getPaceDataBeans().get(0).time-60, 0f);
                        mDiagramsData.getPaceDataBeans().add(0, d);
                    }
                    beginShowAllView();
                }

                @Override
                public void onDiagramsFail() {
                    beginShowAllView();
                }
            });
            diagrams.getDiagramsDataFromListDistance(copySportGps,fa,list,mIsMetric);
        }

    }


    /**
     * Each call is one completion signal. Nothing happens while the counter stays above zero; at
     * zero or below it decides every show flag from the gathered data and calls onRefreshAllView.
     */
    private void beginShowAllView(){
        showNum.addAndGet(-1);
        if(showNum.get()>0){

        }
        else{
            // A non-empty track both shows the map and starts a StravaUtil upload of the track,
            // with heart values when present.
            if(mLocationsData!=null && mLocationsData.getLatitudes()!=null && mLocationsData.getLatitudes().size()>0){
                showMapView=true;
                StravaUtil.getInstance().startUpGpsToStrava(copySportGps.getUid()
                        ,copySportGps.getSport_type()
                        ,copySportGps.getStart_time()
                        ,copySportGps.getEnd_time()
                        ,mLocationsData.getLatitudes()
                        ,mHeartData==null ?null :mHeartData.getHeInt());
            }else {
                showMapView=false;
            }
            if (mHeartData == null) {
                showHeartView=false;
            }else {
                showHeartView=true;
            }
            if (mapHealthyData.getCal() > 0 || mapHealthyData.getTotal_step() > 0) {
                showBaseDataView=true;
            }else {
                showBaseDataView=false;
            }
            if (mFragmentBeans != null && mFragmentBeans.size() != 0) {
                showPaceView = true;
            }else{
                showPaceView = false;
            }

            // Only pace points decide the diagram view; a diagram with rate points alone stays
            // hidden.
            if(mDiagramsData != null && mDiagramsData.getPaceDataBeans() != null && mDiagramsData.getPaceDataBeans().size() != 0){
                showDiagramView=true;
            }
            else{
                showDiagramView=false;
            }
            mView.onRefreshAllView();

        }
    }

    /**
     * Fills the summary from the record, with distance divided by 1000. It ends with one
     * completion signal, so it counts as the base-data stage.
     */
    public void calculationBaseSportData(int avg_hr) {
        mapHealthyData.setMertric(mIsMetric);
        mapHealthyData.setActive_time(copySportGps.getDuration());
        mapHealthyData.setSportType(copySportGps.getSport_type());
        mapHealthyData.setHasGps(!TextUtils.isEmpty(copySportGps.getGps_url()));
        mapHealthyData.setCal(Util.doubleToFloat(1,copySportGps.getCalorie()));
        mapHealthyData.setDistance(copySportGps.getDistance() / 1000f);
        mapHealthyData.setHr(avg_hr);
        mapHealthyData.setPace(Util.getSecPace(mIsMetric, copySportGps.getDuration(),
                copySportGps.getDistance()));

        mapHealthyData.setRate(getRate(copySportGps.getStep(), copySportGps.getDuration()));

        mapHealthyData.setSpeed(getSpeed(mIsMetric, copySportGps.getDistance(), copySportGps.getDuration()));
        // Imperial stride gets the distance as Util.meterToMile(distance / 1000) * 1000, the
        // thousandths form getStride expects.
        mapHealthyData.setStride(getStride(mIsMetric, copySportGps.getStep(), mIsMetric ? copySportGps.getDistance()
                : (float) Util.meterToMile(copySportGps.getDistance() / 1000.0f) * 1000.0f));
        mapHealthyData.setTotal_step(Math.max(copySportGps.getStep(),copySportGps.getDone_times()));
        mapHealthyData.setDistanceGps(mGpsDistance);
        beginShowAllView();
        AwLog.i("TrackLog","获取到的基本信息--> ");
        AwLog.i("TrackLog",mapHealthyData);
    }

    private float getSpeed(boolean isMetric, float dis, int time) {
        if (time > 0) {
            //速度换算
            float todayStrDis = isMetric ? dis : (float) Util.meterToMile(dis / 1000.0f) * 1000.0f;
            // Example: dis 5000, time 1800 gives 10.0, then ×1000 gives 10000, /10 gives 1000 and
            // /100f gives 10.0. The int casts cut to two decimals, so 10.567 becomes 10.56 before
            // Util.doubleToFloat.
            float speed = Util.doubleToFloat(1,(int)(todayStrDis / (1.0f*time) * 3600 / 1000.0f * 1000.0) / 10 / 100f);
            return speed;
        }else{
            return 0.0f;
        }
    }
    
    //get methods


    public CopySportGps getCopySportGps() {
        return copySportGps;
    }

    public LocationsData getLocationsData() {
        return mLocationsData;
    }

    public HeartData getHeartData() {
        return mHeartData;
    }

    public MapHealthyData getMapHealthyData() {
        return mapHealthyData;
    }

    public List<DataFragmentBean> getFragmentBeans() {
        return mFragmentBeans;
    }

    public DiagramsData getDiagramsData() {
        return mDiagramsData;
    }

    public boolean isMetric(){
        return mIsMetric;
    }
        /**
         * 频率计算
         *
         * 计算式：一个len总步数 * 60 / （结束时间 - 开始时间）
         * @return
         */
        private int getRate(int totalStep, int duration) {
            // Steps per minute: 3000 steps over 1800 gives 1800/60 = 30, so the result is 100. A
            // zero duration returns 0 instead of dividing.
            if(duration!=0) {
                return (int) (totalStep / ((float) duration / 60.f));
            }else{
                return 0;
            }
        }

        private int getStride(boolean isMetric, int totalStep, float distance) {
            if(totalStep!=0) {
                // Metric: distance ×100 ÷ steps, so 5000 and 6000 steps give 500000/6000 = 83
                // after the int cast; zero steps return 0.
                if (isMetric) {
                    distance = distance * 100;
                    return (int) (distance / totalStep);
                } else {
                    // 63.36 turns miles into inches per mile / 1000; this works only if the
                    // distance passed in is in thousandths of a mile.
                    return (int) (distance * 63.36 / totalStep);
                }
            }else{
                return 0;
            }
        }
    
}
