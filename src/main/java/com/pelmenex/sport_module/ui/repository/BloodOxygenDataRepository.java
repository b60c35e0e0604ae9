/*
 * Fronts a local and a remote blood-oxygen source through one lazily created static instance. It
 * remembers which year-month status requests the remote side answered with 0, so getHeartSatatus
 * skips the remote call for those months, and ondestory empties the record of requested dates once
 * the stored last-download time is more than ten minutes old. Every callback here receives 0,
 * whatever happened.
 */
package com.pelmenex.sport_module.ui.repository;

import android.content.Context;

import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.ui.repository.local.LocalBloodOxygenRepository;
import com.pelmenex.sport_module.ui.repository.remote.RemoteBloodOxygenRepository;
import com.pelmenex.sport_module.util.SPUtils;

import java.util.HashSet;
import java.util.Set;

public class BloodOxygenDataRepository implements DataSource {
    private static BloodOxygenDataRepository Instance ;
    private Set<String> hasRequestStatusDates = new HashSet<>();
    private Set<String> hasRequestDates = new HashSet<>();
    private LocalBloodOxygenRepository localHeartRepository;
    private RemoteBloodOxygenRepository remoteHeartRepository;
    public BloodOxygenDataRepository(LocalBloodOxygenRepository localHeartRepository, RemoteBloodOxygenRepository remoteHeartRepository) {
        this.localHeartRepository = localHeartRepository;
        this.remoteHeartRepository = remoteHeartRepository;
    }

    /**
     * The arguments are used only on the first call; later calls return the existing instance and
     * ignore what is passed.
     */
    public static BloodOxygenDataRepository getInstance(LocalBloodOxygenRepository localHeartRepository, RemoteBloodOxygenRepository remoteHeartRepository){
        if (Instance == null){
            Instance = new BloodOxygenDataRepository(localHeartRepository, remoteHeartRepository);
        }
        return Instance;
    }

    @Override
    public Context getContext() {
        return localHeartRepository.getContext();
    }

    /*-------------------获取某点---------------------*/
    public void getHeartByTime(HeartShowData showData, final DataCallBack<Integer> back){
        // The callback always gets 0 once the local call returns, so it signals completion, not a
        // value.
        localHeartRepository.getHeartByTime(showData);
        back.onResult(0);
    }

    public void ondestory() {
        long last_request_time = SPUtils.getLong(getContext(), SPUtils.Heart_Download_Requests_Time);
        // 600000 ms is ten minutes; with a stored time of 1,000,000 and now 1,700,000 the gap is
        // 700,000, so the set is cleared.
        long now = System.currentTimeMillis();
        // 距上次请求超过10分钟则清空已请求日期
        if (now - last_request_time > 600000L) {

            hasRequestDates.clear();

        }
    }

    /*-------------------获取能下载的数据列表----------------------*/
    public void getHeartSatatus(final DateUtil dateUtil, final DataCallBack<Integer> dataCallBack) {
        // The key is whatever getYear and getMonth return joined by a dash, so a month must always
        // be formatted the same way to hit the cache.
        final String ym = dateUtil.getYear() + "-" + dateUtil.getMonth();
        if (hasRequestStatusDates.contains(ym)) {

            dataCallBack.onResult(0);

        } else {
            remoteHeartRepository.getHeartSatatus(dateUtil, new DataCallBack<Integer>() {
                @Override
                public void onResult(Integer integer) {
                    // Only a remote result of 0 marks the month as fetched, so any other result is
                    // retried on the next call, while the caller is told 0 either way.
                    if (integer == 0) {
                        hasRequestStatusDates.add(ym);
                    }
                    dataCallBack.onResult(0);
                }
            });
        }
    }
}
