/*
 * Sets the injected presenter of a GoodsProductStatisticsFragment from a Provider. The provider is
 * kept from construction, and each injectMembers call passes provider.get() to the base fragment
 * helper, which assigns mPresenter. The hand-built mPresenter3 is not touched by this injection.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.GoodsProductStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsProductStatisticsFragment_MembersInjector implements MembersInjector<GoodsProductStatisticsFragment> {
  private final Provider<GoodsProductStatisticsPresenter> mPresenterProvider;

  public GoodsProductStatisticsFragment_MembersInjector(
      Provider<GoodsProductStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same thing as the constructor.
   */
  public static MembersInjector<GoodsProductStatisticsFragment> create(
      Provider<GoodsProductStatisticsPresenter> mPresenterProvider) {
    return new GoodsProductStatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsProductStatisticsFragment instance) {
    // A new get() runs on each injection; whether the result is shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
