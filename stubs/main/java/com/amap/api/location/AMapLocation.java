/*
 * Stands in for AMap's location SDK (com.amap.api.location, a vendor SDK with native code that no
 * registry serves): a fix as the phone's location service gave it.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public AMapLocation(Location location) {
        super(location);
    }

    /** 0: a good fix. */
    public int getErrorCode() {
        // A fixed value here, while AMap's SDK reports failures through it.
        return 0;
    }

    /** The satellites the fix used, as the provider told them (its extras' "satellites"). */
    public int getSatellites() {
        return getExtras() == null ? 0 : getExtras().getInt("satellites");
    }
}
