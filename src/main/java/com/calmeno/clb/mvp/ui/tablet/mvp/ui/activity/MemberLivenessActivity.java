/*
 * Sets up ChartAnalysisActivity for 会员活跃度 with activity_chart_analysis and the four strings 商品,
 * 服务, 活体 and 寄养, with no presenter of its own.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.calmeno.clb.R;
import com.jess.arms.mvp.IPresenter;

/**
 * 旧平板的图表分析: 会员活跃度 (ChartAnalysisActivity).
 */
public class MemberLivenessActivity extends ChartAnalysisActivity<IPresenter> {

    public MemberLivenessActivity() {
        super("会员活跃度", R.layout.activity_chart_analysis, "商品", "服务", "活体", "寄养");
    }
}
