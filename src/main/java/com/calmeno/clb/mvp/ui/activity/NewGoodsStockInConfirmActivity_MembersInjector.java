/*
 * Supplies a NewGoodsStockInConfirmActivity with its presenter: a Provider of
 * NewGoodsStockInConfirmPresenter is kept from construction, and each injectMembers call takes one
 * presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewGoodsStockInConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGoodsStockInConfirmActivity_MembersInjector implements MembersInjector<NewGoodsStockInConfirmActivity> {
  private final Provider<NewGoodsStockInConfirmPresenter> mPresenterProvider;

  public NewGoodsStockInConfirmActivity_MembersInjector(
      Provider<NewGoodsStockInConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewGoodsStockInConfirmActivity> create(
      Provider<NewGoodsStockInConfirmPresenter> mPresenterProvider) {
    return new NewGoodsStockInConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewGoodsStockInConfirmActivity instance) {
    // The provider is asked only here, so no presenter is obtained until an activity instance is
    // injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
