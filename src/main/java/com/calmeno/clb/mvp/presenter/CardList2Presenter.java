/*
 * Fetches one page of a member's cards and hands the list to the view, with Dagger building it for
 * one activity. getData builds the request map, has the model run it on the IO scheduler, and
 * delivers the ArrayList to showData on the main thread. The chain is tied to the view's
 * lifecycle, and a failure goes to the RxErrorHandler instead of the view. onDestroy clears the
 * helper references after the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.CardList2Contract;
import com.calmeno.clb.mvp.model.entity.CardList2;
import com.calmeno.clb.utils.AppUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of CardList2Activity: a page of the member's cards to the view.
 */
@ActivityScope
public class CardList2Presenter extends BasePresenter<CardList2Contract.Model, CardList2Contract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public CardList2Presenter(CardList2Contract.Model model, CardList2Contract.View rootView, RxErrorHandler handler,
                              Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * page and pageSize are sent as text, for example page 2 and pageSize 20 give p "2" and
     * rollpage "20"; the shown code does not check that they are positive.
     */
    public void getData(String userid, int page, int pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "member_card_list");
        map.put("userid", userid);
        map.put("p", String.valueOf(page));
        map.put("rollpage", String.valueOf(pageSize));
        // The map is passed through AppUtils.getHashMapData before it reaches the model.
        mModel.getData(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<CardList2>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<CardList2> list) {
                        // Called once for each list the model emits, always on the main thread
                        // because of the observeOn above.
                        mRootView.showData(list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
