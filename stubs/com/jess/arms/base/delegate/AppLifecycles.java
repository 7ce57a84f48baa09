package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for MVPArms' AppLifecycles (com.jess.arms.base.delegate): the config modules add these,
 * and {@link com.jess.arms.base.BaseApplication} calls them from its own lifecycle.
 */
public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
