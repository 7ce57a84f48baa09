/*
 * Injects the presenter into NewTabSysConfigEditActivity. It keeps the provider received by the
 * constructor or by create, and on each injectMembers call passes one presenter from that provider
 * to the base activity's presenter injection.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabSysConfigEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSysConfigEditActivity_MembersInjector implements MembersInjector<NewTabSysConfigEditActivity> {
    private final Provider<NewTabSysConfigEditPresenter> mPresenterProvider;

    public NewTabSysConfigEditActivity_MembersInjector(Provider<NewTabSysConfigEditPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewTabSysConfigEditActivity> create(Provider<NewTabSysConfigEditPresenter> mPresenterProvider) {
        return new NewTabSysConfigEditActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewTabSysConfigEditActivity instance) {
        // A presenter is requested per call, so sharing depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
