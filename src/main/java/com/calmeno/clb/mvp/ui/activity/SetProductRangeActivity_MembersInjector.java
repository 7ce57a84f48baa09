/*
 * Gives a SetProductRangeActivity its presenter. The constructor stores a ProductRangePresenter
 * provider, and each injectMembers call takes one presenter from it and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ProductRangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetProductRangeActivity_MembersInjector implements MembersInjector<SetProductRangeActivity> {
  private final Provider<ProductRangePresenter> mPresenterProvider;

  public SetProductRangeActivity_MembersInjector(Provider<ProductRangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetProductRangeActivity> create(
      Provider<ProductRangePresenter> mPresenterProvider) {
    return new SetProductRangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetProductRangeActivity instance) {
    // The provider is asked again on every injection, so whether activities share a presenter
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
