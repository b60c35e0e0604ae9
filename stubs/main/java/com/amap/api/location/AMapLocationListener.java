/* Stands in for AMap's location SDK (see AMapLocation): who hears the fixes. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
