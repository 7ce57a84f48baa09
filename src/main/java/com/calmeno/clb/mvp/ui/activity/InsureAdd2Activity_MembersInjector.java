/*
 * Hands an InsureAdd2Activity its presenter. The static create method wraps a Provider of
 * InsureAdd2Presenter. Each injectMembers call asks that provider for a presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which stores it on the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InsureAdd2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsureAdd2Activity_MembersInjector implements MembersInjector<InsureAdd2Activity> {
  private final Provider<InsureAdd2Presenter> mPresenterProvider;

  public InsureAdd2Activity_MembersInjector(Provider<InsureAdd2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InsureAdd2Activity> create(
      Provider<InsureAdd2Presenter> mPresenterProvider) {
    return new InsureAdd2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InsureAdd2Activity instance) {
    // get runs once per injection, so whether repeated injections share one presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
