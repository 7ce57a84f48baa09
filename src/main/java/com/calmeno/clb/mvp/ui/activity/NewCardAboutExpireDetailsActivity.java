package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerNewMenberDetailComponent;

/**
 * 会员营销 · 卡即将到期: a row's 详情, the member detail (NewMenberDetailActivity) of the row's member ("userid").
 */
public class NewCardAboutExpireDetailsActivity extends NewMenberDetailActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewMenberDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }
}
