/*
 * Supplies a NewGoodsStockInSelectGoodsActivity with its presenter: a Provider of
 * NewGoodsStockInSelectGoodsPresenter is kept from construction, and each injectMembers call takes
 * one presenter from it and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewGoodsStockInSelectGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGoodsStockInSelectGoodsActivity_MembersInjector implements MembersInjector<NewGoodsStockInSelectGoodsActivity> {
  private final Provider<NewGoodsStockInSelectGoodsPresenter> mPresenterProvider;

  public NewGoodsStockInSelectGoodsActivity_MembersInjector(
      Provider<NewGoodsStockInSelectGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewGoodsStockInSelectGoodsActivity> create(
      Provider<NewGoodsStockInSelectGoodsPresenter> mPresenterProvider) {
    return new NewGoodsStockInSelectGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewGoodsStockInSelectGoodsActivity instance) {
    // The provider is asked only here, so no presenter is obtained until an activity instance is
    // injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
