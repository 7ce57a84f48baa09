package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ElemeSelectGoodsContract;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages the shop's products for ElemeSelectGoodsActivity: a page read moves the view's page on.
 */
@ActivityScope
public class ElemeSelectGoodsPresenter extends BasePresenter<ElemeSelectGoodsContract.Model, ElemeSelectGoodsContract.View> {
    RxErrorHandler mErrorHandler;

    @Inject
    public ElemeSelectGoodsPresenter(ElemeSelectGoodsContract.Model model, ElemeSelectGoodsContract.View rootView, RxErrorHandler handler,
                                       Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    public void requestLocalGoodsListData(HashMap<String, String> params, boolean isRefresh, int pageNum) {
        mModel.requestLocalGoodsListData(params, isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isRefresh) {
                        mRootView.finishRefresh();
                    } else {
                        mRootView.finishLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ElemeSelectGoodBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ElemeSelectGoodBean> beans) {
                        mRootView.setPageNum(isRefresh ? 2 : pageNum + 1);
                        mRootView.getLocalGoodsListData(beans, isRefresh);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
