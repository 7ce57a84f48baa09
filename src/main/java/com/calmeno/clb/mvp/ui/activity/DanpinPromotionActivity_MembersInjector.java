/*
 * Gives a DanpinPromotionActivity its presenter: each injectMembers call asks the provider for one
 * presenter and passes it to the base activity injector, which stores it in the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.DanpinPromotionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
//单品推广
public final class DanpinPromotionActivity_MembersInjector implements MembersInjector<DanpinPromotionActivity> {
    private final Provider<DanpinPromotionPresenter> mPresenterProvider;

    public DanpinPromotionActivity_MembersInjector(Provider<DanpinPromotionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DanpinPromotionActivity> create(Provider<DanpinPromotionPresenter> mPresenterProvider) {
        return new DanpinPromotionActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DanpinPromotionActivity instance) {
        // The provider is asked afresh on each call, so whether instances are shared depends on
        // its scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
