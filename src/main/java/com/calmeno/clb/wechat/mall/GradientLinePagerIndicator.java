/*
 * Draws the pager indicator line as a rounded rectangle filled with a diagonal two-color gradient
 * that spans the line's current bounds, in place of a plain paint fill.
 */
package com.calmeno.clb.wechat.mall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;

public class GradientLinePagerIndicator extends HXLinePagerIndicator {

    public GradientLinePagerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The shader is rebuilt on every draw so the gradient runs corner to corner across the
        // rect's current position and size; null positions spread the two colors evenly, and CLAMP
        // extends the end colors past the rect edges.
        LinearGradient shader = new LinearGradient(getLineRect().left, getLineRect().top, getLineRect().right, getLineRect().bottom,
                new int[]{0xfffff200, 0x00ffe000},
                null,
                Shader.TileMode.CLAMP);
        getPaint().setShader(shader);
        canvas.drawRoundRect(getLineRect(), getRoundRadius(), getRoundRadius(), getPaint());
    }


}
