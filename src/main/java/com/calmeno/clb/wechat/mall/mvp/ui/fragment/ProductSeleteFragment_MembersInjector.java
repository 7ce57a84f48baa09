/*
 * Injects a ProductSeletePresenter into a ProductSeleteFragment. It holds the provider given at
 * construction and asks it for a presenter on each injectMembers call.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.ProductSeletePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSeleteFragment_MembersInjector implements MembersInjector<ProductSeleteFragment> {
  private final Provider<ProductSeletePresenter> mPresenterProvider;

  public ProductSeleteFragment_MembersInjector(
      Provider<ProductSeletePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductSeleteFragment> create(
      Provider<ProductSeletePresenter> mPresenterProvider) {
    return new ProductSeleteFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductSeleteFragment instance) {
    // provider.get() runs once per injection; whether it returns the same presenter each time
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
