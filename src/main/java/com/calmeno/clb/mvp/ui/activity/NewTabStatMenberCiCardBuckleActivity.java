/*
 * Shows the 次卡消费流水 report through CardReportActivity, with the key stat_cicard_buckle and its own
 * presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.presenter.NewTabStatMenberCiCardBucklePresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 次卡消费流水 (stat_cicard_buckle).
 */
public class NewTabStatMenberCiCardBuckleActivity extends CardReportActivity {

    public NewTabStatMenberCiCardBuckleActivity() {
        super("次卡消费流水", "stat_cicard_buckle");
    }

    /**
     * The narrower return type is legal because it is a subtype of the base method's return type.
     */
    @Override
    protected NewTabStatMenberCiCardBucklePresenter presenter(AppComponent appComponent) {
        return new NewTabStatMenberCiCardBucklePresenter(appComponent, this);
    }
}
