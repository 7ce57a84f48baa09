/*
 * Reads screen sizes in pixels. getScreenWidth and getScreenHeight use the resource display
 * metrics. getRealHeight and isAllScreenDevice query the full real display size through
 * WindowManager. isNavigationBarExist first looks for a visible navigation-bar background view.
 * Otherwise it compares the real height with the metrics height plus the status-bar height.
 */
package com.calmeno.clb.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 屏幕尺寸相关
 */
public class ScreenUtils {

    /** 屏幕宽度 (像素) */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 屏幕可用高度 (像素, 不含导航栏) */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 屏幕真实高度 (像素, 含状态栏与导航栏) */
    public static int getRealHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }

    /**
     * 是否全面屏: 真实高宽比不小于 1.97
     */
    public static boolean isAllScreenDevice(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        // Taking the shorter and longer sides makes the result independent of orientation.
        // Example: 1080x2340 gives 2.17, so true; 1080x1920 gives 1.78, so false.
        float width = Math.min(point.x, point.y);
        float height = Math.max(point.x, point.y);
        // The width > 0 check avoids dividing by zero when no size is reported.
        return width > 0 && height / width >= 1.97f;
    }

    /**
     * 导航栏是否显示: 窗口内容底部是否留出了导航栏的高度
     */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        // Only direct children of the decor view are examined.
        for (int i = 0; i < vp.getChildCount(); i++) {
            View child = vp.getChildAt(i);
            if (child.getId() != View.NO_ID && child.getId() == android.R.id.navigationBarBackground
                    && child.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Fallback check. Example: real height 2340, metrics 2208 and status bar 66 give 2340 >
        // 2274, so true.
        return getRealHeight(activity) > dm.heightPixels + statusBarHeight(activity);
    }

    private static int statusBarHeight(Context context) {
        // Looks up the platform's status-bar dimension by name and returns 0 when it is not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
