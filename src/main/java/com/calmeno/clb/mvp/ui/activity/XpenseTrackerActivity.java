/*
 * Opens the host under the title 消费记录, with a profit-report fragment supplied by constructor
 * reference.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.ui.fragment.NewTabProfitReportFragment;

/**
 * 旧平板统计的「消费记录」格子: 查看营业额、成本、毛利 (利润报表).
 */
public class XpenseTrackerActivity extends StatHostActivity {

    public XpenseTrackerActivity() {
        super("消费记录", NewTabProfitReportFragment::new);
    }
}
