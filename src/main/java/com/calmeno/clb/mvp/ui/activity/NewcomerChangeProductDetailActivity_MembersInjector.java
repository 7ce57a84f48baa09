/*
 * Supplies the presenter for NewcomerChangeProductDetailActivity. The presenter type supplied here
 * is StockStoreCommodityDetailPresenter, and injectMembers hands it to the base activity's
 * presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StockStoreCommodityDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewcomerChangeProductDetailActivity_MembersInjector implements MembersInjector<NewcomerChangeProductDetailActivity> {
  private final Provider<StockStoreCommodityDetailPresenter> mPresenterProvider;

  public NewcomerChangeProductDetailActivity_MembersInjector(
      Provider<StockStoreCommodityDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewcomerChangeProductDetailActivity> create(
      Provider<StockStoreCommodityDetailPresenter> mPresenterProvider) {
    return new NewcomerChangeProductDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewcomerChangeProductDetailActivity instance) {
    // The provider is queried on every injection, so each call gets either the same presenter or a
    // fresh one, depending on how StockStoreCommodityDetailPresenter is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
