package com.calmeno.clb.mvp.presenter;

import com.calmeno.clb.mvp.contract.RechargeRecordContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the SMS service's recharge records (RechargeRecordFragment's list) under the name SMSRechargeRecordFragment gives them: a page of the act's records (RechargeRecordPresenter).
 */
public class SMSRechargeRecordPresenter extends RechargeRecordPresenter {

    public SMSRechargeRecordPresenter(RechargeRecordContract.Model model, RechargeRecordContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView, errorHandler);
    }
}
