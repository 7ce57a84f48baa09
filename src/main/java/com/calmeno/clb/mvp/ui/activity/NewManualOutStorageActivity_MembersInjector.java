/*
 * Supplies the manual stock-out activity with its presenter. create wraps a presenter provider,
 * and injectMembers takes a presenter from that provider and hands it to the base activity's
 * injector, which sets it on the instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewManualOutStoragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewManualOutStorageActivity_MembersInjector implements MembersInjector<NewManualOutStorageActivity> {
    private final Provider<NewManualOutStoragePresenter> mPresenterProvider;

    public NewManualOutStorageActivity_MembersInjector(Provider<NewManualOutStoragePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewManualOutStorageActivity> create(Provider<NewManualOutStoragePresenter> mPresenterProvider) {
        return new NewManualOutStorageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewManualOutStorageActivity instance) {
        // Calls get on every injection, so whether presenters are shared depends on the provider's
        // scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
