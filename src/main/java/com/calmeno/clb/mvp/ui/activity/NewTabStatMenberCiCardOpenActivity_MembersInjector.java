/*
 * Hands NewTabStatMenberCiCardOpenActivity a presenter. The injector keeps the provider given to
 * its constructor or to create, and on every injectMembers call takes a presenter from it and
 * passes that to the base activity's presenter injection.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCiCardOpenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMenberCiCardOpenActivity_MembersInjector implements MembersInjector<NewTabStatMenberCiCardOpenActivity> {
    private final Provider<NewTabStatMenberCiCardOpenPresenter> mPresenterProvider;

    public NewTabStatMenberCiCardOpenActivity_MembersInjector(Provider<NewTabStatMenberCiCardOpenPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewTabStatMenberCiCardOpenActivity> create(Provider<NewTabStatMenberCiCardOpenPresenter> mPresenterProvider) {
        return new NewTabStatMenberCiCardOpenActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewTabStatMenberCiCardOpenActivity instance) {
        // The provider is queried once per call, so a new or a shared presenter results depending
        // on how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
