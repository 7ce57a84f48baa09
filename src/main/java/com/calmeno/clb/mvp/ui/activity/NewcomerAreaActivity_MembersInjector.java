/*
 * Dagger members injector for NewcomerAreaActivity: it holds a presenter provider, and
 * injectMembers takes an instance from it and passes it to the base-activity injector, which
 * assigns the activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewcomerAreaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewcomerAreaActivity_MembersInjector implements MembersInjector<NewcomerAreaActivity> {
  private final Provider<NewcomerAreaPresenter> mPresenterProvider;

  public NewcomerAreaActivity_MembersInjector(Provider<NewcomerAreaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewcomerAreaActivity> create(
      Provider<NewcomerAreaPresenter> mPresenterProvider) {
    return new NewcomerAreaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewcomerAreaActivity instance) {
    // Calls get() once per injection, so each injected activity receives whatever instance the
    // provider supplies.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
