/*
 * Supplies the framework's global setup: OkHttp, Gson, Retrofit and RxCache options, plus the
 * application, activity and fragment lifecycle callbacks it installs. The HTTP handler and the
 * error listener built here process requests, responses and errors. The fragment callback relies
 * on AppLifecyclesImpl having already stored a RefWatcher in the app component's extras.
 */
package com.calmeno.clb.app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.BaseUrl;
import com.jess.arms.http.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;

/**
 * 配置 {@link GlobalConfigModule} 为应用提供全局配置的实现类
 * <p>
 */

public final class GlobalConfiguration implements ConfigModule {
   /**
    * Mutable, and read by the BaseUrl below each time url() is called, so assigning a new value
    * changes the host that later calls resolve against; HttpUrl.parse returns null for a string it
    * cannot parse.
    */
   public static String sDomain = "https://api.shop.example";
    /**
     * In seconds; applied only as the OkHttp write timeout.
     */
    public static final int TIME_OUT = 60;

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Level NONE turns off the framework's HTTP log printing.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE)
        .baseurl("https://api.shop.example").baseurl(new BaseUrl() {
            @Override
            public HttpUrl url() {
                return   HttpUrl.parse(sDomain);
            }
        }).globalHttpHandler(new GlobalHttpHandlerImpl(context))// 这里可以提供一个全局处理 Http 响应和请求结果的处理类
        .responseErrorListener(new ResponseErrorListenerImpl())// 这里可以提供一个全局处理所有错误的监听
          .gsonConfiguration((context1, gsonBuilder) -> gsonBuilder.serializeNulls().enableComplexMapKeySerialization())//支持序列化值为 null 的参数
          .retrofitConfiguration((context12, retrofitBuilder) -> {
        }).okhttpConfiguration((context13, okhttpBuilder) -> {
            // ProgressManager and RetrofitUrlManager each add their hooks to this same OkHttp
            // builder, so the client built from it carries both.
            okhttpBuilder.writeTimeout(TIME_OUT, TimeUnit.SECONDS);
            ProgressManager.getInstance().with(okhttpBuilder);
            RetrofitUrlManager.getInstance().with(okhttpBuilder);
        }).rxCacheConfiguration((context14, rxCacheBuilder) -> {
            // Lets RxCache serve expired cached data when the loader cannot supply fresh data.
            rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });
    }

    /**
     * AppLifecyclesImpl must be added here so its onCreate stores the RefWatcher that
     * onFragmentDestroyed reads.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // AppLifecycles 的所有方法都会在 BaseApplication 对应的生命周期中被调用,所以我们可以在对应的方法中加入需要的逻辑
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //ActivityLifecycleCallbacks 的所有方法都会在 Activity（包含三方库） 对应的生命周期中被调用,所以我们可以在对应的方法中加入需要的逻辑
        // 需要注意的是 ActivityLifecycleCallbacks 是统一管理所有 Activity 的生命周期的回调方法
        // 如果需要用单独处理某一个 Activity 的回调方法,我们可以通过 if (activity instanceof ?) 来区分
        // 但是有一点要切记,ActivityLifecycleCallbacks 中的所有方法不能被因为需求的原因被却简或修改,因为框架需要保证所有方法都可以被正常调用
        // 以保证整个框架的稳定性
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }


    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // FragmentLifecycleCallbacks 的所有方法都会在 Fragment（包含三方库和系统内置） 对应的生命周期中被调用,所以我们可以在对应的方法中加入需要的逻辑
        // 需要注意的是 FragmentLifecycleCallbacks 是统一管理所有 Fragment 的生命周期的回调方法
        // 如果需要用单独处理某一个 Fragment 的回调方法,我们可以通过 if (fragment instanceof ?) 来区分
        // 但是有一点要切记,FragmentLifecycleCallbacks 中的所有方法不能被因为需求的原因被却简或修改,因为框架需要保证所有方法都可以被正常调用
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Applied to every fragment these callbacks report as created, so retained
                // instances survive activity recreation instead of being rebuilt.
                f.setRetainInstance(true);// 设置 Fragment 可以不需要重建
            }

            // Reads the RefWatcher stored by AppLifecyclesImpl, which is RefWatcher.DISABLED; if
            // nothing is stored under that name, the cast gives null and watch throws a
            // NullPointerException.
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                ((RefWatcher) ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras()
                    .get(RefWatcher.class.getName())).watch(f);
            }
        });
    }
}
