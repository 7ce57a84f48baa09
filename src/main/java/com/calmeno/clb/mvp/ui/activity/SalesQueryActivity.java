/*
 * Shows the 订单收入 page by handing its title and NewPhoneIncomeFragment's constructor to
 * StatHostActivity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.ui.fragment.NewPhoneIncomeFragment;

/**
 * 旧平板统计的「订单收入」格子: 查看收入情况, 各收款方式的收入与退款 (收入概况).
 */
public class SalesQueryActivity extends StatHostActivity {

    public SalesQueryActivity() {
        super("订单收入", NewPhoneIncomeFragment::new);
    }
}
