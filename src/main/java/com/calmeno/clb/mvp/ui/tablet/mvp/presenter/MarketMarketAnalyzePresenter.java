package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Presenter of the old tablet's 销售分析 analysis (MarketMarketAnalyzeActivity): the page has no act in the first commit, so it asks nothing.
 */
public class MarketMarketAnalyzePresenter extends BasePresenter<IModel, IView> {

    public MarketMarketAnalyzePresenter(IView rootView) {
        super(rootView);
    }
}
