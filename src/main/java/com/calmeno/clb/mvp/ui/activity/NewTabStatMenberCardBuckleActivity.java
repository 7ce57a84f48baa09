/*
 * Shows the 会员卡消费流水 report by giving CardReportActivity its title and the key stat_card_buckle.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.presenter.CardReportPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 会员卡消费流水 (stat_card_buckle).
 */
public class NewTabStatMenberCardBuckleActivity extends CardReportActivity {

    public NewTabStatMenberCardBuckleActivity() {
        super("会员卡消费流水", "stat_card_buckle");
    }

    @Override
    protected CardReportPresenter presenter(AppComponent appComponent) {
        // Each call builds a new CardReportPresenter with this screen as its view.
        return new CardReportPresenter(appComponent, this);
    }
}
