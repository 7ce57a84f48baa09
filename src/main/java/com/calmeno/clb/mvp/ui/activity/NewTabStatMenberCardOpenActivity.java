/*
 * Shows the 会员卡充值/开卡 report through CardReportActivity, with the key stat_card_open and its own
 * presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.presenter.NewTabStatMenberCardOpenPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 会员卡充值/开卡 (stat_card_open).
 */
public class NewTabStatMenberCardOpenActivity extends CardReportActivity {

    public NewTabStatMenberCardOpenActivity() {
        super("会员卡充值/开卡", "stat_card_open");
    }

    /**
     * The narrower return type is legal because it is a subtype of the base method's return type.
     */
    @Override
    protected NewTabStatMenberCardOpenPresenter presenter(AppComponent appComponent) {
        return new NewTabStatMenberCardOpenPresenter(appComponent, this);
    }
}
