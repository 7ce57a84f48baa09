package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Presenter of the old tablet's 客单价 analysis (PerCustomerTransactionActivity): the page has no act in the first commit, so it asks nothing.
 */
public class PerCustomerTransactionPresenter extends BasePresenter<IModel, IView> {

    public PerCustomerTransactionPresenter(IView rootView) {
        super(rootView);
    }
}
