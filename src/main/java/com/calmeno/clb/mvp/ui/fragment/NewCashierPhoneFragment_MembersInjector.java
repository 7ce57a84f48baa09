/*
 * Injects the presenter into a NewCashierPhoneFragment: the injector stores a Provider of
 * NewTabCashierPresenter, and each injectMembers call obtains an instance from it and hands it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabCashierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierPhoneFragment_MembersInjector implements MembersInjector<NewCashierPhoneFragment> {
  private final Provider<NewTabCashierPresenter> mPresenterProvider;

  public NewCashierPhoneFragment_MembersInjector(Provider<NewTabCashierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierPhoneFragment> create(
      Provider<NewTabCashierPresenter> mPresenterProvider) {
    return new NewCashierPhoneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCashierPhoneFragment instance) {
    // A fresh get() runs on every call, so whether fragments share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
