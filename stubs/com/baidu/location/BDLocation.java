/*
 * Stand-in for BDLocation of the Baidu location SDK (com.baidu.location), a location SDK with native code
 * that the registry does not serve. Here it only ever says "no position": locType 62 (no basis for a
 * fix), no coordinates and no address.
 */
package com.baidu.location;

public class BDLocation {

    /** No basis for a location fix (no GPS, no cell or Wi-Fi scan). */
    public static final int TypeCriteriaException = 62;

    private final int locType;

    public BDLocation(int locType) {
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return Double.MIN_VALUE;
    }

    public double getLongitude() {
        return Double.MIN_VALUE;
    }

    public String getAddrStr() {
        return null;
    }

    public String getCountry() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }
}
