/*
 * Extends the framework application so the built-in printer service is connected as soon as the
 * app starts, and exposes the global Context plus whether that printer is connected.
 */
package com.calmeno.clb.mvp.ui;

import android.content.Context;

import com.calmeno.clb.print.utils.AidlUtil;
import com.jess.arms.base.BaseApplication;

/**
 * 应用入口的别名: 与 {@link BaseApplication} 是同一个应用, 供页面取全局 Context
 */
public class BaseApp extends BaseApplication {

    public static Context getContext() {
        return GetAppContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AidlUtil.getInstance().connectPrinterService(this);
    }

    /**
     * 内置打印机是否已连上
     */
    public boolean isAidl() {
        return AidlUtil.getInstance().isConnect();
    }
}
