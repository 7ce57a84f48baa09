/*
 * Dims or restores an Activity's window by setting its alpha and toggling FLAG_DIM_BEHIND. Exactly
 * 1f clears the flag, any other value sets it, and a null activity is ignored.
 */
package com.calmeno.clb.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 视图辅助
 */
public class ViewUtils {

    /**
     * 设置窗口背景透明度 (弹出框显示时变暗 0.x, 关闭时恢复 1.0)
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        if (activity == null) return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }
}
