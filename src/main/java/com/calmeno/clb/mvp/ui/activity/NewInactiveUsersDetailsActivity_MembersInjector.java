/*
 * Dagger MembersInjector that sets NewInactiveUsersDetailsActivity's mPresenter from a
 * Provider<NewInactiveUsersDetailsPresenter>; create and the public constructor build the same
 * injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewInactiveUsersDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInactiveUsersDetailsActivity_MembersInjector implements MembersInjector<NewInactiveUsersDetailsActivity> {
  private final Provider<NewInactiveUsersDetailsPresenter> mPresenterProvider;

  public NewInactiveUsersDetailsActivity_MembersInjector(
      Provider<NewInactiveUsersDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewInactiveUsersDetailsActivity> create(
      Provider<NewInactiveUsersDetailsPresenter> mPresenterProvider) {
    return new NewInactiveUsersDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewInactiveUsersDetailsActivity instance) {
    // Asks the provider for a presenter on each call and stores it through the base activity's
    // injector, so mPresenter is set only once injectMembers has run.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
