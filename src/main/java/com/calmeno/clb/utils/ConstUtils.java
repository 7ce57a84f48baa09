/*
 * Makes an activity draw edge to edge behind a transparent status bar. The translucent flag is
 * cleared, layout extends under the status bar with stable insets, and
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added so that the transparent status bar color takes
 * effect.
 */
package com.calmeno.clb.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 窗口相关的常用操作
 */
public class ConstUtils {

    /**
     * 沉浸式全屏: 内容延伸到状态栏下面, 状态栏透明
     */
    public static void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
