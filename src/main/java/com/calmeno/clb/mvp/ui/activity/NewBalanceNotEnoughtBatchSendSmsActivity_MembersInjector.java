/*
 * Injects the batch-SMS activity's presenter through Dagger. create wraps a presenter provider,
 * and each injectMembers call takes one presenter from it and sets it on the base activity's
 * presenter field through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewBalanceNotEnoughtBatchSendSmsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBalanceNotEnoughtBatchSendSmsActivity_MembersInjector
    implements MembersInjector<NewBalanceNotEnoughtBatchSendSmsActivity> {
  private final Provider<NewBalanceNotEnoughtBatchSendSmsPresenter> mPresenterProvider;

  public NewBalanceNotEnoughtBatchSendSmsActivity_MembersInjector(
      Provider<NewBalanceNotEnoughtBatchSendSmsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewBalanceNotEnoughtBatchSendSmsActivity> create(
      Provider<NewBalanceNotEnoughtBatchSendSmsPresenter> mPresenterProvider) {
    return new NewBalanceNotEnoughtBatchSendSmsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewBalanceNotEnoughtBatchSendSmsActivity instance) {
    // Provider.get is called on every injection, so whether the activity gets a fresh or a shared
    // presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
