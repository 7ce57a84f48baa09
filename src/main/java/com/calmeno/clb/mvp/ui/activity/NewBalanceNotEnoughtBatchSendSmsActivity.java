/*
 * Reuses the card-expiry group SMS screen with two overrides. request makes it load balance_list
 * filtered on money 100 instead of card_valid_list. group tags the sent group as type 2 and starts
 * the message with a low-balance text.
 */
package com.calmeno.clb.mvp.ui.activity;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerNewGroupSMSComponent;

/**
 * 群发短信 to the members whose cards hold less than 100 (act balance_list, as 余额不足 lists them).
 */
public class NewBalanceNotEnoughtBatchSendSmsActivity extends NewCardAboutExpireBatchSendSmsActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewGroupSMSComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected String[] request() {
        return new String[]{"balance_list", "money", "100"};
    }

    @Override
    protected String[] group() {
        return new String[]{"2", "尊敬的会员，您的会员卡余额不足，欢迎到店充值。"};
    }
}
