/*
 * Reuses MeituanGoodManagerPresenter unchanged for a fragment-scoped screen. It works with the
 * same contract's model and view and adds no methods or state.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the pad's 绑定管理 page (TabMeituanSynManagerFragment): the Meituan foods' reads and changes.
 */
@FragmentScope
public class TabMeituanSynManagerPresenter extends MeituanGoodManagerPresenter {

    /**
     * The injected constructor forwards every dependency to the parent, so Dagger can build this
     * subclass in the fragment scope.
     */
    @Inject
    public TabMeituanSynManagerPresenter(MeituanGoodManagerContract.Model model, MeituanGoodManagerContract.View rootView, RxErrorHandler handler,
                                         Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
