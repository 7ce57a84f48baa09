package com.calmeno.clb.mvp.ui.activity;

/**
 * 选择商品 on the cashier: the goods picker (NewCashierSearchSeleteActivity) with its product, service, living,
 * set-meal, foster, count-card and booking pages; the picked ones go into the member's cart (userid) and the
 * picker closes with RESULT_OK. ChshierTabBrspeakFragment reads the member from getUserid() when hosted here.
 */
public class NewTabCashierSeleteConsumeActivity extends NewCashierSearchSeleteActivity {
}
