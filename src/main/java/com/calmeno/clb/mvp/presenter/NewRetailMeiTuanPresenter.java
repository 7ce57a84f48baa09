package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import javax.inject.Inject;

/**
 * Presenter of the pad's Meituan pager (NewRetailMeiTuanActivity): its pages load their own orders and foods, so it
 * has nothing of its own to ask.
 */
@ActivityScope
public class NewRetailMeiTuanPresenter extends BasePresenter<IModel, IView> {

    @Inject
    public NewRetailMeiTuanPresenter() {
    }
}
