/*
 * Supplies a StockRemovalStatisticsActivity with its presenter. create wraps a presenter provider,
 * and injectMembers pulls one presenter from it and hands it to the activity base class's
 * presenter setter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.StockRemovalStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockRemovalStatisticsActivity_MembersInjector implements MembersInjector<StockRemovalStatisticsActivity> {
  private final Provider<StockRemovalStatisticsPresenter> mPresenterProvider;

  public StockRemovalStatisticsActivity_MembersInjector(
      Provider<StockRemovalStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockRemovalStatisticsActivity> create(
      Provider<StockRemovalStatisticsPresenter> mPresenterProvider) {
    return new StockRemovalStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockRemovalStatisticsActivity instance) {
    // Calls get on each injection, and whether that yields a fresh or a shared presenter depends
    // on the provider passed in.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
