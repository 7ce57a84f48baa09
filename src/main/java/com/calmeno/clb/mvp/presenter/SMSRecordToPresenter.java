package com.calmeno.clb.mvp.presenter;

import com.calmeno.clb.mvp.contract.RechargeRecordContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the SMS send records under their older name (SMSRecordToFragment): a page of the act's records (RechargeRecordPresenter).
 */
public class SMSRecordToPresenter extends RechargeRecordPresenter {

    public SMSRecordToPresenter(RechargeRecordContract.Model model, RechargeRecordContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView, errorHandler);
    }
}
