package com.calmeno.clb.mvp.ui.fragment;

import androidx.annotation.NonNull;

import com.calmeno.clb.mvp.model.RechargeRecordModel;
import com.calmeno.clb.mvp.presenter.SMSRechargeRecordPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 短信充值记录 under the name that its injector gives it: the SMS service's 充值记录 page (RechargeRecordFragment, which
 * the service's tab opens).
 */
public class SMSRechargeRecordFragment extends RechargeRecordFragment {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        SMSRechargeRecordFragment_MembersInjector.create(() -> new SMSRechargeRecordPresenter(
                new RechargeRecordModel(appComponent.repositoryManager()), this, appComponent.rxErrorHandler())).injectMembers(this);
    }
}
