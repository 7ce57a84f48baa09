/*
 * Stand-in for BaiduMap of the Baidu map SDK (com.baidu.mapapi.map), a map SDK with native code that the
 * registry does not serve. There are no map tiles here: the map keeps its status and pins, its view stays
 * blank, and with no projection from screen to place no tap turns into a map click.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    private final List<MarkerOptions> overlays = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private MapStatus mapStatus;
    private OnMapClickListener onMapClickListener;
    private boolean myLocationEnabled;

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void clear() {
        overlays.clear();
    }

    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
    }

    public float getMaxZoomLevel() {
        return 21f;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
    }
}
