/*
 * Stand-in for OnGetGeoCoderResultListener of the Baidu map search SDK (com.baidu.mapapi.search.geocode),
 * which the registry does not serve.
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
