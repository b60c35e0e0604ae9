/*
 * Loads the GPS track of one sport session and hands it to a LocationCallback as LocationsData,
 * together with a distance summed over consecutive points. On an RxJava io thread it checks the
 * local database first: phone sessions come from the TB_location table, device sessions through
 * ModuleRouteSportService. If the database is empty, it reads a .txt or .zip file under the gps
 * folder. If neither has data, it downloads the file from the session's GPS URL, retrying a failed
 * download once, and then repeats the local lookup with needNet false. Results arrive on the main
 * thread.
 */
package com.pelmenex.sport_module.presenter;

import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmenex.data_link.data.CopySportGps;
import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.sport_data.gps.LongitudeAndLatitude;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.lib_common.ZipUtil;
import com.pelmenex.sport_module.gps.data.GpsUpData;
import com.pelmenex.sport_module.gps.data.TB_location;
import com.pelmenex.sport_module.model.LocationsData;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;
import com.pelmenex.sport_module.util.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.litepal.crud.DataSupport;

public class SportLocationImpl {
    /**
     * Shared by the Rx subscriber and the download callbacks. getAllLocation sets it, and it is
     * used without null checks.
     */
    private LocationCallback locationCallback;

    public void getAllLocation(final CopySportGps copySportGps,LocationCallback locationCallback){
        this.locationCallback = locationCallback;
        getLocationData(copySportGps, true);
    }
    /**
     * needNet true allows one network round. The re-run after a download passes false, so an empty
     * result is returned instead of downloading again.
     */
    private void getLocationData(final CopySportGps copySportGps, final boolean needNet) {

        Observable.fromArray(copySportGps)
                //长时间的操作，可放在子线程中进行
                .observeOn(Schedulers.io())
                .map(new Function<CopySportGps, LocationsData>() {
                    @Override
                    public LocationsData apply(CopySportGps copySportGps) throws Exception {
                        // The database wins when it has any points; the file is read only
                        // otherwise.
                        LocationsData DBLocationData = getLocationFromDb(copySportGps);
                        if (DBLocationData.isHasData()) {
                            return DBLocationData;
                        } else {
                            return getLocationFromFile(copySportGps.getUid(), copySportGps.getStart_time(), copySportGps.getData_from());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LocationsData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(LocationsData data) {
                        if (!data.isHasData()) {
                            if (needNet) {
                                // needAgain true lets a failed download be retried once.
                                getLocationFromNet(copySportGps, true);
                            }else {
                                locationCallback.onLocationSuccess(data);
                            }
                        } else {
                            locationCallback.onLocationSuccess(data);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.fillInStackTrace();
                        // Errors from the lookup are reported as a success with an empty
                        // LocationsData, so the caller sees no track rather than a failure.
                        locationCallback.onLocationSuccess(new LocationsData());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * Picks the source by data_from. A value containing "android" or "iphone" in any case means a
     * phone session stored in TB_location; anything else means a device session. hasData stays
     * false when the chosen source returns nothing.
     */
    private LocationsData getLocationFromDb(CopySportGps copySportGps) {
        LocationsData locationsData = new LocationsData();
        String from = copySportGps.getData_from().toUpperCase(Locale.US);
        if (from.contains("ANDROID") || from.contains("IPHONE")) {
            // Rows must match uid, and time_id must equal the session start time. They are sorted
            // by time so that distances follow the route order.
            List<TB_location> locations = DataSupport.where("uid=? " + "and time_id=?",String.valueOf(copySportGps.getUid())
                    ,String.valueOf(copySportGps.getStart_time())).order("time asc").find(TB_location.class);
            if (locations != null && locations.size() > 0) {
                locationsData.setHasData(true);
                List<LongitudeAndLatitude> list = transformPhoneLocationData(locations);
                locationsData.setLatitudes(list);
                locationsData.setGpsDistance(calculateGpsDistance(list));
                return locationsData;
            }
        } else {
            List<LongitudeAndLatitude> list = ModuleRouteSportService.getInstance().getDeviceLocation(copySportGps.getUid(), copySportGps.getStart_time(),copySportGps.getEnd_time(),copySportGps.getData_from());
            if (list!=null && list.size() > 0) {
                locationsData.setHasData(true);
                locationsData.setLatitudes(list);
                locationsData.setGpsDistance(calculateGpsDistance(list));
                return locationsData;
            }
        }
        return locationsData;
    }
    /**
     * Copies phone rows into LongitudeAndLatitude, dropping points whose latitude and longitude
     * are both exactly 0.
     */
    private List<LongitudeAndLatitude> transformPhoneLocationData(List<TB_location> locations) {
        List<LongitudeAndLatitude> list = new ArrayList<>();
        for (int i=0; i<locations.size(); i++) {
            if (locations.get(i).getLat() == 0 && locations.get(i).getLon() == 0){
                continue;
            }
            LongitudeAndLatitude temp = new LongitudeAndLatitude();
            temp.setLatitude(locations.get(i).getLat());
            temp.setLongitude(locations.get(i).getLon());
            temp.setTime(locations.get(i).getTime());
            list.add(temp);
        }
        return list;
    }
    /**
     * Sums the distances between neighbouring points in list order. With fewer than two points the
     * loop never runs and the result is 0; three points A, B and C give d(A,B) + d(B,C).
     */
    private float calculateGpsDistance(List<LongitudeAndLatitude> LongitudeAndLatitudes) {

        double distance_gps = 0;
        for (int i=1; i<LongitudeAndLatitudes.size(); i++) {
            double d = getGoogleLocationDistance(LongitudeAndLatitudes.get(i-1).getLatitude(),LongitudeAndLatitudes.get(i-1).getLongitude()
                    ,LongitudeAndLatitudes.get(i).getLatitude(),LongitudeAndLatitudes.get(i).getLongitude());
            distance_gps = distance_gps + d;
        }

        return (float) distance_gps;
    }
    /**
     * Location.distanceBetween writes the distance in meters into dis[0]. That value is divided by
     * 1000 and passed through Util.meterToMile before it is returned.
     */
    public double getGoogleLocationDistance(double lat1,double lng1,double lat2, double lng2){
        float[] dis = new float[1];
        Location.distanceBetween(lat1,lng1,lat2,lng2,dis);
        double dis2 = dis[0]/1000;
        return Util.meterToMile((float) dis2);
    }
    /**
     * Great-circle distance by the spherical law of cosines: the central angle in degrees times 60
     * nautical miles per degree, times 1.1515 statute miles per nautical mile.
     */
    public double getLocationDistance(double lat1,double lng1,double lat2, double lng2){
        double theta = lng1 - lng2;
        double dist = Math.sin(deg2rad(lat1))
                * Math.sin(deg2rad(lat2))
                + Math.cos(deg2rad(lat1))
                * Math.cos(deg2rad(lat2))
                * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515; // 单位为英里
        return dist;
    }
    double deg2rad(double degree) {
        return degree / 180 * Math.PI;
    }

    double rad2deg(double rad) {
        return rad * 180 / Math.PI;
    }



    /**
     * Maps data_from to a file label: any value containing "android" becomes "Android", "iphone"
     * becomes "iPhone", and others stay unchanged. For example, uid 7, start_time 100 and "android
     * 12" give 7_gps_100_Android.txt.
     */
    private LocationsData getLocationFromFile(long uid,long start_time,String data_from) {

        LocationsData data = new LocationsData();
        boolean canRead = false;
        data_from = data_from.toLowerCase(Locale.US).contains("android") ? "Android" : data_from.toLowerCase(Locale.US).contains("iphone") ? "iPhone" : data_from;
        String path = AppConfigUtil.getBaseSdPath() + "/Skg/skg/sport_gps/gps/" +
                uid + "_gps_" +
                start_time + "_" + data_from + ".txt";

        String zipPath = AppConfigUtil.getBaseSdPath() + "/Skg/skg/sport_gps/gps/" +
                uid + "_gps_" +
                start_time + "_" + data_from + ".zip";
        File file = new File(path);
        List<LongitudeAndLatitude> list = new ArrayList<>();
        if (file.exists()) {
            list.addAll(getLocationFromFilePath(path));
            canRead = true;
        } else {//解压zip文件
            // With no .txt, an existing .zip is unpacked into the .txt path so that later reads
            // find it directly.
            File zipFile = new File(zipPath);
            if (zipFile.exists()) {
                if (ZipUtil.unZip(zipFile, file)) {
                    list.addAll(getLocationFromFilePath(path));
                }
                // canRead is set whenever the zip exists, even if unzipping fails. That returns
                // hasData true with an empty list, and no download follows.
                canRead = true;
            }
        }
        if (canRead) {
            data.setHasData(true);
            data.setLatitudes(list);
            data.setGpsDistance(calculateGpsDistance(list));//给记录本地重新计算的距离
            return data;
        }
        // hasData false means neither file exists, which makes getLocationData try the network.
        data.setHasData(false);
        return data;
    }
    /**
     * Parses the file as a JSON array of GpsUpData, where y is latitude, x is longitude and t is
     * time, skipping points at 0,0.
     */
    private List<LongitudeAndLatitude> getLocationFromFilePath(String path){
        List<LongitudeAndLatitude> list = new ArrayList<>();
        BufferedReader reader = null;

        try {
            File file = new File(path);
            FileReader fileReader = new FileReader(file);
            reader =new BufferedReader(fileReader);
            String readLine = null;
            String fileStr = "";
            while((readLine = reader.readLine()) != null){
                // Lines are trimmed and joined without separators before being parsed as one JSON
                // string.
                fileStr += readLine.trim();
            }

            Gson gson = new Gson();
            List<GpsUpData> gpsUpDatas = gson.fromJson(fileStr, new TypeToken<List<GpsUpData>>() {
            }.getType());
            if (gpsUpDatas == null || gpsUpDatas.size() <=0) {
                return list;
            }
            for (int i=0; i<gpsUpDatas.size(); i++) {
                LongitudeAndLatitude temp = new LongitudeAndLatitude();
                if (gpsUpDatas.get(i).getY() == 0 && gpsUpDatas.get(i).getX()==0){
                    continue;
                }
                temp.setLatitude(gpsUpDatas.get(i).getY());
                temp.setLongitude(gpsUpDatas.get(i).getX());
                temp.setTime(gpsUpDatas.get(i).getT());
                list.add(temp);
            }

        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (Exception e){//异常情况如：数据乱码，json不规范等
            // Any failure, including malformed JSON, returns the points added before it; a failed
            // parse leaves the list empty.
            e.printStackTrace();
        } finally {
            // The close runs on every path; reader stays null if the file could not be opened.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return list;
    }
    /**
     * The file is saved under the name getLocationFromFile looks for ("Android" or "iPhone" for
     * phone sessions).
     */
    private void getLocationFromNet(final CopySportGps copySportGps, final boolean needAgain) {

        final String path="/Skg/skg/sport_gps/gps/";
        String data_from = copySportGps.getData_from();
        data_from = data_from.toLowerCase(Locale.US).contains("android") ? "Android" : data_from.toLowerCase(Locale.US).contains("iphone") ? "iPhone" : data_from;

        final String fileNameTxt = new StringBuffer().append(copySportGps.getUid())
                .append("_gps_").append(copySportGps.getStart_time())
                .append("_").append(data_from)
                .append(".txt").toString();
        final String fileNameZip = new StringBuffer().append(copySportGps.getUid())
                .append("_gps_").append(copySportGps.getStart_time())
                .append("_").append(data_from)
                .append(".zip").toString();

        // The saved name follows the URL. A URL ending in ".txt" is stored as the .txt file; a
        // null or other URL is stored as the .zip that getLocationFromFile unpacks.
        String fileType = copySportGps.getGps_url() == null ? fileNameZip :
                copySportGps.getGps_url().endsWith(".txt") ? fileNameTxt : fileNameZip;
        NetFactory.getInstance().getClient(new MyCallback() {
            @Override
            public void onSuccess(Object data) {
                // After a successful download the whole lookup runs again with needNet false,
                // database check included.
                getLocationData(copySportGps,false);
            }

            @Override
            public void onFail(Throwable error) {
                // One retry only: the retry passes needAgain false, so a second failure returns an
                // empty LocationsData.
                if (needAgain) {
                    getLocationFromNet(copySportGps, false);
                } else {
                    locationCallback.onLocationSuccess(new LocationsData());
                }
            }
        }).downAndSaveFile(copySportGps.getGps_url(), path, fileType);
    }
    /**
     * Every result this class delivers, empty or not, goes through onLocationSuccess.
     */
    public interface LocationCallback {
        int onLocationFail();

        void onLocationSuccess(LocationsData allLocationData) ;
    }
}
