/*
 * Loads and saves the shop's system settings as one Setting object. SettingInfo asks for the
 * config list and shows its first entry. SaveSettingInfo flattens a Setting into string pairs and
 * sends them as edit_sys_config. Both run the model call on the io scheduler, deliver on the main
 * thread and are bound to the View's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.SetActivityContract;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 软件基本设置: reads the shop's Setting, saves each of its fields.
 */
@ActivityScope
public class SetActivityPresenter extends BasePresenter<SetActivityContract.Model, SetActivityContract.View> {
    /**
     * Injected once and cleared in onDestroy; only mErrorHandler is used by the requests.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SetActivityPresenter(SetActivityContract.Model model, SetActivityContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void SettingInfo(String token) {
        // act get_sys_config plus the token.
        HashMap<String, String> map = AppUtils.getRequestData("act", "get_sys_config", "token", token);
        // Subscribed on io and observed on main, so the View is touched only on the UI thread. The
        // lifecycle binding ends delivery once the View's lifecycle ends.
        mModel.list(AppUtils.getHashMapData(map), Setting.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<java.util.ArrayList<Setting>>(mErrorHandler) {
                    @Override
                    public void onNext(java.util.ArrayList<Setting> settings) {
                        // An empty list yields null rather than an exception, so the View must
                        // handle null.
                        mRootView.SettingInfoResult(settings.isEmpty() ? null : settings.get(0));
                    }
                });
    }

    public void SaveSettingInfo(Setting setting) {
        HashMap<String, String> map = new HashMap<>();
        // Gson turns the Setting into a JSON object. By Gson's default, fields holding null are
        // left out of the tree and so out of the request.
        for (Map.Entry<String, JsonElement> f : new Gson().toJsonTree(setting).getAsJsonObject().entrySet()) {
            // Only primitives are kept, in their string form: the number 1 becomes "1" and true
            // becomes "true". Nested objects and arrays are dropped.
            if (f.getValue().isJsonPrimitive()) map.put(f.getKey(), f.getValue().getAsString());
        }
        // Put after the copy so it replaces any act value taken from the Setting.
        map.put("act", "edit_sys_config");
        mModel.change(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String[]>(mErrorHandler) {
                    @Override
                    public void onNext(String[] answer) {
                        // Expects at least one element. A first element of "0" is reported as
                        // success; anything else counts as failure.
                        mRootView.SaveInfoResult("0".equals(answer[0]));
                    }
                });
    }
}
