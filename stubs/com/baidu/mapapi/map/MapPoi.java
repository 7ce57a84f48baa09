/*
 * Stand-in for MapPoi of the Baidu map SDK (com.baidu.mapapi.map), which the registry does not serve:
 * a place label tapped on the map (the blank stand-in map has none).
 */
package com.baidu.mapapi.map;

public class MapPoi {
}
