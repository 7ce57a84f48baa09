/*
 * Puts the presenter into a NewPrintFosterDepositActivity. create wraps a Provider, and each
 * injectMembers call takes a presenter from it and hands it to BaseActivity_MembersInjector, which
 * stores it in mPresenter for the request methods to use.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintFosterDepositPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintFosterDepositActivity_MembersInjector implements MembersInjector<NewPrintFosterDepositActivity> {
  private final Provider<NewPrintFosterDepositPresenter> mPresenterProvider;

  public NewPrintFosterDepositActivity_MembersInjector(
      Provider<NewPrintFosterDepositPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintFosterDepositActivity> create(
      Provider<NewPrintFosterDepositPresenter> mPresenterProvider) {
    return new NewPrintFosterDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintFosterDepositActivity instance) {
    // get is called on every injection, so whether one presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
