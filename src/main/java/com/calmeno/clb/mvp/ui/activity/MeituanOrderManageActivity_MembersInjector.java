/*
 * Supplies this activity's presenter: create wraps a presenter provider, and each injectMembers
 * call takes one presenter from it and stores it through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanOrderManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanOrderManageActivity_MembersInjector implements MembersInjector<MeituanOrderManageActivity> {
    private final Provider<MeituanOrderManagePresenter> mPresenterProvider;

    public MeituanOrderManageActivity_MembersInjector(Provider<MeituanOrderManagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MeituanOrderManageActivity> create(Provider<MeituanOrderManagePresenter> mPresenterProvider) {
        return new MeituanOrderManageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MeituanOrderManageActivity instance) {
        // The provider's scope decides whether repeated injections share one presenter or each get
        // a new one.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
