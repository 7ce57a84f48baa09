/*
 * Supplies the fragment's presenter from a Dagger provider: create wraps the provider, and
 * injectMembers stores the presenter it obtains in the fragment's mPresenter through the base
 * fragment injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMemberCardModelTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberCardModelTabFragment_MembersInjector implements MembersInjector<NewMemberCardModelTabFragment> {
    private final Provider<NewMemberCardModelTabPresenter> mPresenterProvider;

    public NewMemberCardModelTabFragment_MembersInjector(Provider<NewMemberCardModelTabPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewMemberCardModelTabFragment> create(Provider<NewMemberCardModelTabPresenter> mPresenterProvider) {
        return new NewMemberCardModelTabFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewMemberCardModelTabFragment instance) {
        // The provider is queried on every call; its binding decides whether a new presenter is
        // returned.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
