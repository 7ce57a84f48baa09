/*
 * Dagger MembersInjector that gives NewIntegralSetUpActivity its presenter, taken from a
 * Provider<NewIntegralSetUpPresenter>.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewIntegralSetUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewIntegralSetUpActivity_MembersInjector implements MembersInjector<NewIntegralSetUpActivity> {
  private final Provider<NewIntegralSetUpPresenter> mPresenterProvider;

  public NewIntegralSetUpActivity_MembersInjector(
      Provider<NewIntegralSetUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewIntegralSetUpActivity> create(
      Provider<NewIntegralSetUpPresenter> mPresenterProvider) {
    return new NewIntegralSetUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewIntegralSetUpActivity instance) {
    // The presenter is requested from the provider at injection time, so mPresenter stays unset
    // until this runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
