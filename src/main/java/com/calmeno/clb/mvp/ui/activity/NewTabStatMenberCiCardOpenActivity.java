/*
 * Shows the 次卡开卡记录 report through CardReportActivity, with the key stat_cicard_open and its own
 * presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.presenter.NewTabStatMenberCiCardOpenPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 次卡开卡记录 (stat_cicard_open).
 */
public class NewTabStatMenberCiCardOpenActivity extends CardReportActivity {

    public NewTabStatMenberCiCardOpenActivity() {
        super("次卡开卡记录", "stat_cicard_open");
    }

    /**
     * The narrower return type is legal because it is a subtype of the base method's return type.
     */
    @Override
    protected NewTabStatMenberCiCardOpenPresenter presenter(AppComponent appComponent) {
        return new NewTabStatMenberCiCardOpenPresenter(appComponent, this);
    }
}
