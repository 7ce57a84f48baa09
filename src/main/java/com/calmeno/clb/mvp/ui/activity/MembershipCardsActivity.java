package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.MemberStatisticsFragment;

/**
 * 旧平板统计的「会员卡」格子: 会员的新增、开卡与充值 (会员统计).
 */
public class MembershipCardsActivity extends StatHostActivity {

    public MembershipCardsActivity() {
        super("会员卡", MemberStatisticsFragment::new);
    }
}
