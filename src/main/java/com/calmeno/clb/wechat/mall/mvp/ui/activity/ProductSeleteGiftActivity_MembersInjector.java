/*
 * Supplies ProductSeleteGiftActivity with its presenter. The injector keeps the Provider it was
 * built with, and each injectMembers call takes a presenter from that Provider and passes it to
 * the base activity's mPresenter setter.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.ProductSeleteGiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSeleteGiftActivity_MembersInjector
    implements MembersInjector<ProductSeleteGiftActivity> {
  private final Provider<ProductSeleteGiftPresenter> mPresenterProvider;

  public ProductSeleteGiftActivity_MembersInjector(
      Provider<ProductSeleteGiftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductSeleteGiftActivity> create(
      Provider<ProductSeleteGiftPresenter> mPresenterProvider) {
    return new ProductSeleteGiftActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductSeleteGiftActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on the
    // Provider given to the constructor.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
