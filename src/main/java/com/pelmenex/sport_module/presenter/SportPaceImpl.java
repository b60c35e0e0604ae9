/*
 * Turns a workout's distance data into pace segments, each a DataFragmentBean holding the time
 * spent and the fraction of one kilometre (or one 5280-unit mile) it covers. Callers set a
 * PaceCallback, then call one of two entry points. getPaceDataFromListDistance takes per-minute
 * distances and answers synchronously. getPaceDataFromOther asks ModuleRouteSportService for the
 * record table type on an io thread, then uses type 61 records, type 80 per-minute distances or
 * the stored GPS points. The metric flag and GPS points live in fields that the calculations read,
 * so each entry point sets them before computing.
 */
package com.pelmenex.sport_module.presenter;

import android.location.Location;
import android.util.Log;

import com.pelmenex.data_link.data.CopySportGps;
import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.sport_data.P1_61_data;
import com.pelmenex.data_link.sport_data.gps.LongitudeAndLatitude;
import com.pelmenex.sport_module.pojo.DataFragmentBean;
import com.pelmenex.sport_module.util.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SportPaceImpl {

    private PaceCallback mPaceCallback;
    private boolean isMetric;
    /**
     * Set by getPaceDataFromOther and read later on the io thread by calculationPaceFromGps; it
     * needs at least two points to give any segment.
     */
    List<LongitudeAndLatitude> latitudes;

    public void setPaceCallback(PaceCallback paceCallback) {
        this.mPaceCallback = paceCallback;
    }

    public void setMetric(boolean metric) {
        isMetric = metric;
    }

    /**
     * Receives either the finished segment list or a failure; getPaceDataFromOther calls it on the
     * Android main thread.
     */
    public interface PaceCallback {
        void onPaceSuccess(List<DataFragmentBean> list);

        void onPaceFail();
    }

    /**
     * Runs on the caller's thread, and when no callback is set it does nothing, not even the
     * conversion. The given list gains one extra entry, see oneMinDisToPace.
     */
    public void getPaceDataFromListDistance(List<Float> list, boolean isMetric) {
        this.isMetric = isMetric;
        if (mPaceCallback != null) {
            mPaceCallback.onPaceSuccess(oneMinDisToPace(list));
        }
    }

    public void getPaceDataFromOther(boolean isMetric, final CopySportGps copySportGps, List<LongitudeAndLatitude> latitudes, boolean isHistory) {
        this.latitudes = latitudes;
        this.isMetric = isMetric;
        if (mPaceCallback != null) {
            // The map runs on an io thread and results come back on the main thread; any exception
            // in the lookup or the calculation reaches onError and becomes onPaceFail.
            Observable.fromArray(copySportGps)
                    .observeOn(Schedulers.io())
                    .map(new Function<CopySportGps, List<DataFragmentBean>>() {
                        @Override
                        public List<DataFragmentBean> apply(CopySportGps copySportGps) throws Exception {
                            int type = ModuleRouteSportService.getInstance().getTbType(copySportGps.getUid(), copySportGps.getData_from(), copySportGps.getStart_time(), copySportGps.getEnd_time());
                            if (type == 61) {
                                // A null result here, from an empty record list, makes RxJava 2's
                                // map throw, so the caller gets onPaceFail instead of an empty
                                // list.
                                return calculationPaceFrom61Tb(copySportGps);
                            } else if (type == 80) {
                                return calculationPaceFrom80Tb(copySportGps);
                            } else {
                                return calculationPaceFromGps();
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<DataFragmentBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<DataFragmentBean> value) {
                            mPaceCallback.onPaceSuccess(value);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mPaceCallback.onPaceFail();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    private List<DataFragmentBean> calculationPaceFromGps() {
        List<DataFragmentBean> mPaceList = new ArrayList<>();
        if (latitudes != null && latitudes.size() > 1) {
            float distance = 0;
            long preTime = latitudes.get(0).getTime();
            // Segment length is 1000 in metric mode, otherwise 5280, with each leg first converted
            // by Util.m2ft.
            float col = isMetric ? 1000 : (1 * 5280);
            for (int i = 0; i < latitudes.size(); i++) {
                if (i >= 1) {
                    float[] results = new float[1];
                    Location.distanceBetween(latitudes.get(i - 1).getLatitude(),
                            latitudes.get(i - 1).getLongitude(),
                            latitudes.get(i).getLatitude(),
                            latitudes.get(i).getLongitude(), results);
                    if (!isMetric) {
                        results[0] = (float) Util.m2ft(results[0]);
                    }
                    Log.d("jisuangs", "计算出gpstime:距离: " + results[0]);
                    // When this leg crosses the boundary, the crossing time is interpolated
                    // linearly within the leg. With 980 already counted, a 40 leg lasting 10 time
                    // units gives fDis 20 and timeDis 10*20/40 = 5, so the segment ends 5 units
                    // before this point and the 20 left over starts the next one.
                    if (distance + results[0] >= col) {
                        float fDis = (distance + results[0] - col);
                        int timeDis = (int) (latitudes.get(i).getTime() - latitudes.get(i - 1).getTime());
                        timeDis = (int) (timeDis * fDis / results[0]);
                        mPaceList.add(new DataFragmentBean(Math.abs(latitudes.get(i).getTime() - preTime - timeDis), 1f));
                        // preTime moves to the interpolated crossing time, so the next segment is
                        // measured from there.
                        preTime = latitudes.get(i).getTime() - timeDis;
                        distance = fDis;
                    } else {
                        distance += results[0];
                    }

                    // The last point closes a partial segment whose fraction is the leftover
                    // distance over the segment length.
                    if (i == latitudes.size() - 1) {
                        mPaceList.add(new DataFragmentBean(latitudes.get(i).getTime() - preTime, distance / col));
                    }
                }
            }
        }
        return mPaceList;
    }

    private List<DataFragmentBean> calculationPaceFrom61Tb(CopySportGps copySportGps) {
        List<P1_61_data> p1_61_list;
        // Start and end times are multiplied by 1000L, so the product is computed as a long.
        p1_61_list = ModuleRouteSportService.getInstance()
                .getsport61Data(copySportGps.getUid(),
                        copySportGps.getData_from(),
                        copySportGps.getStart_time() * 1000L, copySportGps.getEnd_time() * 1000L,
                        copySportGps.getSport_type(), false);
        if (p1_61_list.size() > 0) {
            List<Float> mPaceList = new ArrayList<>();
            float distance = 0;
            for (int i = 0; i < p1_61_list.size(); i++) {
                P1_61_data p1_61_data = p1_61_list.get(i);
                String time = p1_61_data.getHour() + "/" + p1_61_data.getMin();
                if (!time.equals("")) {
                    // Each record's distance is held until the next record arrives and is then
                    // added as one minute's entry; the final record is added at the last index.
                    if (i > 0) {
                        mPaceList.add(distance);
                    }
                    distance = p1_61_data.getDistance();
                } else {
                    distance += p1_61_data.getDistance();
                }
                if (i == p1_61_list.size() - 1) {
                    mPaceList.add(distance);
                }
            }
            return oneMinDisToPace(mPaceList);
        }
        // An empty record list gives null rather than an empty list.
        return null;
    }

    private List<DataFragmentBean> calculationPaceFrom80Tb(CopySportGps copySportGps) {
        // Type 80 records already come as one distance per minute and go straight to the
        // minute-based conversion.
        List<Float> mPaceList = ModuleRouteSportService.getInstance()
                .getMinDistanceFrom80tb(copySportGps.getUid(), copySportGps.getData_from(), copySportGps.getStart_time() * 1000L,
                        copySportGps.getEnd_time() * 1000L, copySportGps.getSport_type(), false);
        return oneMinDisToPace(mPaceList);
    }

    // Each entry is the distance covered in one minute; converts them into per-km (or per-mile) pace segments.
    private List<DataFragmentBean> oneMinDisToPace(List<Float> mPaceList) {
        List<DataFragmentBean> list = new ArrayList<>();
        // Adds an entry to the caller's list, which counts as one more minute of distance 1 before
        // unit conversion.
        mPaceList.add(1f);
        float preKM = 0;
        float distance = 0;
        float col = isMetric ? 1000 : (1 * 5280);
        for (int i = 0; i < mPaceList.size(); i++) {
            float mPace = mPaceList.get(i);
            if (!isMetric) {
                mPace = (float)Util.m2ft(mPace);
            }
            distance += mPace;
            if (distance >= col) {
                // Example in metric mode: with 950 counted and a 200 minute, distance is 1150,
                // fDis is 150 and timeDis is 60*150/200 = 45.
                float fDis = (distance - col);
                int timeDis = (int) (60 * fDis / mPace);
                // The finished segment gets the seconds before the boundary, 60-45 = 15 here.
                list.add(new DataFragmentBean(preKM + 60 - timeDis, 1f));
                // The next segment starts with the seconds beyond the boundary, 45 in the example.
                preKM = timeDis;
                // And with the distance beyond it, 150 in the example.
                distance = fDis;
            } else {
                // Minutes that stay inside the segment add a full 60 seconds.
                preKM += 60f;
            }

            if (i == mPaceList.size() - 1) {
                // The final entry holds the seconds and the fractional segment left after the last
                // boundary.
                list.add(new DataFragmentBean(preKM, distance / col));
            }
        }
        return list;
    }


}
