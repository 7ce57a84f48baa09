/*
 * Supplies a StoreDiscountActivity with its presenter for Dagger. The held provider is asked for a
 * StoreDiscountPresenter on each injection, and the result is handed to the base activity's
 * presenter setter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreDiscountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDiscountActivity_MembersInjector implements MembersInjector<StoreDiscountActivity> {
  private final Provider<StoreDiscountPresenter> mPresenterProvider;

  public StoreDiscountActivity_MembersInjector(Provider<StoreDiscountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreDiscountActivity> create(
      Provider<StoreDiscountPresenter> mPresenterProvider) {
    return new StoreDiscountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreDiscountActivity instance) {
    // Each call asks the provider again, so whether the same presenter comes back depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
