package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Presenter of the old tablet's 出库统计 analysis (StockRemovalStatisticsActivity): the page has no act in the first commit, so it asks nothing.
 */
public class StockRemovalStatisticsPresenter extends BasePresenter<IModel, IView> {

    public StockRemovalStatisticsPresenter(IView rootView) {
        super(rootView);
    }
}
