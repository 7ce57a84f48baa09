// Stand-in for NewbieGuide (com.app.hubert.guide.listener.OnHighlightDrewListener): draws extra
// decoration around a highlight once it is cut out.
package com.app.hubert.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface OnHighlightDrewListener {
    void onHighlightDrew(Canvas canvas, RectF rectF);
}
