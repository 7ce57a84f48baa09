package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;

/**
 * 选购的活体页: the living animals for sale (living_list).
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
}
