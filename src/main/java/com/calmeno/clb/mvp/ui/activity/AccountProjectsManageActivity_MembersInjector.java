/*
 * Dagger members injector for AccountProjectsManageActivity. create wraps a presenter provider,
 * and injectMembers takes one presenter from that provider and hands it to the base activity
 * injector, which stores it as the activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AccountProjectsManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountProjectsManageActivity_MembersInjector implements MembersInjector<AccountProjectsManageActivity> {
  private final Provider<AccountProjectsManagePresenter> mPresenterProvider;

  public AccountProjectsManageActivity_MembersInjector(
      Provider<AccountProjectsManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountProjectsManageActivity> create(
      Provider<AccountProjectsManagePresenter> mPresenterProvider) {
    return new AccountProjectsManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountProjectsManageActivity instance) {
    // The provider is asked again on every injection, so whether activities share a presenter
    // depends on that provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
