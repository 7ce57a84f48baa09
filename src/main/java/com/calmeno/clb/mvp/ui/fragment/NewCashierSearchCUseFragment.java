package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;

/**
 * 选购的常用页: the products and services marked frequent (frequent_list); each row goes in as a product or a service by its type ("0" or "1").
 */
public class NewCashierSearchCUseFragment extends NewCashierSearchListFragment {

    @Override
    protected String act() {
        return "frequent_list";
    }

    @Override
    protected String type() {
        return NewCashierSearchSeleteActivity.TYPE_PRO;
    }

    @Override
    protected String typeOf(Row row) {
        return NewCashierSearchSeleteActivity.TYPE_SER.equals(row.kind) ? NewCashierSearchSeleteActivity.TYPE_SER : NewCashierSearchSeleteActivity.TYPE_PRO;
    }
}
