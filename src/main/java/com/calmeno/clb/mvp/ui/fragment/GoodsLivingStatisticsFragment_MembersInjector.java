/*
 * Sets the presenter of a GoodsLivingStatisticsFragment from a Provider. The provider is stored
 * once, and each injectMembers call takes a value from it and passes that value to the base
 * fragment's helper, which assigns mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.GoodsLivingStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsLivingStatisticsFragment_MembersInjector implements MembersInjector<GoodsLivingStatisticsFragment> {
  private final Provider<GoodsLivingStatisticsPresenter> mPresenterProvider;

  public GoodsLivingStatisticsFragment_MembersInjector(
      Provider<GoodsLivingStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same thing as the constructor.
   */
  public static MembersInjector<GoodsLivingStatisticsFragment> create(
      Provider<GoodsLivingStatisticsPresenter> mPresenterProvider) {
    return new GoodsLivingStatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsLivingStatisticsFragment instance) {
    // Calls get() on every injection, so whether two fragments share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
