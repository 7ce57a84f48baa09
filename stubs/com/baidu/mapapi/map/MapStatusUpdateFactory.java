/*
 * Stand-in for MapStatusUpdateFactory of the Baidu map SDK (com.baidu.mapapi.map), which the registry
 * does not serve.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
