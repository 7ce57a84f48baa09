/*
 * Supplies UserDataActivity with its presenter. Each injectMembers call asks the Provider given to
 * the constructor, or to create, for a UserDataPresenter and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter. The provider is the only state it holds.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.UserDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataActivity_MembersInjector implements MembersInjector<UserDataActivity> {
  private final Provider<UserDataPresenter> mPresenterProvider;

  public UserDataActivity_MembersInjector(Provider<UserDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserDataActivity> create(
      Provider<UserDataPresenter> mPresenterProvider) {
    return new UserDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserDataActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
