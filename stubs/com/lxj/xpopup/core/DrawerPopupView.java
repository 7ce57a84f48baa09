// Stand-in for XPopup (com.lxj.xpopup.core.DrawerPopupView): a popup whose content
// (getImplLayoutId) fills the screen's height along its left side, or its right side for
// PopupPosition.Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        boolean right = popupInfo != null && popupInfo.popupPosition == PopupPosition.Right;
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, right ? Gravity.END : Gravity.START);
    }
}
