/*
 * Gives a NewStoreMarketingFragment its presenter: it keeps the presenter provider passed to
 * create or to the constructor and, each time injectMembers runs, stores the provider's presenter
 * in the fragment through the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreMarketingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreMarketingFragment_MembersInjector implements MembersInjector<NewStoreMarketingFragment> {
    private final Provider<NewStoreMarketingPresenter> mPresenterProvider;

    public NewStoreMarketingFragment_MembersInjector(Provider<NewStoreMarketingPresenter> mPresenterProvider2) {
        this.mPresenterProvider = mPresenterProvider2;
    }

    public static MembersInjector<NewStoreMarketingFragment> create(Provider<NewStoreMarketingPresenter> mPresenterProvider2) {
        return new NewStoreMarketingFragment_MembersInjector(mPresenterProvider2);
    }

    public void injectMembers(NewStoreMarketingFragment instance) {
        // get() is called once per injectMembers call; whether that yields a new or a shared
        // presenter depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
