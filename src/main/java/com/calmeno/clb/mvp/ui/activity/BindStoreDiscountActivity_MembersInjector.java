/*
 * Supplies a BindStoreDiscountActivity with its presenter by taking one BindStoreDiscountPresenter
 * from the provider on each injectMembers call and passing it to the base-activity injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BindStoreDiscountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindStoreDiscountActivity_MembersInjector
    implements MembersInjector<BindStoreDiscountActivity> {
  private final Provider<BindStoreDiscountPresenter> mPresenterProvider;

  public BindStoreDiscountActivity_MembersInjector(
      Provider<BindStoreDiscountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindStoreDiscountActivity> create(
      Provider<BindStoreDiscountPresenter> mPresenterProvider) {
    return new BindStoreDiscountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindStoreDiscountActivity instance) {
    // Because get() runs on every call, injecting the same activity twice may replace its
    // presenter, depending on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
