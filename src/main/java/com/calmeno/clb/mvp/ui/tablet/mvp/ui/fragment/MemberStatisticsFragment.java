/*
 * Report page that asks for member_statistics and shows five figures, from 新增会员 to 会员订单数.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

/**
 * 旧平板统计报表的会员统计 (member_statistics).
 */
public class MemberStatisticsFragment extends TbReportFragment {

    public MemberStatisticsFragment() {
        super("member_statistics", "新增会员", "member_num", "开卡数", "card_num", "充值金额", "recharge", "会员消费", "member_sales", "会员订单数", "member_order_num");
    }
}
