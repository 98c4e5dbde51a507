// Stand-in for the maker's map module's LocationListener: hears a location fix or its failure.
package com.milatec.map.location;

import com.amap.api.location.AMapLocation;

/**
 * Told the result of {@link MilaTecLocationApi#start()} on the main thread.
 */
public interface LocationListener {
    void onLocationSuccess(AMapLocation location);

    void onLocationFail();
}
