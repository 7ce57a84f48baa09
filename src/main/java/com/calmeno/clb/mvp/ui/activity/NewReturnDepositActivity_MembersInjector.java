/*
 * Hands NewReturnDepositActivity its presenter. create wraps the provider, and injectMembers pulls
 * one presenter per call and passes it to the base activity's injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewReturnDepositPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewReturnDepositActivity_MembersInjector implements MembersInjector<NewReturnDepositActivity> {
  private final Provider<NewReturnDepositPresenter> mPresenterProvider;

  public NewReturnDepositActivity_MembersInjector(Provider<NewReturnDepositPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewReturnDepositActivity> create(Provider<NewReturnDepositPresenter> mPresenterProvider) {
    return new NewReturnDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewReturnDepositActivity instance) {
    // The provider is asked again on every call, so repeated injection may yield a different
    // instance unless the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
