/*
 * Supplies NewTabStatMenberCardOpenActivity with its presenter. The constructor or create keeps a
 * presenter provider, and each injectMembers call pulls one presenter from it and passes it to the
 * base activity's presenter injection.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCardOpenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMenberCardOpenActivity_MembersInjector implements MembersInjector<NewTabStatMenberCardOpenActivity> {
    private final Provider<NewTabStatMenberCardOpenPresenter> mPresenterProvider;

    public NewTabStatMenberCardOpenActivity_MembersInjector(Provider<NewTabStatMenberCardOpenPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewTabStatMenberCardOpenActivity> create(Provider<NewTabStatMenberCardOpenPresenter> mPresenterProvider) {
        return new NewTabStatMenberCardOpenActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewTabStatMenberCardOpenActivity instance) {
        // get() runs on every injection, so whether two activities share a presenter depends only
        // on how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
