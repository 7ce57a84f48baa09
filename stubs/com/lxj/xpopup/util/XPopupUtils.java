// Stand-in for XPopup (com.lxj.xpopup.util.XPopupUtils): the window size the popups measure against.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
