/* Stands in for AMap's map SDK (see com.amap.api.maps.AMap): images to draw on the map. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap, 0);
    }

    public static BitmapDescriptor fromResource(int resource) {
        return new BitmapDescriptor(null, resource);
    }
}
