/*
 * Groups map points under one pause type. The constructor starts an empty list, addLatList appends
 * to it, and setLatLngList swaps in the caller's list. getLatLngList returns the held list itself,
 * so changes the caller makes to it show here.
 */
package com.pelmenex.sport_module.gps.data;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class AmapGpsLatLng {
    private int pauseType;
    private List<LatLng> latLngList;
    public AmapGpsLatLng(int pauseType){
        this.pauseType=pauseType;
        latLngList=new ArrayList<>();
    }

    public int getPauseType() {
        return pauseType;
    }

    public void setPauseType(int pauseType) {
        this.pauseType = pauseType;
    }

    public List<LatLng> getLatLngList() {
        return latLngList;
    }

    public void setLatLngList(List<LatLng> latLngList) {
        this.latLngList = latLngList;
    }
    public void addLatList(LatLng latLng){
        latLngList.add(latLng);
    }
}
