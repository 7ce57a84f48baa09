package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ClerkLevelContract;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 店员级别: the list in pages of 20 from the count shown; the writes answer whether the server took them.
 */
@ActivityScope
public class ClerkLevelPresenter extends BasePresenter<ClerkLevelContract.Model, ClerkLevelContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClerkLevelPresenter(ClerkLevelContract.Model model, ClerkLevelContract.View rootView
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

    public void getClerkLevelList(boolean pullToRefresh, String token, String key, int offset) {
        int page = ClerkManagePresenter.pageOf(pullToRefresh, offset);
        if (page < 0) {
            mRootView.renderClerkLevelListResult(new ArrayList<>());
            return;
        }
        io(mModel.list(params(token, "act", "manager_group_list", "keyword", key, "p", String.valueOf(page),
                "rollpage", String.valueOf(ClerkManagePresenter.PAGE_SIZE)), ClerkLevel.class))
                .doOnSubscribe(d -> {
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .subscribe(new ErrorHandleSubscriber<ArrayList<ClerkLevel>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ClerkLevel> levels) {
                        mRootView.renderClerkLevelListResult(levels);
                    }
                });
    }

    public void addClerkLevel(String token, String name) {
        change(params(token, "act", "add_manager_group", "name", name), answer -> mRootView.addClerkLevelResult("0".equals(answer[0])));
    }

    public void editClerkLevel(String token, String groupid, String name) {
        change(params(token, "act", "modify_manager_group", "manager_id", groupid, "name", name),
                answer -> mRootView.editClerkLevelResult("0".equals(answer[0])));
    }

    public void deleteClerkLevel(String token, int groupid) {
        change(params(token, "act", "delete_manager_group", "manager_id", String.valueOf(groupid)),
                answer -> mRootView.deleteClerkLevelResult("0".equals(answer[0]), answer[1]));
    }

    public void editClerkLevelCSN(String token, String groupid, String pro, String ser, String jy, String living) {
        change(params(token, "act", "set_csn", "groupid", groupid, "pro_com", pro, "ser_com", ser, "jy_com", jy, "living_com", living),
                answer -> mRootView.editClerkLevelCSNResult("0".equals(answer[0])));
    }

    private void change(HashMap<String, String> map, Consumer<String[]> done) {
        io(mModel.change(map)).subscribe(new ErrorHandleSubscriber<String[]>(mErrorHandler) {
            @Override
            public void onNext(String[] answer) {
                done.accept(answer);
            }
        });
    }

    private static HashMap<String, String> params(String token, String... keyValues) {
        HashMap<String, String> map = AppUtils.getRequestData(keyValues);
        map.values().removeIf(v -> v == null);
        map.put("token", token);
        return AppUtils.getHashMapData(map);
    }

    private <T> Observable<T> io(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
