/*
 * Gives the base list its title and path; the base sends them and turns the answer into rows.
 */
package com.calmeno.clb.mvp.ui.activity;

/**
 * 本期账单 of the credit line (/customer/bill/current).
 */
public class MyXiaoYeCurrentBillActivity extends MyXiaoYeRecordActivity {

    @Override
    protected String title() {
        return "本期账单";
    }

    @Override
    protected String relativePath() {
        return "/customer/bill/current";
    }
}
