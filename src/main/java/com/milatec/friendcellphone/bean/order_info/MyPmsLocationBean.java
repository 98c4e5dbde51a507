/*
 * Holds two coordinate pairs, lat/lng and pms_lat/pms_lng, plus avatar and distance, all as
 * Strings with plain accessors and no checks.
 */
package com.milatec.friendcellphone.bean.order_info;

/**
 * User and courier positions as numeric strings, the courier's avatar and the distance text.
 */
public class MyPmsLocationBean {

    /**
     * Coordinates are text, so a value such as "31.23" must be parsed to a double before use, and
     * a null or empty value fails that parse.
     */
    private String lat;
    private String lng;
    private String avatar;
    private String pms_lat;
    private String pms_lng;
    /**
     * Stored as given and not computed from the two coordinate pairs.
     */
    private String distance;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPms_lat() {
        return pms_lat;
    }

    public void setPms_lat(String pms_lat) {
        this.pms_lat = pms_lat;
    }

    public String getPms_lng() {
        return pms_lng;
    }

    public void setPms_lng(String pms_lng) {
        this.pms_lng = pms_lng;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
