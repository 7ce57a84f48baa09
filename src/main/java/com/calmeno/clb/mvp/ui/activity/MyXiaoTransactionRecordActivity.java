/*
 * Names the page and its request path; everything else, from the request to the rows, comes from
 * the shared list.
 */
package com.calmeno.clb.mvp.ui.activity;

/**
 * 交易记录 of the credit line (/customer/transaction/list).
 */
public class MyXiaoTransactionRecordActivity extends MyXiaoYeRecordActivity {

    @Override
    protected String title() {
        return "交易记录";
    }

    @Override
    protected String relativePath() {
        return "/customer/transaction/list";
    }
}
