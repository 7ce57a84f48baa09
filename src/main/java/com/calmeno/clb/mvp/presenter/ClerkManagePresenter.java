package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ClerkManageContract;
import com.calmeno.clb.mvp.model.entity.Clerk;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.Shop;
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
 * 店员管理: the list is read in pages of 20 from the count already shown (offset).
 */
@ActivityScope
public class ClerkManagePresenter extends BasePresenter<ClerkManageContract.Model, ClerkManageContract.View> {
    public static final int PAGE_SIZE = 20;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClerkManagePresenter(ClerkManageContract.Model model, ClerkManageContract.View rootView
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

    /**
     * The page (from 1) that follows the offset rows shown; -1 when the last page read was short, so nothing follows.
     */
    static int pageOf(boolean pullToRefresh, int offset) {
        if (pullToRefresh) return 1;
        return offset % PAGE_SIZE == 0 ? offset / PAGE_SIZE + 1 : -1;
    }

    public void getClerkList(boolean pullToRefresh, String token, String shopid, int offset) {
        int page = pageOf(pullToRefresh, offset);
        if (page < 0) {
            mRootView.renderClerkListResult(new ArrayList<>());
            return;
        }
        io(mModel.list(params(token, "act", "manager_list", "shopid", shopid, "p", String.valueOf(page), "rollpage",
                String.valueOf(PAGE_SIZE)), Clerk.class))
                .doOnSubscribe(d -> {
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .subscribe(new ErrorHandleSubscriber<ArrayList<Clerk>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Clerk> clerks) {
                        mRootView.renderClerkListResult(clerks);
                    }
                });
    }

    public void deleteClerk(String token, int id) {
        io(mModel.change(params(token, "act", "manager_delete", "id", String.valueOf(id)))).subscribe(new ErrorHandleSubscriber<String[]>(mErrorHandler) {
            @Override
            public void onNext(String[] answer) {
                mRootView.deleteClerkResult("0".equals(answer[0]), answer[1]);
            }
        });
    }

    public void getLevels(String token) {
        io(mModel.list(params(token, "act", "manager_group_list", "p", "1", "rollpage", "100"), ClerkLevel.class))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ClerkLevel>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ClerkLevel> levels) {
                        mRootView.renderLevels(levels);
                    }
                });
    }

    public void getShops(String token) {
        io(mModel.list(params(token, "act", "shop_list"), Shop.class)).subscribe(new ErrorHandleSubscriber<ArrayList<Shop>>(mErrorHandler) {
            @Override
            public void onNext(ArrayList<Shop> shops) {
                mRootView.renderShops(shops);
            }
        });
    }

    /** Adds the clerk (no id) or saves its edit. */
    public void saveClerk(String token, HashMap<String, String> clerk) {
        clerk.put("act", clerk.containsKey("id") ? "manager_edit" : "manager_add");
        clerk.put("token", token);
        io(mModel.change(AppUtils.getHashMapData(clerk))).subscribe(new ErrorHandleSubscriber<String[]>(mErrorHandler) {
            @Override
            public void onNext(String[] answer) {
                mRootView.saveClerkResult("0".equals(answer[0]), answer[1]);
            }
        });
    }

    private static HashMap<String, String> params(String token, String... keyValues) {
        HashMap<String, String> map = AppUtils.getRequestData(keyValues);
        map.values().removeIf(v -> v == null || v.isEmpty());
        map.put("token", token);
        return AppUtils.getHashMapData(map);
    }

    private <T> Observable<T> io(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
