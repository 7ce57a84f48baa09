/*
 * Process-wide singleton that asks for a single location fix. Each getLocation call stops any
 * running client and builds a new one with high-accuracy mode, bd09ll coordinates, address lookup
 * and GPS. On the first fix the callback unregisters itself, stops that client and passes the
 * location on.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One-shot location through the Baidu location client: getLocation starts the client with an
 * address lookup and hands the first fix to the listener, then stops.
 */
public class BaiDuLocationClientUtils {
    private static BaiDuLocationClientUtils instance;
    private LocationClient mLocationClient;

    public interface BDLocationListener {
        void onLocation(BDLocation bdLocation);
    }

    private BaiDuLocationClientUtils() {
    }

    /**
     * synchronized so two threads cannot each create an instance.
     */
    public static synchronized BaiDuLocationClientUtils getInstance() {
        if (instance == null) {
            instance = new BaiDuLocationClientUtils();
        }
        return instance;
    }

    public void getLocation(Context context, final BDLocationListener listener) {
        // Only the newest client is kept; a previous one that is still running is stopped before
        // the next starts.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
        // Uses the application context, so the client does not hold on to an Activity.
        final LocationClient client = new LocationClient(context.getApplicationContext());
        mLocationClient = client;
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        client.setLocOption(option);
        client.registerLocationListener(new com.baidu.location.BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Unregistering and stopping on the first callback means the listener hears at
                // most once per getLocation call.
                client.unRegisterLocationListener(this);
                client.stop();
                if (listener != null) {
                    listener.onLocation(location);
                }
            }
        });
        client.start();
    }
}
