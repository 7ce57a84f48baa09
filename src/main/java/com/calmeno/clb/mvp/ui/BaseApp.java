package com.calmeno.clb.mvp.ui;

import android.content.Context;

import com.jess.arms.base.BaseApplication;

/**
 * 应用入口的别名: 与 {@link BaseApplication} 是同一个应用, 供页面取全局 Context
 */
public class BaseApp extends BaseApplication {

    public static Context getContext() {
        return GetAppContext();
    }
}
