// Stand-in for NewbieGuide (com.app.hubert.guide.core.Controller): shows a guide's pages one after
// another over the activity's window (a dimmed layer with the highlights cut out and the page's
// layout on top) and removes the guide after the last page or on remove().
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.List;

public class Controller {

    private static final String PREFS = "NewbieGuide";
    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> pages;
    private int current = -1;
    private GuideLayout layout;

    public Controller(Activity activity, String label, boolean alwaysShow, List<GuidePage> pages) {
        this.activity = activity;
        this.label = label;
        this.alwaysShow = alwaysShow;
        this.pages = pages;
    }

    public void show() {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A null label is accepted here and the guide then shows every time, unlike NewbieGuide,
        // which throws IllegalArgumentException when no label was set.
        if (!alwaysShow && label != null && prefs.getBoolean(label, false)) return;
        if (pages.isEmpty()) return;
        if (label != null) prefs.edit().putBoolean(label, true).apply();
        showPage(0);
    }

    public void showPage(int position) {
        if (layout != null) ((ViewGroup) activity.getWindow().getDecorView()).removeView(layout);
        layout = null;
        if (position >= pages.size()) return;
        current = position;
        GuidePage page = pages.get(position);
        layout = new GuideLayout(activity, page);
        if (page.layoutResId != 0) {
            View view = LayoutInflater.from(activity).inflate(page.layoutResId, layout, false);
            layout.addView(view);
            for (int id : page.clickToDismissIds) {
                View button = view.findViewById(id);
                if (button != null) button.setOnClickListener(v -> showPage(current + 1));
            }
            if (page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(view, this);
        }
        layout.setClickable(true);
        if (page.everywhereCancelable) layout.setOnClickListener(v -> showPage(current + 1));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void remove() {
        showPage(pages.size());
    }

    /** The dimmed layer of one page. */
    private static class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(0xB0, 0, 0, 0));
            for (GuidePage.Area area : page.highLights) {
                RectF r = area.rectF;
                if (area.shape == HighLight.Shape.CIRCLE) {
                    canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear);
                } else if (area.shape == HighLight.Shape.OVAL) {
                    canvas.drawOval(r, clear);
                } else if (area.shape == HighLight.Shape.ROUND_RECTANGLE) {
                    canvas.drawRoundRect(r, 16, 16, clear);
                } else {
                    canvas.drawRect(r, clear);
                }
                if (area.options != null && area.options.onHighlightDrewListener != null) {
                    area.options.onHighlightDrewListener.onHighlightDrew(canvas, r);
                }
            }
        }
    }
}
