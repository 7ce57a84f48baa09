/*
 * Dagger members injector for SalesProfitActivity. create wraps a Provider of
 * SalesProfitPresenter, and injectMembers takes a presenter from that provider on each call. It
 * passes that presenter, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.SalesProfitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesProfitActivity_MembersInjector implements MembersInjector<SalesProfitActivity> {
  private final Provider<SalesProfitPresenter> mPresenterProvider;

  public SalesProfitActivity_MembersInjector(Provider<SalesProfitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesProfitActivity> create(
      Provider<SalesProfitPresenter> mPresenterProvider) {
    return new SalesProfitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesProfitActivity instance) {
    // Calls get on every injection, so whether activities share a presenter or each gets a new one
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
