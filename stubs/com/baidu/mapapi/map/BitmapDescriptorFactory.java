/*
 * Stand-in for BitmapDescriptorFactory of the Baidu map SDK (com.baidu.mapapi.map), which the registry
 * does not serve.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
