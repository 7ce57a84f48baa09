/*
 * A tabbed marketing page with no presenter. Each check of the radio group replaces the content
 * frame with a fresh fragment for the chosen tab.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.fragment.NewBalanceNotEnoughFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCardAboutExpireFragment;
import com.calmeno.clb.mvp.ui.fragment.NewGroupSMSFragment;
import com.calmeno.clb.mvp.ui.fragment.NewInactiveUsersFragment;

/**
 * 会员营销 (营销页入口 14): the members to reach, one tab each: cards about to expire (NewCardAboutExpireFragment),
 * low balances (NewBalanceNotEnoughFragment), members who stopped buying (NewInactiveUsersFragment), and the group SMS
 * sent to them (NewGroupSMSFragment).
 */
public class NewMemberMarketActivity extends BaseActivity<IPresenter> {

    /**
     * Nothing is injected, because this page uses no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_member_market;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        RadioGroup tabs = findViewById(R.id.radiogroup);
        // rd_group2, rd_group3 and rd_group4 pick their fragments; any other id falls back to the
        // card-expiry tab. A new fragment is created on every switch, so a tab does not keep its
        // state.
        tabs.setOnCheckedChangeListener((group, checkedId) -> show(checkedId == R.id.rd_group2 ? new NewBalanceNotEnoughFragment()
                : checkedId == R.id.rd_group3 ? new NewInactiveUsersFragment()
                : checkedId == R.id.rd_group4 ? new NewGroupSMSFragment() : new NewCardAboutExpireFragment()));
        // Checking the first tab fires the listener above, which shows the initial fragment.
        tabs.check(R.id.rd_group1);
    }

    private void show(Fragment page) {
        // replace removes whichever fragment the frame held. commit applies the change
        // asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, page).commit();
    }
}
