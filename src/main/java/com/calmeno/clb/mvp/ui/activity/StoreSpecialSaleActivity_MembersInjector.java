/*
 * Dagger members injector for `StoreSpecialSaleActivity`. It keeps a provider for the presenter.
 * `injectMembers` takes one presenter from that provider and assigns it to the activity's
 * `mPresenter` through BaseActivity's injector, so each injection receives whatever instance the
 * provider supplies.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreSpecialSalePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSpecialSaleActivity_MembersInjector implements MembersInjector<StoreSpecialSaleActivity> {
  private final Provider<StoreSpecialSalePresenter> mPresenterProvider;

  public StoreSpecialSaleActivity_MembersInjector(
      Provider<StoreSpecialSalePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreSpecialSaleActivity> create(
      Provider<StoreSpecialSalePresenter> mPresenterProvider) {
    return new StoreSpecialSaleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreSpecialSaleActivity instance) {
    // Only the presenter is injected here; view fields are bound separately by ButterKnife.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
