/*
 * Stand-in for LocationClient of the Baidu location SDK (com.baidu.location), a location SDK with native
 * code that the registry does not serve. There is no position source here: once started, the client
 * tells each listener, on the main thread, that no fix could be had (locType 62), as the real client
 * does on a device with location off.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        handler.post(() -> {
            if (!started) {
                return;
            }
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(new BDLocation(BDLocation.TypeCriteriaException));
            }
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
