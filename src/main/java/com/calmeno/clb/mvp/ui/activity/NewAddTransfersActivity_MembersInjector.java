/*
 * Gives a NewAddTransfersActivity its presenter. The provider passed to create or the constructor
 * is stored. Each injectMembers call asks it for a presenter and sets that presenter on the
 * activity through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddTransfersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddTransfersActivity_MembersInjector implements MembersInjector<NewAddTransfersActivity> {
    private final Provider<NewAddTransfersPresenter> mPresenterProvider;

    public NewAddTransfersActivity_MembersInjector(Provider<NewAddTransfersPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewAddTransfersActivity> create(Provider<NewAddTransfersPresenter> mPresenterProvider) {
        return new NewAddTransfersActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewAddTransfersActivity instance) {
        // get() is called once per injection, so whether two activities share a presenter depends
        // only on what the provider returns.
        BaseActivity_MembersInjector.<NewAddTransfersPresenter>injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
