/*
 * Pairs an integer id with a GPS coordinate so points can be sorted by id.
 */
package com.pelmenex.sport_module.device_data;

import com.pelmenex.data_link.sport_data.gps.LongitudeAndLatitude;

public class GoogleLatLngPoint implements Comparable<GoogleLatLngPoint>{
    public int id;
    public LongitudeAndLatitude latLng;
    public GoogleLatLngPoint(int id, LongitudeAndLatitude latLng) {
        this.id = id;
        this.latLng = latLng;
    }

    @Override
    public int compareTo(GoogleLatLngPoint o) {
        // Orders ascending by id only; coordinates are ignored, so equal ids compare as 0.
        if (id < o.id){
            return -1;
        }else if (id > o.id){
            return 1;
        }else {
            return 0;
        }
    }
}
