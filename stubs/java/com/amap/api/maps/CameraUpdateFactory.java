// Stand-in for the AMap SDK's CameraUpdateFactory.
package com.amap.api.maps;

/**
 * Makes camera changes.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(zoom);
    }
}
