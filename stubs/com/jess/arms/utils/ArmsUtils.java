package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * Stand-in for MVPArms' ArmsUtils (com.jess.arms.utils).
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    /**
     * Shows the text on the activity in front (see {@link AppManager#showSnackbar}).
     */
    public static void snackbarText(String text) {
        AppManager.getAppManager().showSnackbar(text, false);
    }

    /**
     * Starts the activity from the activity in front (see {@link AppManager#startActivity}).
     */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "context == null");
        Context app = context.getApplicationContext();
        if (!(app instanceof BaseApplication)) {
            throw new IllegalStateException("The application is not a " + BaseApplication.class.getName());
        }
        return ((BaseApplication) app).getAppComponent();
    }
}
