/*
 * Stand-in for MapStatusUpdate of the Baidu map SDK (com.baidu.mapapi.map), which the registry does not
 * serve: a change of the map's status.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
