/*
 * Turns AMap location fixes into a recorded workout track. saveLocationChange first drops fixes
 * whose implied speed exceeds maxSpeed. While running, it posts an AmapGpsEvent, adds the point to
 * the current segment in latLngList and saves a TB_location row. start, pauseLocation and
 * restartLocation mark the segments: start clears the list and opens segment 0, pauseLocation
 * moves the last accepted fix into pauseLocation, and restartLocation opens a new segment. While
 * paused, fixes only update pauseLocation and lastTime; distance, target and notification state
 * come from BaseLocationManger.
 */
package com.pelmenex.sport_module.gps;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.pelmenex.lib_common.log.L;
import com.pelmenex.sport_module.gps.data.AmapGpsEvent;
import com.pelmenex.sport_module.gps.data.AmapGpsLatLng;
import com.pelmenex.sport_module.gps.data.GpsMsgData;
import com.pelmenex.sport_module.gps.data.TB_location;
import com.pelmenex.sport_module.gps.service.BaseLocationManger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AmapLocationManger extends BaseLocationManger {

    /**
     * getInstance creates this lazily under a class lock, and the private constructor stops other
     * classes from making their own instance.
     */
    public static AmapLocationManger instance;
    private AmapLocationManger() {

    }

    public static AmapLocationManger getInstance() {
        if (instance == null) {
            synchronized (AmapLocationManger.class) {
                if (instance == null) {
                    instance = new AmapLocationManger();
                }
            }
        }
        return instance;
    }

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Holds one AmapGpsLatLng per recorded segment, each built with its own position as index; the
     * last entry receives new points, and its index is the pause_type stored with each row.
     */
    protected   List<AmapGpsLatLng> latLngList = new ArrayList<>();


    @Override
    public void initLocation(Context context) {
        super.initLocation(context);
        // Location is started as soon as the manager is initialised, before start() begins
        // recording.
        startLocation();
    }
    /**
     *  开始记录
     */
    @Override
    public void start(){
        // clear() runs before super.start(), so base state and list are empty when segment 0 is
        // added; after start latLngList.size() is 1 and points go to index 0.
        clear();
        super.start();
        latLngList.add(new AmapGpsLatLng(latLngList.size()));
    }

    @Override
    public void restartLocation() {
        // The new segment is added before the base restart, so fixes after resuming land in a
        // separate entry; with segments 0 and 1 present, the next one gets index 2.
        latLngList.add(new AmapGpsLatLng(latLngList.size()));
        super.restartLocation();
    }

    /**
     *  重置各种数据
     */
    @Override
    public void clear(){
        super.clear();
        if(latLngList != null)
            latLngList.clear();
    }

    @Override
    public int getStateNums(){
        return super.getStateNums();
    }

    private AMapLocation pauseLocation;
    private AMapLocation lastLocation;
    /**
     * lastLat is the previously accepted point and nowLat the newest; getLatDistance measures
     * between them and returns 0 while lastLat is null, as right after a pause.
     */
    private LatLng lastLat , nowLat;
    private AMapLocation myLoca;
    private AMapLocation nowLocation;



    @Override
    protected float getLatDistance(){
        if(lastLat == null){
            return 0;
        }
        return AMapUtils.calculateLineDistance(lastLat , nowLat);
    }
    /**
     * Seconds timestamp of the last accepted fix, or of the last pause fix; 0 means no fix yet,
     * which skips the first speed filter.
     */
    private long lastTime = 0;
    /**
     *   接收高德定位数据
     */
    public void saveLocationChange(AMapLocation aMapLocation){
        if(aMapLocation == null) return;
        nowGps.setWgLon(aMapLocation.getLongitude());
        nowGps.setWgLat(aMapLocation.getLatitude());
        // The first speed filter measures from lastLat to this fix over the seconds since
        // lastTime; with lastLat null the distance is 0, so the fix passes.
        if(lastTime != 0){
            //秒
            int time = (int) ((System.currentTimeMillis() / 1000) - lastTime);
            float dis = lastLat == null ? 0 : AMapUtils.calculateLineDistance(lastLat , new LatLng(aMapLocation.getLatitude() , aMapLocation.getLongitude()));
            float speed = dis/time;
            // Speed is in metres per second. For example, 300 m over 10 s is 30 m/s, and the fix
            // is dropped if that exceeds maxSpeed. nowLat still moves to the rejected point.
            if(speed > maxSpeed){
                L.file("no2855高德定位成功 有点漂移" + aMapLocation.getLatitude() + " -- " + aMapLocation.getLongitude(),8);
                if(lastLocation!= null){
                    nowLocation = lastLocation;
                    nowLat = new LatLng(aMapLocation.getLatitude() , aMapLocation.getLongitude());
                }
                return;
            }
        }
        // Equals the current segment index, the same value used below for the event and the
        // database row.
        pauseType = latLngList.size() - 1;


        if(isRunning) {
            // The notification is refreshed on every second running fix: nums 0, 2 and 4 refresh,
            // while 1 and 3 do not.
            if(nums % 2 == 0) {
                reshNotification();
            }
            nums++;

            // A position identical to the last accepted fix is ignored, so it produces no
            // duplicate point, row or event.
            if(lastLocation != null && lastLocation.getLatitude() == aMapLocation.getLatitude() && lastLocation.getLongitude() == aMapLocation.getLongitude()){
                return;
            }
            nowLocation = aMapLocation;
            //经纬度变更
            nowLat = new LatLng(aMapLocation.getLatitude() , aMapLocation.getLongitude());
            if(min2Avg == 0){
                setMin2Avg();
            }

            long time = System.currentTimeMillis()/1000;
            if(isOk){
                // After a pause lastLocation is null. It is restored from pauseLocation, and
                // lastLat is set to this same fix, so getLatDistance returns 0 for it.
                if(lastLocation == null && pauseLocation != null){
                    lastLocation = pauseLocation;
                    lastLat = new LatLng(aMapLocation.getLatitude() , aMapLocation.getLongitude());
                }
                // firstCheck stays on until at least two of the three stored check points give a
                // speed no higher than maxSpeed; slots with checkTime <= 0 are skipped. For
                // example, points 10 s and 20 s old at 30 m and 50 m give 3 and 2.5 m/s.
                if(firstCheck) {
                    // 与最近的检查点比较，至少两个速度正常时结束初始检查
                    int goodNum = 0;
                    for(int i = 0;i<3;i++) {
                        if(checkTime[i] <=0){
                            continue;
                        }
                        double distance = getDistan(checkGps[i].getWgLat(), checkGps[i].getWgLon(), aMapLocation.getLatitude() , aMapLocation.getLongitude());
                        double speed2 = distance / (time - checkTime[i]);
                        if(speed2 <= maxSpeed ) {
                            goodNum++;
                        }
                    }
                    if(goodNum >= 2){
                        firstCheck = false;
                    }
                }

                // After the initial check, the lastLat-to-nowLat distance is tested again over the
                // seconds since lastTime; a rejected fix leaves lastLocation, lastLat and lastTime
                // unchanged.
                if(!firstCheck) {
                    //防止出现的漂移
                    float dis = getLatDistance();
                    int timeDis = (int) ((System.currentTimeMillis() / 1000) - lastTime);
                    float speed = dis/timeDis;
                    if(speed > maxSpeed){
                        if(lastLocation!= null){
                            nowLocation = lastLocation;
                            nowLat = new LatLng(aMapLocation.getLatitude() , aMapLocation.getLongitude());
                        }
                        return;
                    }
                }
            }
            // While checking, each fix overwrites one of three slots in turn, with checkNum
            // cycling 0, 1, 2, 0.
            if(firstCheck) {
                checkGps[checkNum].setWgLon(aMapLocation.getLongitude());
                checkGps[checkNum].setWgLat(aMapLocation.getLatitude());
                checkTime[checkNum] = System.currentTimeMillis()/1000;
                checkNum ++;
                if(checkNum > 2){
                    checkNum = 0;
                }
            }
            // Uses the time read before the checks rather than a fresh reading.
            lastTime = time;

            // changeMain's result is sent with the raw fix in the event, which is posted before
            // the point is stored.
            GpsMsgData gpsMsgData = changeMain();

            EventBus.getDefault().post(new AmapGpsEvent(aMapLocation,gpsMsgData, true, latLngList.size() - 1));

            /*记录gps数据*/
            if(latLngList.size() > 0)
                latLngList.get(latLngList.size() - 1).addLatList(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));


            // Each accepted fix becomes one TB_location row, tagged with the current segment index
            // and mStep.
            saveTbGps(aMapLocation.getLatitude(), aMapLocation.getLongitude() ,sportType,timeId,uid, latLngList.size() - 1, mStep);
            saveHisTB();

            // These are updated last, so every comparison above is made against the previous
            // accepted fix.
            lastLocation = aMapLocation;
            //经纬度变更
            lastLat = new LatLng(aMapLocation.getLatitude() , aMapLocation.getLongitude());
        }else{
            // A fix equal to pauseLocation is ignored. When isOk, a fix implying more than
            // maxSpeed since lastTime is dropped; otherwise it becomes the new pauseLocation.
            if(pauseLocation != null && pauseLocation.getLatitude() == aMapLocation.getLatitude() && pauseLocation.getLongitude() == aMapLocation.getLongitude()){
                return;
            }
            if(isOk) {
                int timeDis = (int) ((System.currentTimeMillis() / 1000) - lastTime);
                double distance = getDistan(pauseLocation.getLatitude(), pauseLocation.getLongitude(), aMapLocation.getLatitude() , aMapLocation.getLongitude());
                double speed = distance / timeDis;
                if(speed > maxSpeed ) {
                    return;
                }
            }

            pauseLocation = aMapLocation;
            lastTime = System.currentTimeMillis() / 1000;
        }
    }

    /**
     *
     * @param lat1
     * @param lon1
     * @param lat2
     * @param lon2
     * @return m
     */
    private double getDistan(double lat1, double lon1,double lat2,double lon2 ){
        // Location.distanceBetween writes the distance in metres into result[0]; the one-element
        // array only receives it.
        float[] result = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, result);
        return result[0];
    }

    /**
     *  暂停
     */
    @Override
    public void pauseLocation(){
        super.pauseLocation();
        // The last accepted fix is kept as pauseLocation, and lastLocation and lastLat are
        // cleared, so the next running fix is restored from it in saveLocationChange.
        if(lastLocation!= null)
            pauseLocation = lastLocation;
        lastLocation = null;//解决暂停的时候  距离的影响
        lastLat = null;//解决暂停的时候  距离的影响
        // Audio cues play only for sportType 0, the same test used by playEnd and playVoice.
        if(sportType == 0) {
            MediaPlayerHelper.getInstance().playPause();
        }


    }

    /**
     * 停止
     */
    @Override
    public void stopLocation(){
        super.stopLocation();
    }

    @Override
    public void playEnd(){
        if(sportType == 0) {
            MediaPlayerHelper.getInstance().playEnd();
        }
    }



    /**
     * 存储gps表到数据库里
     * @param lat
     * @param lon
     * @param sport_type
     */
    public static void saveTbGps(double lat ,double lon ,int sport_type, long timeId, long uid, int pauseType, int step){
        // Static, so it uses no instance state: every value comes from the arguments except the
        // time, taken in seconds when the row is saved.
        TB_location tb_location = new TB_location(lat,lon);
        tb_location.setTime(System.currentTimeMillis()/1000);
        tb_location.setSport_type(sport_type);
        tb_location.setUid(uid);
        tb_location.setTime_id(timeId);
        tb_location.setPause_type(pauseType);
        tb_location.setStep(step);
        tb_location.save();
    }
    @Override
    protected void saveHisTB() {
        super.saveHisTB();
        playVoice();
    }
    /**
     * Guards the single "500 m remaining" cue; setTarget resets it so a new target can trigger it
     * again.
     */
    private boolean hasPlayVoice = false;
    @Override
    public void setTarget(int targetType , float target) {
        super.setTarget(targetType, target);
        hasPlayVoice = false;

    }

    protected void playVoice(){
        if(sportType != 0) {
            return;
        }
        // totalDis is truncated to whole kilometres. The cue fires only when the result is exactly
        // one more than lastDistance, for example 2 after 1.
        int distance = (int) totalDis / 1000;
        if(distance - lastDistance == 1){
            lastDistance = distance;
            MediaPlayerHelper.getInstance().playGpsDistance(lastDistance , sportTime);
        }
        // With targetType 1 and a target of at least 1, the cue plays once, when totalDis reaches
        // target * 1000 - 500; a target of 5 fires at 4500.
        if(sportType == 0 && targetType == 1 &&  target >= 1
                && totalDis >= (target * 1000 -500) && !hasPlayVoice){
            hasPlayVoice = true;
           MediaPlayerHelper.getInstance().playSurplus500();
        }
    }
}
