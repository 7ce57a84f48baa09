package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.AddMemberCardContract;
import com.calmeno.clb.mvp.presenter.AddMemberCardPresenter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the tablet's 会员充值 (TabMemberRechargeActivity): the member, the clerks and the recharge, as the
 * open-card / recharge screen has them.
 */
@ActivityScope
public class TabMemberRechargePresenter extends AddMemberCardPresenter {

    @Inject
    public TabMemberRechargePresenter(AddMemberCardContract.Model model, AddMemberCardContract.View rootView, RxErrorHandler handler,
                                      Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
