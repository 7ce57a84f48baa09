// Stand-in for ShadowLayout (com.lihang.ShadowLayout): a frame that draws a soft shadow with rounded
// corners around its content, leaving room for it with padding.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final float shadow;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 8 * density;
        shadow = 5 * density;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadow, 0, 0, Color.argb(0x2A, 0, 0, 0));
        int pad = (int) shadow;
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(shadow, shadow, getWidth() - shadow, getHeight() - shadow);
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
