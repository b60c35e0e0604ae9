/*
 * Carries one location fix to subscribers, together with its message data, whether a run is active
 * and a pause type.
 */
package com.pelmenex.sport_module.gps.data;

import com.amap.api.location.AMapLocation;

public class AmapGpsEvent {
    public AMapLocation location;
    public GpsMsgData data;
    public boolean isRun;
    public int pauseType;

    public AmapGpsEvent(AMapLocation location, GpsMsgData data,boolean isRun,int pauseType) {
        this.location = location;
        this.data = data;
        this.isRun=isRun;
        this.pauseType=pauseType;
    }
}
