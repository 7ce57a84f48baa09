package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.presenter.UserDataMemberOpenCardPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 会员卡充值/开卡 under the name its injector gives: the card report NewTabStatMenberCardOpenActivity (stat_card_open).
 */
public class UserDataMemberOpenCardActivity extends NewTabStatMenberCardOpenActivity {

    @Override
    protected UserDataMemberOpenCardPresenter presenter(AppComponent appComponent) {
        return new UserDataMemberOpenCardPresenter(appComponent, this);
    }
}
