/*
 * Every request goes through the single model call post(map), so the map alone tells the model
 * what to do. The two public methods differ only in which View method gets the String reply. Each
 * request subscribes on the io scheduler, delivers on the main thread, and is bound to the view's
 * lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewGroupSMSContract;

import java.util.HashMap;
import java.util.function.Consumer;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of 会员营销's member lists, group SMS records and batch SMS screens: loads a list, sends or deletes.
 */
@ActivityScope
public class NewGroupSMSPresenter extends BasePresenter<NewGroupSMSContract.Model, NewGroupSMSContract.View> {
    RxErrorHandler mErrorHandler;

    @Inject
    public NewGroupSMSPresenter(NewGroupSMSContract.Model model, NewGroupSMSContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * The reply goes to showRecords.
     */
    public void getRecords(HashMap<String, String> map) {
        post(map, data -> mRootView.showRecords(data));
    }

    /**
     * Uses the same post path as getRecords; only the receiving View method, showDone, differs.
     */
    public void send(HashMap<String, String> map) {
        post(map, data -> mRootView.showDone(data));
    }

    /**
     * Only onNext is overridden, so a failure goes to mErrorHandler through ErrorHandleSubscriber
     * and answer is never called for it. The subscriber captures mErrorHandler at call time, so
     * calls must come before onDestroy clears it.
     */
    private void post(HashMap<String, String> map, Consumer<String> answer) {
        mModel.post(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        answer.accept(data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
