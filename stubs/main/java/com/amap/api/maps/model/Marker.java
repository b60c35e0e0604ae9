/* Stands in for AMap's map SDK (see com.amap.api.maps.AMap): a marker drawn on the map. */
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }
}
