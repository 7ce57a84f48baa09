/*
 * Gives a CostStoreActivity its presenter: each injectMembers call asks the provider for one
 * presenter and hands it to the base activity injector, which stores it in the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CostStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
//商城
public final class CostStoreActivity_MembersInjector implements MembersInjector<CostStoreActivity> {
    private final Provider<CostStorePresenter> mPresenterProvider;

    public CostStoreActivity_MembersInjector(Provider<CostStorePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CostStoreActivity> create(Provider<CostStorePresenter> mPresenterProvider) {
        return new CostStoreActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CostStoreActivity instance) {
        // The provider is queried on every call, so repeated injection may give a new presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
