/*
 * Supplies NewStockStoreCommodityDetailActivity with its presenter. It holds a presenter provider,
 * and each injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStockStoreCommodityDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStockStoreCommodityDetailActivity_MembersInjector
    implements MembersInjector<NewStockStoreCommodityDetailActivity> {
  private final Provider<NewStockStoreCommodityDetailPresenter> mPresenterProvider;

  public NewStockStoreCommodityDetailActivity_MembersInjector(
      Provider<NewStockStoreCommodityDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStockStoreCommodityDetailActivity> create(
      Provider<NewStockStoreCommodityDetailPresenter> mPresenterProvider) {
    return new NewStockStoreCommodityDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStockStoreCommodityDetailActivity instance) {
    // The provider is asked on every call; its scope decides whether repeated injections share one
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
