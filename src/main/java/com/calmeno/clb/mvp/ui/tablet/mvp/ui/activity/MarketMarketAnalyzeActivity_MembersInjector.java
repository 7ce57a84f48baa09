/*
 * Gives a MarketMarketAnalyzeActivity its presenter through Dagger. The injector keeps a Provider,
 * and on each injectMembers call it asks that Provider for a MarketMarketAnalyzePresenter. It then
 * passes the presenter to the base activity's injector, which stores it as mPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MarketMarketAnalyzePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketMarketAnalyzeActivity_MembersInjector implements MembersInjector<MarketMarketAnalyzeActivity> {
  private final Provider<MarketMarketAnalyzePresenter> mPresenterProvider;

  public MarketMarketAnalyzeActivity_MembersInjector(
      Provider<MarketMarketAnalyzePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketMarketAnalyzeActivity> create(
      Provider<MarketMarketAnalyzePresenter> mPresenterProvider) {
    return new MarketMarketAnalyzeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketMarketAnalyzeActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on how
    // the Provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
