/*
 * Gives a PerCustomerTransactionActivity its presenter. A provider is stored through the
 * constructor or create, and each injectMembers call takes a presenter from it and passes that
 * presenter, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.PerCustomerTransactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerCustomerTransactionActivity_MembersInjector implements MembersInjector<PerCustomerTransactionActivity> {
  private final Provider<PerCustomerTransactionPresenter> mPresenterProvider;

  public PerCustomerTransactionActivity_MembersInjector(
      Provider<PerCustomerTransactionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerCustomerTransactionActivity> create(
      Provider<PerCustomerTransactionPresenter> mPresenterProvider) {
    return new PerCustomerTransactionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerCustomerTransactionActivity instance) {
    // get() runs on every call, so the provider's scoping decides whether repeated injections
    // share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
