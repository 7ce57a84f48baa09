// Stand-in for BadgeView (qstumn, q.rorbin.badgeview.QBadgeView), written from the app's calls: a red
// circle with a number (or a dot for -1) drawn over the top right corner of the view it is bound to.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {

    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    private float offsetX, offsetY;
    private View target;
    private OnDragStateChangedListener dragListener;

    public QBadgeView(Context context) {
        super(context);
        circle.setColor(Color.parseColor("#E84E40"));
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        offsetX = offsetY = dp(1);
    }

    private float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        number = badgeNum;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    /** Draws over targetView: inside it when it is a FrameLayout, else in a frame put in its place. */
    @Override
    public Badge bindTarget(View targetView) {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        target = targetView;
        if (targetView == null) return this;
        ViewGroup host;
        if (targetView instanceof FrameLayout) {
            host = (ViewGroup) targetView;
        } else {
            ViewParent parent = targetView.getParent();
            if (!(parent instanceof ViewGroup)) return this;
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(targetView);
            ViewGroup.LayoutParams lp = targetView.getLayoutParams();
            group.removeView(targetView);
            host = new FrameLayout(getContext());
            host.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            group.addView(host, index, lp);
        }
        host.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /**
     * The listener is only stored and never called, and this badge cannot be dragged, whereas the
     * library's badge becomes draggable once a listener is set.
     */
    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener l) {
        dragListener = l;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number == 0) return;
        if (number < 0) {
            float r = dp(4);
            canvas.drawCircle(getWidth() - offsetX - r, offsetY + r, r, circle);
            return;
        }
        String label = number > 99 ? "99+" : String.valueOf(number);
        float r = Math.max(dp(8), text.measureText(label) / 2 + dp(4));
        float cx = getWidth() - offsetX - r, cy = offsetY + r;
        canvas.drawCircle(cx, cy, r, circle);
        canvas.drawText(label, cx, cy - (text.descent() + text.ascent()) / 2, text);
    }
}
