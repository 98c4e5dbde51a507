// Stand-in for the AMap SDK's UiSettings: the map's control switches.
package com.amap.api.maps;

/**
 * Holds whether zoom controls are shown (none are drawn here).
 */
public final class UiSettings {
    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
