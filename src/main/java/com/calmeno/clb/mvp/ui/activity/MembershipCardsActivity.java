/*
 * Opens the shared stat host titled 会员卡 with the member-card statistics fragment.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.ui.fragment.NewTabStatMemberCardFragment;

/**
 * 旧平板统计的「会员卡」格子: 会员充值/开卡、消费流水与退卡记录 (会员卡报表).
 */
public class MembershipCardsActivity extends StatHostActivity {

    public MembershipCardsActivity() {
        super("会员卡", NewTabStatMemberCardFragment::newInstance);
    }
}
