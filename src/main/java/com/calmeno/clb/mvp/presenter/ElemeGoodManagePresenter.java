package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import javax.inject.Inject;

/**
 * Presenter of the Eleme goods page (ElemeGoodManageActivity): the page posts its reads and changes through the Eleme
 * orders page's helper, so it has nothing of its own to ask.
 */
@ActivityScope
public class ElemeGoodManagePresenter extends BasePresenter<IModel, IView> {

    @Inject
    public ElemeGoodManagePresenter() {
    }
}
