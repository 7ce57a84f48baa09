/*
 * Dagger MembersInjector that fills NewIntegralActivity's mPresenter with a presenter from its
 * Provider<NewIntegralPresenter>.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewIntegralPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewIntegralActivity_MembersInjector implements MembersInjector<NewIntegralActivity> {
  private final Provider<NewIntegralPresenter> mPresenterProvider;

  public NewIntegralActivity_MembersInjector(Provider<NewIntegralPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewIntegralActivity> create(
      Provider<NewIntegralPresenter> mPresenterProvider) {
    return new NewIntegralActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewIntegralActivity instance) {
    // A presenter is fetched from the provider on every injection and written through the base
    // activity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
