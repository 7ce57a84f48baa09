// Stand-in for BadgeView (qstumn, q.rorbin.badgeview.Badge): a count or dot bound to a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** A number above 0 shows it; -1 shows a dot; 0 hides the badge. */
    Badge setBadgeNumber(int badgeNum);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge bindTarget(View targetView);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener l);

    interface OnDragStateChangedListener {
        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
