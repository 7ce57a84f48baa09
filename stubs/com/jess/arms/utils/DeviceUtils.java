package com.jess.arms.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for MVPArms' DeviceUtils (com.jess.arms.utils).
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Whether the device has a connected network.
     */
    public static boolean netIsConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
