/*
 * Loads the member level list for the members screen's filter. The request map is built here from
 * the act name and the token through AppUtils. The request then runs on the io scheduler, delivers
 * on the main thread, is tied to the view's lifecycle and reports failures to the RxErrorHandler;
 * onDestroy drops that handler.
 */
package com.calmeno.clb.mvp.presenter;

import com.calmeno.clb.mvp.contract.MenbersNewContract;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.utils.AppUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MenbersNewPresenter extends BasePresenter<MenbersNewContract.Model, MenbersNewContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public MenbersNewPresenter(MenbersNewContract.Model model, MenbersNewContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /** 会员等级, for the filter's level tags. */
    public void getUserLevel(String token) {
        // getRequestData is given the pairs act=member_level_list and token, and its result goes
        // through getHashMapData before it reaches the model.
        mModel.getUserLevel(AppUtils.getHashMapData(AppUtils.getRequestData("act", "member_level_list", "token", token)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<UserLevel>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<UserLevel> levels) {
                        mRootView.getUserLevelResult(levels);
                    }
                });
    }
}
