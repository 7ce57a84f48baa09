// Stand-in for NewbieGuide (com.app.hubert.guide.model.GuidePage): one page of a guide: the areas
// to highlight, the layout drawn over them and the ids in it that close the guide.
package com.app.hubert.guide.model;

import android.graphics.RectF;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {

    /** One highlighted area. */
    public static class Area {
        public final RectF rectF;
        public final HighLight.Shape shape;
        public final HighlightOptions options;

        Area(RectF rectF, HighLight.Shape shape, HighlightOptions options) {
            this.rectF = rectF;
            this.shape = shape;
            this.options = options;
        }
    }

    public final List<Area> highLights = new ArrayList<>();
    public boolean everywhereCancelable = true;
    public int layoutResId;
    public int[] clickToDismissIds = new int[0];
    public OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(RectF rectF, HighLight.Shape shape) {
        return addHighLightWithOptions(rectF, shape, null);
    }

    public GuidePage addHighLightWithOptions(RectF rectF, HighLight.Shape shape, HighlightOptions options) {
        highLights.add(new Area(rectF, shape, options));
        return this;
    }

    /** false: only the ids given to setLayoutRes close the page. */
    public GuidePage setEverywhereCancelable(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage setLayoutRes(int resId, int... id) {
        layoutResId = resId;
        clickToDismissIds = id;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        onLayoutInflatedListener = listener;
        return this;
    }
}
