/* Stands in for AMap's map SDK (see com.amap.api.maps.AMap): an image to draw on the map. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;
    final int resource;

    BitmapDescriptor(Bitmap bitmap, int resource) {
        this.bitmap = bitmap;
        this.resource = resource;
    }
}
