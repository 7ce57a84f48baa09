/*
 * Stand-in for GeoCodeResult of the Baidu map search SDK (com.baidu.mapapi.search.geocode), which the
 * registry does not serve: an address turned into a point.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
