/*
 * Supplies a MobileStockstatisticsFragment with its presenter. create() wraps a presenter
 * provider, and each injectMembers call gets a presenter from that provider and hands it to the
 * base fragment's presenter setter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MobileStockstatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileStockstatisticsFragment_MembersInjector implements MembersInjector<MobileStockstatisticsFragment> {
  private final Provider<MobileStockstatisticsPresenter> mPresenterProvider;

  public MobileStockstatisticsFragment_MembersInjector(Provider<MobileStockstatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobileStockstatisticsFragment> create(
      Provider<MobileStockstatisticsPresenter> mPresenterProvider) {
    return new MobileStockstatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobileStockstatisticsFragment instance) {
    // The provider is asked once per injection, so whether fragments share a presenter depends on
    // how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
