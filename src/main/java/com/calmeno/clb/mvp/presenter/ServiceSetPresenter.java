package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ServiceSetContract;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 提成详细设置: the services (or, after forProducts, the goods) in pages of 20, each with the level's rate for it;
 * a change "ID_VALUE" is kept on the level as its ser_csn_ID (pro_csn_ID) rate.
 */
@ActivityScope
public class ServiceSetPresenter extends BasePresenter<ServiceSetContract.Model, ServiceSetContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private String kind = "ser";

    @Inject
    public ServiceSetPresenter(ServiceSetContract.Model model, ServiceSetContract.View rootView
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

    /** The goods' rates (ProductSetListActivity) instead of the services'. */
    public void forProducts() {
        kind = "pro";
    }

    public void getServiceList(boolean pullToRefresh, String token, int groupId, int offset) {
        int page = ClerkManagePresenter.pageOf(pullToRefresh, offset);
        if (page < 0) {
            mRootView.renderServiceListResult(new ArrayList<>());
            return;
        }
        Observable<ArrayList<Service>> items = mModel.list(params(token, "act", "pro".equals(kind) ? "product_list" : "service_list",
                "p", String.valueOf(page), "rollpage", String.valueOf(ClerkManagePresenter.PAGE_SIZE)), Service.class);
        Observable<ArrayList<JsonObject>> levels = mModel.list(params(token, "act", "manager_group_list", "p", "1", "rollpage", "100"), JsonObject.class);
        io(Observable.zip(items, levels, (list, groups) -> {
            for (JsonObject group : groups) {
                if (!String.valueOf(groupId).equals(group.has("groupid") ? group.get("groupid").getAsString() : "")) continue;
                for (Service item : list) {
                    String rate = kind + "_csn_" + item.id;
                    item.commission = group.has(rate) ? group.get(rate).getAsString() : "0";
                }
            }
            return list;
        }))
                .doOnSubscribe(d -> {
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .subscribe(new ErrorHandleSubscriber<ArrayList<Service>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Service> list) {
                        mRootView.renderServiceListResult(list);
                    }
                });
    }

    public void changeService(String token, int groupId, String idValue) {
        int split = idValue.lastIndexOf('_');
        io(mModel.change(params(token, "act", "set_csn", "groupid", String.valueOf(groupId),
                kind + "_csn_" + idValue.substring(0, split), idValue.substring(split + 1))))
                .subscribe(new ErrorHandleSubscriber<String[]>(mErrorHandler) {
                    @Override
                    public void onNext(String[] answer) {
                        mRootView.changeServiceResult("0".equals(answer[0]));
                    }
                });
    }

    private static HashMap<String, String> params(String token, String... keyValues) {
        HashMap<String, String> map = AppUtils.getRequestData(keyValues);
        map.put("token", token);
        return AppUtils.getHashMapData(map);
    }

    private <T> Observable<T> io(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
