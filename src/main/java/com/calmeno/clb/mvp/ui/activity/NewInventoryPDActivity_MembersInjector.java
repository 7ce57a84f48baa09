/*
 * Supplies NewInventoryPDActivity with its presenter. injectMembers takes an instance from the
 * provider and stores it through BaseActivity_MembersInjector.injectMPresenter, which is what
 * makes mPresenter non-null for getData.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewInventoryPDPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInventoryPDActivity_MembersInjector implements MembersInjector<NewInventoryPDActivity> {
    private final Provider<NewInventoryPDPresenter> mPresenterProvider;

    public NewInventoryPDActivity_MembersInjector(Provider<NewInventoryPDPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Factory used by the component; each injector keeps the provider it was given.
     */
    public static MembersInjector<NewInventoryPDActivity> create(Provider<NewInventoryPDPresenter> mPresenterProvider) {
        return new NewInventoryPDActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewInventoryPDActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
