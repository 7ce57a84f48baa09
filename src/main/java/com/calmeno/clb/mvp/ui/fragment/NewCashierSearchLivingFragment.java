/*
 * Supplies the shared cashier search list with three hooks for living animals: the request act,
 * the activity's living pick type, and one extra request field that narrow adds to the map it is
 * given.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;

import java.util.HashMap;

/**
 * 选购的活体页: the living animals for sale (living_list), those unsold (state 0 未出售).
 */
public class NewCashierSearchLivingFragment extends NewCashierSearchListFragment {

    @Override
    protected String act() {
        return "living_list";
    }

    @Override
    protected String type() {
        return NewCashierSearchSeleteActivity.TYPE_LIVING;
    }

    @Override
    protected void narrow(HashMap<String, String> map) {
        map.put("state", "0");
    }
}
