/*
 * Supplies the shared cashier search list with the product request act and the activity's product
 * pick type. It overrides no narrow hook, so it adds no filter of its own.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;

/**
 * 选购的商品页: the shop's products (product_list).
 */
public class NewCashierSearchProductFragment extends NewCashierSearchListFragment {

    @Override
    protected String act() {
        return "product_list";
    }

    @Override
    protected String type() {
        return NewCashierSearchSeleteActivity.TYPE_PRO;
    }
}
