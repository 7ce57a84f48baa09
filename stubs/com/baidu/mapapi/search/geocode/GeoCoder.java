/*
 * Stand-in for GeoCoder of the Baidu map search SDK (com.baidu.mapapi.search.geocode), which the registry
 * does not serve. There is no geocoding service here, so a search finds nothing: the listener gets, on
 * the main thread, a RESULT_NOT_FOUND result with no address at the point asked for.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final OnGetGeoCoderResultListener target = listener;
        if (target == null) {
            return false;
        }
        handler.post(() -> target.onGetReverseGeoCodeResult(
                new ReverseGeoCodeResult(option.location, null, new ReverseGeoCodeResult.AddressComponent())));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
