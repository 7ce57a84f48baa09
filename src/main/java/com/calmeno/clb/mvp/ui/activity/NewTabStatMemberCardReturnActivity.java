/*
 * Shows the 会员卡退卡记录 report by giving CardReportActivity its title and the key stat_card_return.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.presenter.CardReportPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 会员卡退卡记录 (stat_card_return).
 */
public class NewTabStatMemberCardReturnActivity extends CardReportActivity {

    public NewTabStatMemberCardReturnActivity() {
        super("会员卡退卡记录", "stat_card_return");
    }

    @Override
    protected CardReportPresenter presenter(AppComponent appComponent) {
        // Each call builds a new CardReportPresenter with this screen as its view.
        return new CardReportPresenter(appComponent, this);
    }
}
