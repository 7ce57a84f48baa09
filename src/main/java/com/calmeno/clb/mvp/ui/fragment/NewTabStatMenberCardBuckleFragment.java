/*
 * Supplies only constructor arguments to TbReportFragment: the act stat_card_buckle, then the
 * labels 合计金额 and 笔数, each followed by the key amounts or member_count.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbReportFragment;

/**
 * 平板统计中心会员卡报表 (NewTabStatMemberCardFragment) 的「消费流水」页: 所选日期的合计、笔数与记录 (stat_card_buckle).
 */
public class NewTabStatMenberCardBuckleFragment extends TbReportFragment {

    public NewTabStatMenberCardBuckleFragment() {
        super("stat_card_buckle", "合计金额", "amounts", "笔数", "member_count");
    }
}
