/*
 * Gives a ProductAddEditActivity its presenter through Dagger. Each injectMembers call takes one
 * presenter from the stored provider and passes the field assignment to the base activity's
 * injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ProductAddEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductAddEditActivity_MembersInjector implements MembersInjector<ProductAddEditActivity> {
  /**
   * This provider is read once per injectMembers call, so the provider's own scoping decides
   * whether each activity gets a new presenter.
   */
  private final Provider<ProductAddEditPresenter> mPresenterProvider;

  public ProductAddEditActivity_MembersInjector(Provider<ProductAddEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductAddEditActivity> create(
      Provider<ProductAddEditPresenter> mPresenterProvider) {
    return new ProductAddEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductAddEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
