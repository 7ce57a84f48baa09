/*
 * Application-level lifecycle hook that GlobalConfiguration registers. When not running in
 * LeakCanary's analysis process, onCreate stores RefWatcher.DISABLED in the app component's extras
 * under the RefWatcher class name, where GlobalConfiguration's fragment callback later reads it,
 * and installs an AppManager message listener. attachBaseContext and onTerminate do nothing.
 */
package com.calmeno.clb.app;

import android.app.Application;
import android.content.Context;
import android.os.Message;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        // 关闭内存泄漏检测
        ArmsUtils.obtainAppComponentFromContext(application).extras()
                .put(RefWatcher.class.getName(), RefWatcher.DISABLED);

        // 监听页面与页面之间的通行
        ArmsUtils.obtainAppComponentFromContext(application).appManager().setHandleListener((AppManager appManager, Message msg) -> {
            // The listener reads msg.what and takes no other action.
            int what = msg.what;
        });
    }

    @Override
    public void onTerminate(Application application) {

    }

}
