package com.calmeno.clb.mvp.ui.activity;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerNewGroupSMSComponent;

/**
 * 群发短信 to the members whose birthday comes within the next days (act memberBirthday, the care list of the old
 * message screen's 会员生日).
 */
public class NewMemberBirthdayBatchSendSmsActivity extends NewCardAboutExpireBatchSendSmsActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewGroupSMSComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected String[] request() {
        return new String[]{"memberBirthday", "offset", "0"};
    }

    @Override
    protected String[] group() {
        return new String[]{"3", "尊敬的会员，祝您生日快乐！生日当月到店消费享专属优惠。"};
    }
}
