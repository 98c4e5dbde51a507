// Stand-in for the AMap location SDK's AMapLocation: a position with its city and district.
package com.amap.api.location;

import android.location.Location;

/**
 * A location fix with the names of its city and district.
 */
public class AMapLocation extends Location {
    private String city;
    private String district;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
