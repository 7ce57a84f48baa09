/*
 * Gives a NewStoreMarketingFragment... no wait, this file's class is NewStoreBuyFragment: it holds
 * a presenter provider and, on each injection, asks the provider for a presenter and stores it in
 * the fragment through the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreBuyFragment_MembersInjector implements MembersInjector<NewStoreBuyFragment> {
    private final Provider<NewStoreBuyPresenter> mPresenterProvider;

    public NewStoreBuyFragment_MembersInjector(Provider<NewStoreBuyPresenter> mPresenterProvider2) {
        this.mPresenterProvider = mPresenterProvider2;
    }

    public static MembersInjector<NewStoreBuyFragment> create(Provider<NewStoreBuyPresenter> mPresenterProvider2) {
        return new NewStoreBuyFragment_MembersInjector(mPresenterProvider2);
    }

    public void injectMembers(NewStoreBuyFragment instance) {
        // get() is called once per injectMembers call; whether that yields a new or a shared
        // presenter depends on how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
