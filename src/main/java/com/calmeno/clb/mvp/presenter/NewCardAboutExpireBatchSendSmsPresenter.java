package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.NewGroupSMSContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of NewCardAboutExpireBatchSendSmsActivity: reads its members and sends them one SMS, as NewGroupSMSPresenter does.
 */
@ActivityScope
public class NewCardAboutExpireBatchSendSmsPresenter extends NewGroupSMSPresenter {

    @Inject
    public NewCardAboutExpireBatchSendSmsPresenter(NewGroupSMSContract.Model model, NewGroupSMSContract.View rootView, RxErrorHandler handler) {
        super(model, rootView, handler);
    }
}
