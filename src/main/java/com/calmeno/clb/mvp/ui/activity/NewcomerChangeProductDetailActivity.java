package com.calmeno.clb.mvp.ui.activity;

/**
 * 新人换购 product detail: the same product page, under its own title.
 */
public class NewcomerChangeProductDetailActivity extends StockStoreCommodityDetailActivity {

    @Override
    protected String title() {
        return "换购商品";
    }
}
