/*
 * Drives an invitation task's progress screen: the lottery list, the task's detail, the shipping
 * addresses and the prize claim. Every request goes through request, which hands the observable,
 * the view and the error handler to Requests, and every request map starts from params.
 * getAddressList must succeed before getReceivePrize can send anything, because a claim looks up
 * the address id by position in the list that load stored.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InviteScheduleContract;
import com.calmeno.clb.mvp.model.entity.Address;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of an invitation task's progress. It keeps the shipping addresses it loaded, so a prize is
 * claimed to the address at the position picked in the address popup.
 */
@ActivityScope
public class InviteSchedulePresenter extends BasePresenter<InviteScheduleContract.Model, InviteScheduleContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Filled only by a successful getAddressList; empty until then, so a claim made before any
     * address load is refused.
     */
    private List<Address> mAddresses = new ArrayList<>();

    @Inject
    public InviteSchedulePresenter(InviteScheduleContract.Model model, InviteScheduleContract.View rootView, RxErrorHandler handler,
                                   Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    /**
     * Every map starts with act and the stored user's token; callers add their own keys, and a put
     * with an existing key replaces its value.
     */
    private static HashMap<String, String> params(String act) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", act);
        map.put("token", UserManage.getInstance().getUser().token);
        return map;
    }

    public void getLotteryList() {
        // The method reference reads mRootView now, when the request is made, not when the reply
        // comes.
        request(mModel.getLotteryList(params("lottery_list")), mRootView::getLotteryListResult);
    }

    public void getRecommendPercent(int taskId) {
        HashMap<String, String> map = params("invitation_task_detail");
        map.put("task_id", String.valueOf(taskId));
        request(mModel.getRecommendPercent(map), mRootView::getRecommendPercent);
    }

    /** The first page of the shipping addresses; it replaces the addresses loaded before. */
    public void getAddressList(boolean pullToRefresh, String token, int pageSize) {
        HashMap<String, String> map = params("addressres");
        // Replaces the stored user's token that params put under the same key with the token
        // passed in.
        map.put("token", token);
        map.put("type", "getlist");
        // Always asks for page 1 with pageSize rows, e.g. pageSize 10 sends p=1 and rollpage=10.
        map.put("p", "1");
        map.put("rollpage", String.valueOf(pageSize));
        request(mModel.getAddressList(map), list -> {
            // Cleared before the add so the stored list matches exactly what the view is given,
            // and a position picked in the view indexes the same entry.
            mAddresses.clear();
            mAddresses.addAll(list);
            mRootView.renderAddressListResult(list);
        });
    }

    /** Claims the task's prize, sent to the address at position of the loaded list. */
    public void getReceivePrize(int taskId, int position) {
        // Guards the list lookup: with 3 addresses loaded, position -1 or 3 shows the prompt and
        // sends no request.
        if (position < 0 || position >= mAddresses.size()) {
            mRootView.showMessage("请选择收货地址");
            return;
        }
        HashMap<String, String> map = params("add_invitation_prize");
        map.put("task_id", String.valueOf(taskId));
        map.put("address_id", mAddresses.get(position).getId());
        request(mModel.getReceivePrize(map), mRootView::getReceivePrize);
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
