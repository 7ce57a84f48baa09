/*
 * Gives NewCashierActivity its presenter: injectMembers takes a presenter from the Provider kept
 * since construction and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierActivity_MembersInjector implements MembersInjector<NewCashierActivity> {
  private final Provider<NewCashierPresenter> mPresenterProvider;

  public NewCashierActivity_MembersInjector(
      Provider<NewCashierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierActivity> create(
      Provider<NewCashierPresenter> mPresenterProvider) {
    return new NewCashierActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NewCashierActivity instance) {
    // Each call asks the provider again, so injecting two activities makes two get() calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
