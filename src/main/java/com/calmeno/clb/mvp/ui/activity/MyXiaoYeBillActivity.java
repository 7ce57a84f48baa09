/*
 * Only the title and path differ from the other credit-line pages; the base class builds the
 * request and the rows.
 */
package com.calmeno.clb.mvp.ui.activity;

/**
 * 我的账单 of the credit line (/customer/bill/list).
 */
public class MyXiaoYeBillActivity extends MyXiaoYeRecordActivity {

    @Override
    protected String title() {
        return "我的账单";
    }

    @Override
    protected String relativePath() {
        return "/customer/bill/list";
    }
}
