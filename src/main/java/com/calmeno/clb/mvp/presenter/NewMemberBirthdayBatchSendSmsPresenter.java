package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.NewGroupSMSContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of NewMemberBirthdayBatchSendSmsActivity: reads its members and sends them one SMS, as NewCardAboutExpireBatchSendSmsPresenter does.
 */
@ActivityScope
public class NewMemberBirthdayBatchSendSmsPresenter extends NewCardAboutExpireBatchSendSmsPresenter {

    @Inject
    public NewMemberBirthdayBatchSendSmsPresenter(NewGroupSMSContract.Model model, NewGroupSMSContract.View rootView, RxErrorHandler handler) {
        super(model, rootView, handler);
    }
}
