/*
 * Supplies UserDataMemberOpenCardActivity with a presenter. injectMembers gets a
 * UserDataMemberOpenCardPresenter from the Provider passed to the constructor, or to the static
 * create factory, and hands it with the activity to BaseActivity_MembersInjector.injectMPresenter.
 * The provider is the only state and is fixed once set, so repeated calls reuse the same source.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.UserDataMemberOpenCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataMemberOpenCardActivity_MembersInjector implements MembersInjector<UserDataMemberOpenCardActivity> {
  private final Provider<UserDataMemberOpenCardPresenter> mPresenterProvider;

  public UserDataMemberOpenCardActivity_MembersInjector(
      Provider<UserDataMemberOpenCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserDataMemberOpenCardActivity> create(
      Provider<UserDataMemberOpenCardPresenter> mPresenterProvider) {
    return new UserDataMemberOpenCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserDataMemberOpenCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
