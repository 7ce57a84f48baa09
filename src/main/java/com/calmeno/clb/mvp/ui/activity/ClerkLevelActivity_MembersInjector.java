/*
 * Dagger members injector for ClerkLevelActivity. Each injectMembers call takes a presenter from
 * the provider and hands it to the base activity's injector, which is how mPresenter gets set.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ClerkLevelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkLevelActivity_MembersInjector implements MembersInjector<ClerkLevelActivity> {
  private final Provider<ClerkLevelPresenter> mPresenterProvider;

  public ClerkLevelActivity_MembersInjector(Provider<ClerkLevelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClerkLevelActivity> create(
      Provider<ClerkLevelPresenter> mPresenterProvider) {
    return new ClerkLevelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClerkLevelActivity instance) {
    // get() is called once per injection, so the provider's scoping decides whether activities
    // share a presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
