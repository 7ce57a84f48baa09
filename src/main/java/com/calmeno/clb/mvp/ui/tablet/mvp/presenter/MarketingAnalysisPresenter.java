package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Presenter of the old tablet's 营销分析 analysis (MarketingAnalysisActivity): the page has no act in the first commit, so it asks nothing.
 */
public class MarketingAnalysisPresenter extends BasePresenter<IModel, IView> {

    public MarketingAnalysisPresenter(IView rootView) {
        super(rootView);
    }
}
