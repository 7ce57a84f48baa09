/*
 * Supplies the fragment's presenter during injection. It keeps a Provider for
 * TbDataStatisticsPresenter, and injectMembers takes one instance from it and hands it to
 * BaseFragment_MembersInjector, which stores it as the fragment's mPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbDataStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbDataStatisticsFragment_MembersInjector implements MembersInjector<TbDataStatisticsFragment> {
    private final Provider<TbDataStatisticsPresenter> mPresenterProvider;

    public TbDataStatisticsFragment_MembersInjector(Provider<TbDataStatisticsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TbDataStatisticsFragment> create(Provider<TbDataStatisticsPresenter> mPresenterProvider) {
        return new TbDataStatisticsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TbDataStatisticsFragment instance) {
        // Calls get() on every injection, so whether fragments share a presenter depends on the
        // provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
