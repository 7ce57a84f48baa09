package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Presenter of the old tablet's 会员交易分析 analysis (MemberTransactionAnalyzeActivity): the page has no act in the first commit, so it asks nothing.
 */
public class MemberTransactionAnalyzePresenter extends BasePresenter<IModel, IView> {

    public MemberTransactionAnalyzePresenter(IView rootView) {
        super(rootView);
    }
}
