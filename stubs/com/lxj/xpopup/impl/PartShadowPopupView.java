// Stand-in for XPopup (com.lxj.xpopup.impl.PartShadowPopupView): a popup whose content
// (getImplLayoutId) drops down full width from under the view given to XPopup.Builder.atView,
// with the shadow only below that view; under a view below the screen's middle (a bottom bar)
// there is no room, so there it opens upward above that view, with the shadow only above it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected void layoutBackdrop(FrameLayout backdrop, View shadow) {
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView == null) return;
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        int screenHeight = atView.getRootView().getHeight();
        if (location[1] + atView.getHeight() / 2 > screenHeight / 2) {
            backdrop.setPadding(0, 0, 0, screenHeight - location[1]);
            ((FrameLayout.LayoutParams) getLayoutParams()).gravity = Gravity.BOTTOM;
        } else {
            backdrop.setPadding(0, location[1] + atView.getHeight(), 0, 0);
        }
    }
}
