/*
 * Shows app-wide toasts from any thread by posting the work to a main-looper Handler. The last
 * Toast is kept in sToast so each new one cancels the one before it. The context comes from the
 * application context stored by init, or from SharedPreferencesUtils.app() when init has not run.
 */
package com.calmeno.clb.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;


/**
 * 全局 Toast; 在任意线程调用都在主线程显示, 新的提示替换正在显示的提示
 */
public class ToastUtils {
    private static Context sContext;
    private static Toast sToast;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        // Storing the application context instead of the passed one keeps the static field from
        // holding an Activity.
        sContext = context.getApplicationContext();
    }

    private static Context context() {
        return sContext != null ? sContext : SharedPreferencesUtils.app();
    }

    /** 短时间显示文字 */
    public static void showToast(final String msg) {
        sHandler.post(() -> {
            if (sToast != null) sToast.cancel();
            sToast = Toast.makeText(context(), msg, Toast.LENGTH_SHORT);
            sToast.show();
        });
    }

    /** 以给出的布局居中显示一个提示 (如 "已加入购物车") */
    public static void showRoundRectToast(final int layoutId) {
        sHandler.post(() -> {
            if (sToast != null) sToast.cancel();
            View view = LayoutInflater.from(context()).inflate(layoutId, null);
            sToast = new Toast(context());
            sToast.setView(view);
            sToast.setGravity(Gravity.CENTER, 0, 0);
            sToast.setDuration(Toast.LENGTH_SHORT);
            sToast.show();
        });
    }
}
