// Stand-in for the AMap SDK's Marker: a marker kept on an undrawn map.
package com.amap.api.maps.model;

import java.util.List;

/**
 * A marker of a map: its options, title and anchor. No info window is drawn.
 */
public final class Marker {
    private final List<Marker> mapMarkers;
    private final MarkerOptions options;
    private String title;
    private float anchorU = 0.5f;
    private float anchorV = 1f;

    /** {@code mapMarkers}: the map's list of markers, which {@link #remove()} leaves. */
    public Marker(List<Marker> mapMarkers, MarkerOptions options) {
        this.mapMarkers = mapMarkers;
        this.options = options;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public void remove() {
        mapMarkers.remove(this);
    }

    public void showInfoWindow() {
    }
}
