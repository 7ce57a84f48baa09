package com.calmeno.clb.mvp.ui.fragment;

/**
 * 选购的套餐页: the set meals (gift_list); the activity does not send set meals from this page.
 */
public class NewCashierSearchMealFragment extends NewCashierSearchListFragment {

    @Override
    protected String act() {
        return "gift_list";
    }

    @Override
    protected String type() {
        // "3", the code between living ("2") and foster ("4"): the activity sends no set meals.
        return "3";
    }
}
