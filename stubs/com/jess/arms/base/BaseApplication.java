/*
 * Module loading and the wiring of the modules' app lifecycles happen in attachBaseContext, and
 * onCreate then builds the component from that same module list, so onCreate relies on the
 * platform calling attachBaseContext first, as Android does.
 */
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MVPArms' BaseApplication (com.jess.arms.base), the application class that the
 * manifest names. It reads the config modules named in the manifest's meta-data (the value
 * "ConfigModule"), runs their applyOptions and inject* methods, calls their {@link AppLifecycles}
 * from its own lifecycle, registers their activity and fragment lifecycle callbacks, and builds the
 * {@link AppComponent} from the options. It tells the {@link AppManager} which activities are
 * alive and which one is in front.
 */
public class BaseApplication extends Application {
    private static final String MODULE_VALUE = "ConfigModule";
    private static BaseApplication sInstance;

    private AppComponent mAppComponent;
    private List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();

    public static BaseApplication GetAppContext() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sInstance = this;
        mModules = parseModules(base);
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(base, mAppLifecycles);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
        }
        mAppComponent = DaggerAppComponent.builder().application(this).globalConfigModule(builder.build()).build();

        List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        for (ConfigModule module : mModules) {
            module.injectActivityLifecycle(this, activityLifecycles);
            module.injectFragmentLifecycle(this, fragmentLifecycles);
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycle(mAppComponent.appManager(), fragmentLifecycles));
        for (ActivityLifecycleCallbacks lifecycle : activityLifecycles) {
            registerActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        // Unlike MVPArms, which also unregisters the lifecycle callbacks it registered, this stub
        // only forwards onTerminate to the modules' lifecycles.
        super.onTerminate();
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    /**
     * Gives null until onCreate has built the component, where MVPArms checks for null here and
     * throws.
     */
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * The config modules: each meta-data entry of the application whose value is "ConfigModule"
     * names a class with a no-argument constructor.
     */
    private static List<ConfigModule> parseModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                for (String key : appInfo.metaData.keySet()) {
                    if (MODULE_VALUE.equals(appInfo.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to parse ConfigModule", e);
        }
        return modules;
    }

    /**
     * The framework's own activity callbacks: keep the AppManager's list and front activity, and
     * register the config modules' fragment callbacks on each FragmentActivity.
     */
    private static final class ActivityLifecycle implements ActivityLifecycleCallbacks {
        private final AppManager mAppManager;
        private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

        ActivityLifecycle(AppManager appManager, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
            this.mAppManager = appManager;
            this.mFragmentLifecycles = fragmentLifecycles;
        }

        /**
         * Only records the activity and adds the modules' fragment callbacks, where MVPArms' own
         * callback here also sets up the activity's delegate and its own fragment callbacks.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            mAppManager.addActivity(activity);
            if (activity instanceof FragmentActivity) {
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mAppManager.setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (mAppManager.getCurrentActivity() == activity) {
                mAppManager.setCurrentActivity(null);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            mAppManager.removeActivity(activity);
        }
    }
}
