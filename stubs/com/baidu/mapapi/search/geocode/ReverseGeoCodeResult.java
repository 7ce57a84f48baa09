/*
 * Stand-in for ReverseGeoCodeResult of the Baidu map search SDK (com.baidu.mapapi.search.geocode), which
 * the registry does not serve: a point turned into an address.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    /** The parts of an address. */
    public static class AddressComponent {
        public String province = "";
        public String city = "";
        public String district = "";
        public String street = "";
        public String direction = "";

        @Override
        public String toString() {
            return province + city + district + street + direction;
        }
    }

    private final LatLng location;
    private final String address;
    private final AddressComponent addressDetail;

    public ReverseGeoCodeResult(LatLng location, String address, AddressComponent addressDetail) {
        this.location = location;
        this.address = address;
        this.addressDetail = addressDetail;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
