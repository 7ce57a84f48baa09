/*
 * Supplies NewStockStoreActZhuanQuActivity with its presenter. The stored provider is asked once
 * per injectMembers call, and the result goes to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStockStoreActZhuanQuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStockStoreActZhuanQuActivity_MembersInjector implements MembersInjector<NewStockStoreActZhuanQuActivity> {
  private final Provider<NewStockStoreActZhuanQuPresenter> mPresenterProvider;

  public NewStockStoreActZhuanQuActivity_MembersInjector(
      Provider<NewStockStoreActZhuanQuPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStockStoreActZhuanQuActivity> create(
      Provider<NewStockStoreActZhuanQuPresenter> mPresenterProvider) {
    return new NewStockStoreActZhuanQuActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStockStoreActZhuanQuActivity instance) {
    // Calling injectMembers twice asks the provider twice; the provider's scope decides whether
    // the same presenter comes back.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
