/*
 * Supplies the shared cashier search list with the service request act and the activity's service
 * pick type. It overrides no narrow hook, so it adds no filter of its own.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;

/**
 * 选购的服务页: the shop's services (service_list).
 */
public class NewCashierSearchServeFragment extends NewCashierSearchListFragment {

    @Override
    protected String act() {
        return "service_list";
    }

    @Override
    protected String type() {
        return NewCashierSearchSeleteActivity.TYPE_SER;
    }
}
