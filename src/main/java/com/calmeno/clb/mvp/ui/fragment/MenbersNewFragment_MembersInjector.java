/*
 * Gives a MenbersNewFragment its presenter. The injector keeps the Provider passed to its
 * constructor or to create; each injectMembers call asks that provider for a MenbersNewPresenter
 * and passes it to the base-fragment routine, which sets the fragment's presenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MenbersNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenbersNewFragment_MembersInjector implements MembersInjector<MenbersNewFragment> {
    private final Provider<MenbersNewPresenter> mPresenterProvider;

    public MenbersNewFragment_MembersInjector(Provider<MenbersNewPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MenbersNewFragment> create(Provider<MenbersNewPresenter> mPresenterProvider) {
        return new MenbersNewFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MenbersNewFragment instance) {
        // get() runs on every injection, so whether two fragments share one presenter depends on
        // the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
