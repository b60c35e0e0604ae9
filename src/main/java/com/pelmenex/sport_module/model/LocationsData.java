/*
 * Carries a loaded track, whether one was found and its length, as plain fields; the list starts
 * empty rather than null, and setLatitudes keeps the given list, not a copy.
 */
package com.pelmenex.sport_module.model;

import com.pelmenex.data_link.sport_data.gps.LongitudeAndLatitude;

import java.util.ArrayList;
import java.util.List;

/** A workout's track as loaded, and its length. */
public class LocationsData {
    private boolean hasData;
    private List<LongitudeAndLatitude> latitudes = new ArrayList<>();
    private float gpsDistance;

    public boolean isHasData() { return hasData; }
    public void setHasData(boolean hasData) { this.hasData = hasData; }
    public List<LongitudeAndLatitude> getLatitudes() { return latitudes; }
    public void setLatitudes(List<LongitudeAndLatitude> latitudes) { this.latitudes = latitudes; }
    public float getGpsDistance() { return gpsDistance; }
    public void setGpsDistance(float gpsDistance) { this.gpsDistance = gpsDistance; }
}
