/*
 * Gives NewTabStatMenberCiCardBuckleActivity its presenter. The provider stored by the constructor
 * or by the create factory is asked for a presenter on each injectMembers call, and that presenter
 * is handed to the base activity's presenter injection.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCiCardBucklePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMenberCiCardBuckleActivity_MembersInjector implements MembersInjector<NewTabStatMenberCiCardBuckleActivity> {
    private final Provider<NewTabStatMenberCiCardBucklePresenter> mPresenterProvider;

    public NewTabStatMenberCiCardBuckleActivity_MembersInjector(Provider<NewTabStatMenberCiCardBucklePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewTabStatMenberCiCardBuckleActivity> create(Provider<NewTabStatMenberCiCardBucklePresenter> mPresenterProvider) {
        return new NewTabStatMenberCiCardBuckleActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewTabStatMenberCiCardBuckleActivity instance) {
        // A presenter is fetched per injection, so injecting the same activity twice may store a
        // different presenter unless the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
