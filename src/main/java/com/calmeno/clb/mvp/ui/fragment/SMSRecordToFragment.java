package com.calmeno.clb.mvp.ui.fragment;

import androidx.annotation.NonNull;

import com.calmeno.clb.mvp.model.RechargeRecordModel;
import com.calmeno.clb.mvp.presenter.SMSRecordToPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * The SMS send records under an older name (SMSSendRecordFragment, whose page the SMS service's 发送记录 tab shows).
 */
public class SMSRecordToFragment extends SMSSendRecordFragment {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        SMSRecordToFragment_MembersInjector.create(() -> new SMSRecordToPresenter(
                new RechargeRecordModel(appComponent.repositoryManager()), this, appComponent.rxErrorHandler())).injectMembers(this);
    }
}
