/*
 * Supplies a StockStoreSearchResultActivity with its presenter. injectMembers takes one instance
 * from the provider given at construction and hands it to the base activity's injector method,
 * which stores it on the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StockStoreSearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockStoreSearchResultActivity_MembersInjector implements MembersInjector<StockStoreSearchResultActivity> {
  private final Provider<StockStoreSearchResultPresenter> mPresenterProvider;

  public StockStoreSearchResultActivity_MembersInjector(
      Provider<StockStoreSearchResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockStoreSearchResultActivity> create(
      Provider<StockStoreSearchResultPresenter> mPresenterProvider) {
    return new StockStoreSearchResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockStoreSearchResultActivity instance) {
    // Calls the provider on every injection, so whether activities share one presenter or each
    // gets a new one depends on that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
