/*
 * Shows the 次卡退卡记录 report by giving CardReportActivity its title and the key stat_cicard_return.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.presenter.CardReportPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 次卡退卡记录 (stat_cicard_return).
 */
public class NewTabStatMemberCiCardReturnActivity extends CardReportActivity {

    public NewTabStatMemberCiCardReturnActivity() {
        super("次卡退卡记录", "stat_cicard_return");
    }

    @Override
    protected CardReportPresenter presenter(AppComponent appComponent) {
        // Each call builds a new CardReportPresenter with this screen as its view.
        return new CardReportPresenter(appComponent, this);
    }
}
