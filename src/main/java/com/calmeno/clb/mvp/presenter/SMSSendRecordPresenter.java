package com.calmeno.clb.mvp.presenter;

import com.calmeno.clb.mvp.contract.RechargeRecordContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the SMS service's send records (SMSSendRecordFragment): a page of the act's records (RechargeRecordPresenter).
 */
public class SMSSendRecordPresenter extends RechargeRecordPresenter {

    public SMSSendRecordPresenter(RechargeRecordContract.Model model, RechargeRecordContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView, errorHandler);
    }
}
