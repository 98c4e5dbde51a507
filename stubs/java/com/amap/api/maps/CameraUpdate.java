// Stand-in for the AMap SDK's CameraUpdate: a zoom level to move to.
package com.amap.api.maps;

/**
 * A camera change; only zoom exists here.
 */
public final class CameraUpdate {
    final float zoom;

    CameraUpdate(float zoom) {
        this.zoom = zoom;
    }
}
