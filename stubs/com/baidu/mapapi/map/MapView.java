/*
 * Stand-in for MapView of the Baidu map SDK (com.baidu.mapapi.map), a map SDK with native code that the
 * registry does not serve: a blank map. It holds one plain child, where the real view holds its map
 * surface, so callers that reach for getChildAt(0) find it.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View surface = new View(context);
        surface.setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xDC));
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
