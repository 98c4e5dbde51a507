// Stand-in for the maker's map module's MilaTecLocationApi: the location device.
package com.milatec.map.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;

/**
 * Reports one fixed position after {@link #start()}, on the main thread, until {@link #stop()}.
 * The position comes from the System properties location.latitude, location.longitude,
 * location.city and location.district (defaults: a point in Guidong County, Chenzhou).
 */
public class MilaTecLocationApi {
    private static MilaTecLocationApi instance;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started || listener == null) return;
            AMapLocation location = new AMapLocation("stand-in");
            location.setLatitude(Double.parseDouble(System.getProperty("location.latitude", "26.0786")));
            location.setLongitude(Double.parseDouble(System.getProperty("location.longitude", "113.9463")));
            location.setCity(System.getProperty("location.city", "郴州市"));
            location.setDistrict(System.getProperty("location.district", "桂东县"));
            listener.onLocationSuccess(location);
        }
    };
    private LocationListener listener;
    private boolean started;

    public static synchronized MilaTecLocationApi getInstance(Context context) {
        if (instance == null) instance = new MilaTecLocationApi();
        return instance;
    }

    public MilaTecLocationApi setLocationListener(LocationListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(report);
    }

    public void stop() {
        started = false;
    }
}
