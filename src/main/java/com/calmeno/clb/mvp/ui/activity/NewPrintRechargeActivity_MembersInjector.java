/*
 * Supplies NewPrintRechargeActivity with its presenter. The injector holds a presenter provider,
 * and each injectMembers call takes one presenter from that provider and passes it, with the
 * activity, to BaseActivity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintRechargeActivity_MembersInjector implements MembersInjector<NewPrintRechargeActivity> {
  private final Provider<NewPrintRechargePresenter> mPresenterProvider;

  public NewPrintRechargeActivity_MembersInjector(
      Provider<NewPrintRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintRechargeActivity> create(
      Provider<NewPrintRechargePresenter> mPresenterProvider) {
    return new NewPrintRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintRechargeActivity instance) {
    // The presenter is fetched on every call, so injecting the same activity twice asks the
    // provider twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
