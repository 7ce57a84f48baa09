/*
 * Stand-in for ReverseGeoCodeOption of the Baidu map search SDK (com.baidu.mapapi.search.geocode), which
 * the registry does not serve: the point to look up.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
