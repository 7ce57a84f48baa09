/*
 * Picker page for fosters: it requests act foster_list, with the member's userid when one is set,
 * and puts tapped rows in the cart as TYPE_FOSTER.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;

/**
 * 选购的寄养页: the member's fosters (foster_list).
 */
public class NewCashierSearchFosterFragment extends NewCashierSearchListFragment {

    @Override
    protected String act() {
        return "foster_list";
    }

    @Override
    protected String type() {
        return NewCashierSearchSeleteActivity.TYPE_FOSTER;
    }
}
