// Stand-in for the AMap SDK's LatLng: a map coordinate.
package com.amap.api.maps.model;

/**
 * Latitude and longitude in degrees.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
