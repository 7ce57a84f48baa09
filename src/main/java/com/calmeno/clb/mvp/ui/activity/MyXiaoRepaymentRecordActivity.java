/*
 * Supplies only the title and request path; the shared record list does the fetching and the
 * showing.
 */
package com.calmeno.clb.mvp.ui.activity;

/**
 * 还款记录 of the credit line (/customer/repayment/list).
 */
public class MyXiaoRepaymentRecordActivity extends MyXiaoYeRecordActivity {

    @Override
    protected String title() {
        return "还款记录";
    }

    @Override
    protected String relativePath() {
        return "/customer/repayment/list";
    }
}
