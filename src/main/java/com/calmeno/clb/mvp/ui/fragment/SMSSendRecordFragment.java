package com.calmeno.clb.mvp.ui.fragment;

import androidx.annotation.NonNull;

import com.calmeno.clb.mvp.model.RechargeRecordModel;
import com.calmeno.clb.mvp.presenter.SMSSendRecordPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 短信发送记录: 发给谁, 内容, 时间, 是否送达, 一页 10 条 (send_record), as the 充值记录 page lists its records
 * (RechargeRecordFragment).
 */
public class SMSSendRecordFragment extends RechargeRecordFragment {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        SMSSendRecordFragment_MembersInjector.create(() -> new SMSSendRecordPresenter(
                new RechargeRecordModel(appComponent.repositoryManager()), this, appComponent.rxErrorHandler())).injectMembers(this);
    }

    @Override
    protected String act() {
        return "send_record";
    }
}
