package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Presenter of the old tablet's 销售利润 analysis (SalesProfitActivity): the page has no act in the first commit, so it asks nothing.
 */
public class SalesProfitPresenter extends BasePresenter<IModel, IView> {

    public SalesProfitPresenter(IView rootView) {
        super(rootView);
    }
}
